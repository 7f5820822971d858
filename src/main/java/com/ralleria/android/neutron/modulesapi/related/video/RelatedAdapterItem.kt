/*
 * Bindable adapter item for a related-video row that exposes its VideoItem.
 */
package com.ralleria.android.neutron.modulesapi.related.video

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface RelatedAdapterItem : BindableAdapterItem {
    val video: VideoItem
}
