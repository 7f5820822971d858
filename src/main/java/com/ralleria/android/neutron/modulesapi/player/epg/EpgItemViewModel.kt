/*
 * Describes what one programme guide row shows: air-time label, title, description, accessibility
 * text and image settings, plus whether the programme is on now.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

import android.graphics.drawable.Drawable
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

interface EpgItemViewModel {
    val airTimeLabel: IText
    val title: String
    val description: String
    val contentDescription: IText
    val imageUrl: String
    val fallbackImage: Drawable?
    val imagePadding: Float
    val centerCropImage: Boolean
    fun isOnNow(): Boolean

    companion object {
        /**
         * A row with empty texts, no image URL or fallback, zero padding and no centre crop that
         * never reports being on now, so a list can be filled before real items arrive.
         */
        val PLACEHOLDER = object : EpgItemViewModel {
            override val airTimeLabel: IText = Text.empty()
            override val title: String = ""
            override val imageUrl: String = ""
            override val fallbackImage: Drawable? = null
            override val description: String = ""
            override val contentDescription: IText = Text.empty()
            override val imagePadding: Float = 0f
            override val centerCropImage: Boolean = false
            override fun isOnNow(): Boolean = false
        }
    }
}
