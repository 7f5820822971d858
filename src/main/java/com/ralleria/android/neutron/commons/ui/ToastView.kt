/*
 * A zero-size placeholder view that reads its XML attributes and inflates a data-bound layout. It
 * wraps that layout in a Toast built once during construction. Callers feed variables into the
 * binding through bindingData and lifecycleOwner, usually via the binding adapters at the end, and
 * trigger display with show or the "show" adapter. Construction either throws or sets both
 * lateinit fields, so the setters and show work right after it.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.android.ktx.layoutInflater
import com.ralleria.android.neutron.commons.R

class ToastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private lateinit var toast: Toast
    private lateinit var binding: ViewDataBinding

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ToastView).run {
            val layoutResId = getResourceId(R.styleable.ToastView_layout, -1)
            // -1 is the not-found default, so a missing layout attribute fails construction
            // instead of leaving the toast and binding unset.
            if (layoutResId == -1) {
                throw IllegalArgumentException("Toast layout must be provided!")
            }

            val xOffset = getDimensionPixelSize(R.styleable.ToastView_xOffset, 0)
            val yOffset = getDimensionPixelSize(R.styleable.ToastView_yOffset, 0)
            val gravity = getInteger(R.styleable.ToastView_gravity, 0)
            // Both default to 0; for duration that equals Toast.LENGTH_SHORT.
            val duration = getInteger(R.styleable.ToastView_toastDuration, 0)
            createToast(context, layoutResId, gravity, xOffset, yOffset, duration)

            recycle()
        }

    }

    fun show() {
        toast.show()
    }

    /**
     * Always measures 0×0, so the placeholder takes no room; the toast shows its own separate
     * view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Holds a binding variable id and its value. A non-null assignment pushes the value into the
     * binding at once, while null only clears the field and leaves the binding's last variable in
     * place.
     */
    var bindingData: Pair<Int, Any>? = null
        set(value) {
            field = value
            if (value != null) {
                binding.setVariable(value.first, value.second)
            }
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            if (value != null) {
                binding.lifecycleOwner = field
            }
        }

    private fun createToast(
        context: Context,
        @LayoutRes layoutResId: Int,
        gravity: Int,
        xOffset: Int,
        yOffset: Int,
        duration: Int
    ) {

        // Inflated with no parent and unattached, because the root becomes the toast's view rather
        // than part of this view's hierarchy.
        binding = DataBindingUtil.inflate(context.layoutInflater, layoutResId, null, false)

        toast = Toast(context).apply {
            setGravity(gravity, xOffset, yOffset)
            setDuration(duration)
            view = binding.root
        }
    }
}

/** Shows the toast each time a display signal arrives; null means no signal yet. */
@BindingAdapter("show")
fun ToastView.show(signal: ToastDisplaySignal?) {
    if (signal != null) show()
}

@BindingAdapter("viewModelBindingId", "viewModel")
fun ToastView.bindViewModel(bindingId: Int, viewModel: Any?) {
    // A null view model is ignored, so the binding keeps its previous variable.
    if (viewModel != null) bindingData = bindingId to viewModel
}
