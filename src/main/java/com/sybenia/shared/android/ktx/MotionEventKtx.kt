/*
 * Checks whether a touch event's raw screen coordinates fall inside a view's on-screen bounds,
 * edges included.
 */
package com.sybenia.shared.android.ktx

import android.view.MotionEvent
import android.view.View

fun MotionEvent.isInView(view: View): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)

    // For example, a view at screen left 100 and width 50 accepts rawX values from 100 through
    // 150.
    return isXInView(location[0], view.width) && isYInView(location[1], view.height)
}

private fun MotionEvent.isXInView(startX: Int, width: Int): Boolean {
    return rawX >= startX && rawX <= startX + width
}

private fun MotionEvent.isYInView(startY: Int, height: Int): Boolean {
    return rawY >= startY && rawY <= startY + height
}
