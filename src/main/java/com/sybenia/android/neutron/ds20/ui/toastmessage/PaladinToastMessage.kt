/*
 * Wraps a custom content view in Material's BaseTransientBottomBar so it can be shown like a
 * snackbar inside a parent found from any given view. make finds that parent, builds the bar and
 * applies a bottom margin. The init block removes the bar's default background and padding and
 * selects slide animation. The content callbacks do nothing, so only the bar as a whole animates.
 */
package com.sybenia.android.neutron.ds20.ui.toastmessage

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.sybenia.android.neutron.ds20.ui.common.findSuitableParent
import com.sybenia.shared.android.ktx.setMargins

class PaladinToastMessage(parent: ViewGroup, content: View) :
    BaseTransientBottomBar<PaladinToastMessage>(
        parent,
        content,
        object : ContentViewCallback {
            override fun animateContentIn(delay: Int, duration: Int) {
            }

            override fun animateContentOut(delay: Int, duration: Int) {
            }
        },
    ) {
    companion object {

        fun make(
            view: View,
            customView: PaladinToastMessageView,
            marginBottom: Int,
        ): PaladinToastMessage {
            // Fails fast with IllegalArgumentException when no parent can be found from the given
            // view, instead of returning null.
            val parent = view.findSuitableParent() ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view.",
            )

            val toastMessage = PaladinToastMessage(parent, customView)
            toastMessage.view.setMargins(0, 0, 0, marginBottom)
            return toastMessage
        }
    }

    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
        animationMode = ANIMATION_MODE_SLIDE
    }
}
