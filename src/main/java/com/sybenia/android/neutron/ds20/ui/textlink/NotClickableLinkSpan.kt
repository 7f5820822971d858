/*
 * Draws text like a link (optional fake bold, optional color, underline only removed) but does
 * nothing on a click, because it extends CharacterStyle instead of ClickableSpan.
 */
package com.sybenia.android.neutron.ds20.ui.textlink

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class NotClickableLinkSpan(
    private val setUnderline: Boolean = true, 
    private val setBold: Boolean = false,
    private val linkColor: Int? = null,
) : CharacterStyle(), UpdateAppearance {
    /**
     * There is no super call here, so the underline is only ever cleared, never set, and the
     * text's own color stays unless linkColor is given.
     */
    override fun updateDrawState(drawState: TextPaint) {
        if (!setUnderline) {
            drawState.isUnderlineText = false
        }
        drawState.isFakeBoldText = setBold
        linkColor?.let {
            drawState.color = it
        }
    }
}
