/*
 * Supplies the one-off special label used as one of the metadata parts in DetailsViewModel.
 */
@file:JvmName("DetailsViewModelKt")

package com.ralleria.android.neutron.details

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

internal fun UniversalItem.getSpecialTag(): IText? = if (this.entityType == EntityType.Event.OneOffSpecial) {
    Text.of(R.string.details_simple_special_label)
} else {
    // Every other entity type gets null, which getMetadata turns into an empty string.
    null
}
