/*
 * Publishes a view's height in pixels, or 0 when it is not visible, on each global layout while
 * the LiveData has active observers. The layout listener is added in onActive and removed in
 * onInactive.
 */
package com.ralleria.android.neutron.commons.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import com.sybenia.shared.android.ktx.visible

class ViewHeightLiveData(
    private val viewToMeasure: View
) : LiveData<Float>() {
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val newValue = if (viewToMeasure.visible) {
            viewToMeasure.height.toFloat()
        } else {
            0f
        }
        // Only changed values are set, so observers do not see the same height on every layout
        // pass.
        if (value != newValue) {
            value = newValue
        }
    }

    override fun onActive() {
        super.onActive()
        viewToMeasure.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onInactive() {
        super.onInactive()
        viewToMeasure.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
