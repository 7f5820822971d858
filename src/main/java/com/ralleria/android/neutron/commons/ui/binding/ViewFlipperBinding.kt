/*
 * Fills a ViewFlipper with one inflated text view per non-empty label, and sets up automatic
 * flipping and animations only when more than one label remains. The IText overload resolves each
 * label against the context's resources and hands the result to the CharSequence overload, so both
 * rebuild the views the same way.
 */
package com.ralleria.android.neutron.commons.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.commons.R

@BindingAdapter(
    value = ["labels", "flippingDelay", "inAnimation", "outAnimation"],
    requireAll = true
)
fun ViewFlipper.setLabels(
    labels: Array<CharSequence>,
    flippingDelay: Long,
    inAnimation: Int,
    outAnimation: Int
) {
    // Drops the previous labels so that rebinding replaces them instead of appending.
    this.removeAllViewsInLayout()

    val inflater = LayoutInflater.from(context)
    // This one params instance is shared by every inflated label.
    val params = FrameLayout.LayoutParams(
        /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
        /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // Null and empty entries are removed; for example ["A", "", "B"] leaves two labels, which is
    // enough to start flipping.
    val labelsToShow = labels.filterNotNull().filter { it.isNotEmpty() }

    when {
        labelsToShow.size > 1 -> {
            // Flipping begins flippingDelay milliseconds after binding; with zero or one label
            // this whole block is skipped.
            postDelayed({ startFlipping() }, flippingDelay)
            setInAnimation(context, inAnimation)
            setOutAnimation(context, outAnimation)
        }
    }

    labelsToShow.forEach { label ->
        (inflater.inflate(R.layout.floating_text_view, this, false) as TextView).let {
            it.text = label
            it.layoutParams = params
            this.addView(it)
        }
    }
}

@BindingAdapter(
    value = ["labels", "flippingDelay", "inAnimation", "outAnimation"],
    requireAll = true
)
fun ViewFlipper.setLabels(
    labels: Array<IText>,
    flippingDelay: Long,
    inAnimation: Int,
    outAnimation: Int
) {
    // Every IText is resolved now; empty results are filtered out by the other overload.
    val realLabels = labels.map { it.get(context.resources) }.toTypedArray()
    setLabels(realLabels, flippingDelay, inAnimation, outAnimation)
}
