/*
 * Custom card view that inflates its layout into itself, keeps the title text view and selector
 * frame it finds there, and gives the selector the rounded card outline. Assigning title stores
 * the string and pushes it into the title view, and null clears the shown text.
 */
package com.sybenia.android.neutron.ds20.ui.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.ds20.ui.R

class PaladinLinkCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Card_16X9_Lrg,
    @LayoutRes layoutId: Int = R.layout.paladin_link_card
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var titleText: TextView? = null
    private var selector: FrameLayout? = null
    var title: String? = null
        set(value) {
            field = value
            titleText?.text = value
        }

    init {
        val view = inflate(context, layoutId, this)
        titleText = view.findViewById(R.id.title)
        selector = view.findViewById(R.id.selector)
        selector?.setRoundedCorners()
    }
}
