/*
 * Link spans for styled text that change how the covered text is drawn (underline, fake bold,
 * color) and, on a click, pass their link string to a listener.
 */
package com.sybenia.android.neutron.ds20.ui.textlink

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ClickableLinkSpan(
    private val link: String,
    private val setUnderline: Boolean = true,
    private val setBold: Boolean = false,
    private val linkColor: Int? = null,
    private val onLinkClickListener: () -> OnLinkClickListener? = { null },
) : ClickableSpan() {
    override fun updateDrawState(drawState: TextPaint) {
        // The base ClickableSpan turns underline on and applies the paint's link color first, so
        // this code can only remove the underline and replace the color.
        super.updateDrawState(drawState)
        if (!setUnderline) {
            drawState.isUnderlineText = false
        }
        drawState.isFakeBoldText = setBold
        linkColor?.let {
            drawState.color = it
        }
    }

    override fun onClick(widget: View) {
        // The supplier is read on each click, so a listener set after the span was created is
        // still used; a null result drops the click.
        onLinkClickListener()?.onLinkClicked(link)
    }
}
