/*
 * Linear RecyclerView layout manager that asks for one screen length of extra layout space along
 * its orientation, so items just off screen are laid out before they scroll in.
 */
package com.sybenia.shared.android.recyclerview.layoutmanager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreloadLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Runs after the superclass constructor, so orientation already reflects any attrs.
     */
    private val extraLayoutSpace = calculateExtraLayoutSpace(context, orientation)

    @Deprecated("Deprecated in Java")
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return extraLayoutSpace
    }
}
