package com.sybenia.shared.android.databinding

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [action] each time the list has been scrolled by [threshold] pixels or more along
 * [orientation] since the last run (or since it was attached).
 */
class TriggeringScrollListener(
    private val threshold: Int,
    private val action: BindingAction,
    private val orientation: Int
) : RecyclerView.OnScrollListener() {

    private var scrolled = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolled += if (orientation == RecyclerView.HORIZONTAL) dx else dy
        if (kotlin.math.abs(scrolled) >= threshold) {
            scrolled = 0
            action()
        }
    }
}
