/*
 * Holds what one simple page row shows: title, subtitle text, duration, images, the item itself,
 * its up-next list and the parent item it sits under.
 */
package com.ralleria.android.neutron.details.simplepage

import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class SimplePageItemModel(
    val parentModel: UniversalItem,
    val title: String? = null,
    val subtitle: IText? = null,
    val duration: Long? = null,
    val images: List<Image>? = null,
    val item: UniversalItem,
    val upNext: List<UniversalItem>
)
