/*
 * A RecyclerView that reads verticalGap and horizontalGap from XML, each defaulting to 0, and adds
 * one inner-margin item decoration per axis. The caller supplies the adapter and the layout
 * manager.
 */
package com.sybenia.android.neutron.ds20.ui.grid

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.recyclerview.decoration.LinearMarginItemDecoration

class PaladinGrid @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinGrid)
        val verticalGap = attributesArray.getDimension(R.styleable.PaladinGrid_verticalGap, 0F)
        val horizontalGap = attributesArray.getDimension(R.styleable.PaladinGrid_horizontalGap, 0F)

        // getDimension returns float pixels, and toInt truncates them, so 12.7 becomes 12.
        addItemDecoration(LinearMarginItemDecoration.createInnerMargin(verticalGap.toInt(), RecyclerView.VERTICAL))
        addItemDecoration(LinearMarginItemDecoration.createInnerMargin(horizontalGap.toInt(), RecyclerView.HORIZONTAL))

        attributesArray.recycle()
    }
}
