/*
 * Exposes a root view's top display-cutout inset as LiveData, plus a flag that is true only while
 * that height is positive. On API P and later it installs an insets listener that updates the
 * height on each insets dispatch. On earlier versions the height stays at its initial 0.
 */
package com.sybenia.shared.android.ui

import android.os.Build
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData

class CutoutHeightProvider(rootView: View) {
    val cutoutHeight: NonNullMutableLiveData<Int> = mutableLiveData(0)
    val hasCutout: LiveData<Boolean> = cutoutHeight.map { it > 0 }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            emitWindowInsetTop(rootView)
        }
    }

    private fun emitWindowInsetTop(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsetsCompat ->
            val windowInsetsTop = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout()).top
            val value = kotlin.math.abs(windowInsetsTop)
            cutoutHeight.value = value
            // The insets are returned without consuming anything, so they are still dispatched
            // further.
            windowInsetsCompat
        }
    }
}
