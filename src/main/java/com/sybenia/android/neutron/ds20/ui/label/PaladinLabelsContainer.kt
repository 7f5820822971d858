/*
 * A flexbox that rebuilds all its children whenever data is set. A null or empty list leaves it
 * empty and GONE. Otherwise each LabelData becomes a PaladinLabel themed by its LabelStyle, with
 * the end margin set from itemMarginEnd.
 */
package com.sybenia.android.neutron.ds20.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View

import com.google.android.flexbox.FlexboxLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle

class PaladinLabelsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexboxLayout(context, attrs, defStyleAttr) {
    var data: List<LabelData>? = null
        set(value) {
            field = value
            updateLayout(value)
        }

    /**
     * Read once at construction and applied to every label.
     */
    val itemMarginEnd: Int = resources.getDimensionPixelSize(R.dimen.ds2_labels_container_item_margin)

    private fun updateLayout(data: List<LabelData>?) {
        removeAllViews()
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            data.forEach { item ->
                val style = when (item.style) {
                    LabelStyle.DEFAULT -> R.style.Label_Xs_Default
                    LabelStyle.UI_INVERSE -> R.style.Label_Xs_UIInverse
                    LabelStyle.IMAGE -> R.style.Label_Xs_Img
                    LabelStyle.INFO -> R.style.Label_Xs_Info
                    LabelStyle.WARNING -> R.style.Label_Xs_Warning
                    LabelStyle.AD -> R.style.Label_Xs_Ad
                }

                PaladinLabel(ContextThemeWrapper(context, style)).apply {
                    // Inside apply, context is the label's themed wrapper. The size is read
                    // directly from the style resource and set before setIcon, so the icon is
                    // sized with it.
                    val array = context.obtainStyledAttributes(style, R.styleable.PaladinLabel)
                    val drawableSize = array.getDimensionPixelSize(R.styleable.PaladinLabel_drawableSize, 0)
                    array.recycle()
                    this.iconSize = drawableSize

                    setText(item.text)
                    setIcon(item.icon)

                    // The label has no addView, so this call adds the label to the container.
                    addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = itemMarginEnd
                    })
                }
            }
        }
    }
}
