/*
 * Wraps a related-item view model as an adapter item that inflates item_related and binds the
 * model itself to the viewModel binding variable. The video is read from the model once, at
 * construction, and equality follows the model because it is the only constructor property.
 */
package com.ralleria.android.neutron.related.video.internal

import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.related.video.RelatedAdapterItem
import com.ralleria.android.neutron.related.BR
import com.ralleria.android.neutron.related.R
import com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel

internal data class RelatedAdapterItemImpl(
    val model: RelatedItemViewModel
) : RelatedAdapterItem {

    override val video: VideoItem = model.videoItem

    override val layoutId = R.layout.item_related

    override val bindingId = BR.viewModel

    override val bindableItem: RelatedItemViewModel by unsafeLazy { model }
}
