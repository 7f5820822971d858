/*
 * Data-binding adapters that size a view from screen fractions, from raw numbers or from a two-way
 * `size` attribute, and that widen its touch area. The two-way path works in three steps:
 * `_bindOnSizeChanged` installs one layout listener per view. That listener records each new size
 * under `R.id.size` and notifies the callbacks. `getSize` then reads that recorded value back, and
 * `setSize` pushes bound values into the layout params. Screen-fraction adapters ignore null and
 * leave the params untouched.
 */
package com.sybenia.shared.android.databinding.adapters

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.R
import com.sybenia.shared.android.databinding.getTrackedValue
import com.sybenia.shared.android.ktx.fractionOfScreenHeight
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.ktx.marginLayoutParams
import com.sybenia.shared.core.Size
import com.sybenia.shared.core.sizeOf

@BindingAdapter("widthScreenFraction")
fun View._widthScreenFraction(width: Float?) {
    width?.let {
        marginLayoutParams.width = resources.fractionOfScreenWidth(it)
    }
}

/**
 * The height is computed from screen width, not height, so the view keeps a ratio tied to the
 * width.
 */
@BindingAdapter("heightScreenBasedOnWidthFraction")
fun View._heightScreenBasedOnWidthFraction(height: Float?) {
    height?.let {
        marginLayoutParams.height = resources.fractionOfScreenWidth(it)
    }
}

@BindingAdapter("heightScreenFraction")
fun View._heightScreenFraction(height: Float?) {
    height?.let {
        marginLayoutParams.height = resources.fractionOfScreenHeight(it)
    }
}

@BindingAdapter("android:layout_width")
fun View._bindLayoutWidth(width: Number) {
    // Sets the field without reassigning layoutParams, and does nothing while the view has no
    // params yet.
    layoutParams?.width = width.toInt()
}

@BindingAdapter("android:layout_height")
fun View._bindLayoutHeight(height: Number) {
    layoutParams?.height = height.toInt()
}

/**
 * This Float overload of `layout_height` reassigns layoutParams, so `setLayoutParams` requests a
 * new layout.
 */
@BindingAdapter("android:layout_height")
fun View._bindLayoutSize(viewHeight: Float) {
    layoutParams = layoutParams.apply {
        height = viewHeight.toInt()
    }
}

/**
 * Requires the view's params to be `LinearLayout.LayoutParams`; any other type throws
 * `ClassCastException`.
 */
@BindingAdapter("android:layout_weight")
fun View._bindLayoutWidthMeasuredById(layoutWeight: Int) {
    (layoutParams as LinearLayout.LayoutParams).weight = layoutWeight.toFloat()
}

/**
 * Prefers the size last recorded by the layout listener and falls back to the view's current width
 * and height.
 */
@InverseBindingAdapter(attribute = "size", event = "sizeAttrChanged")
fun View.getSize(): Size = getTrackedValue<Size>(R.id.size) ?: Size(width, height)

@BindingAdapter("size")
fun View.setSize(value: Size?) {
    value?.let {
        layoutParams?.apply {
            // Skipping equal values avoids a `requestLayout` when the binding only echoes the size
            // the listener just reported.
            if (width != value.width || height != value.height) {
                width = value.width
                height = value.height
                requestLayout()
            }
        }
    }
}

@BindingAdapter(value = ["onSizeChanged", "sizeAttrChanged", "sizeMultiplier"], requireAll = false)
fun View._bindOnSizeChanged(onSizeChanged: OnSizeChanged?, sizeAttrChanged: InverseBindingListener?, sizeMultiplier: Float?) {
    @Suppress("UNCHECKED_CAST")
    val listener = View.OnLayoutChangeListener { _, left, top, right, bottom, previousLeft, previousTop, previousRight, previousBottom ->
        val sizeWidth = right - left
        val sizeHeight = bottom - top
        val previousWidth = previousRight - previousLeft
        val previousHeight = previousBottom - previousTop

        // Layout passes that move the view without resizing it are ignored.
        if (sizeWidth != previousWidth || sizeHeight != previousHeight) {
            val newValue = sizeOf(sizeWidth.by(sizeMultiplier), sizeHeight.by(sizeMultiplier))

            // Stores `newValue` under `R.id.size`; callbacks fire only when the returned value
            // differs from it, so repeated identical sizes are not reported twice.
            when (ListenerUtil.trackListener(this, R.id.size, newValue)) {
                newValue -> {
                }
                else -> {
                    onSizeChanged?.invoke(newValue)
                    sizeAttrChanged?.onChange()
                }
            }
        }
    }

    // Keeps one listener per view: on rebinding, the earlier listener is removed before the new
    // one is added.
    val prevValue = ListenerUtil.trackListener(this, R.id.layout_changed_listener, listener)
    if (prevValue !== listener) {
        prevValue?.let { removeOnLayoutChangeListener(it) }
        addOnLayoutChangeListener(listener)
    }

    // Clears the stored size, treating the return as the value held until now; if one existed it
    // is written back and replayed to the newly bound callbacks.
    ListenerUtil.trackListener<Size?>(this, R.id.size, null)?.let { value ->
        ListenerUtil.trackListener(this, R.id.size, value)
        onSizeChanged?.invoke(value)
        sizeAttrChanged?.onChange()
    }
}

/**
 * Rounds the scaled value, e.g. 101 with multiplier 0.5 gives 50.5, rounded to 51; a null
 * multiplier leaves the value as is.
 */
private fun Int.by(sizeMultiplier: Float?) = sizeMultiplier?.let { Math.round(this * it) } ?: this

/**
 * A assuring that any view that needs to have larger hit box defined by recommended touch target size
 * is properly handled with a Touch Delegate
 */
@BindingAdapter("touchTargetSize")
fun View.setTouchTargetSize(recommendedTouchTargetSize: Float) {
    // Posted so the hit rect is read after the view has been laid out rather than at bind time.
    post {
        val hitRect = Rect()
        getHitRect(hitRect)
        fun Float.ceilToInt() = Math.ceil(this.toDouble()).toInt()

        val currentHeight = hitRect.bottom - hitRect.top
        if (recommendedTouchTargetSize > currentHeight) {
            // The shortfall is split across both sides and each half is rounded up, e.g. target 48
            // on height 31 adds 9 above and 9 below, giving 49.
            val extraVerticalSpace = (recommendedTouchTargetSize - currentHeight) / 2
            hitRect.top -= extraVerticalSpace.ceilToInt()
            hitRect.bottom += extraVerticalSpace.ceilToInt()
        }
        val currentWidth = hitRect.right - hitRect.left
        if (recommendedTouchTargetSize > currentWidth) {
            val extraHorizontalSpace = (recommendedTouchTargetSize - currentWidth) / 2
            hitRect.left -= extraHorizontalSpace.ceilToInt()
            hitRect.right += extraHorizontalSpace.ceilToInt()
        }
        // A parent holds a single touchDelegate, so this replaces any delegate already set on it;
        // non-View parents get none.
        parent.let {
            if (it is View) {
                it.touchDelegate = TouchDelegate(hitRect, this)
            }
        }
    }
}
