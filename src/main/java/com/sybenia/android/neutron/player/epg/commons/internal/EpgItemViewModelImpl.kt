/*
 * Immutable per-row view model that the mapper builds, exposing each display field through the
 * EpgItemViewModel interface.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import android.graphics.drawable.Drawable
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel

data class EpgItemViewModelImpl(
    override val airTimeLabel: IText,
    override val title: String,
    override val description: String,
    override val contentDescription: IText,
    override val imageUrl: String,
    override val imagePadding: Float,
    override val centerCropImage: Boolean,
    override val fallbackImage: Drawable?,
    private val onNow: Boolean
) : EpgItemViewModel {
    /**
     * onNow stays private and is read only through this interface override.
     */
    override fun isOnNow(): Boolean = onNow
}
