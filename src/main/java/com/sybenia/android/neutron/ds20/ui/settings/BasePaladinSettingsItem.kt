/*
 * Full-width settings row on a ConstraintLayout whose setters turn IText into strings with the
 * view's resources and push them into one shared inflated layout. The layout is inflated lazily,
 * on the first access to binding, so the row stays empty until a setter or subclass touches it.
 * Subclasses provide actionView, which the action spinner toggle hides while the spinner shows.
 */
package com.sybenia.android.neutron.ds20.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinSettingsItemBinding
import com.sybenia.shared.android.util.text.IText

abstract class BasePaladinSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PaladinSettingsItem {

    /**
     * attachToParent is true, so the inflated views are added straight into this row.
     */
    protected val binding by lazy {
        PaladinSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Set here so the row fills the parent's width even when created in code without layout
        // params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    protected fun PaladinSettingsItemBinding.getActionButton(): TextView {
        // The layout can hold either a text or a button variant, and the first non-null one is
        // used; if both are null, !! throws NullPointerException.
        return actionTextView ?: actionButtonView!!
    }

    protected fun PaladinSettingsItemBinding.getError(): TextView {
        return errorTvView ?: errorView!!
    }

    fun setLabel(text: IText) {
        binding.label.text = text.get(resources)
    }

    fun setLabelSpinnerVisible(visible: Boolean) {
        binding.labelSpinner.isVisible = visible
    }

    fun setDescription(text: IText) {
        val textString = text.get(resources)

        binding.description.text = textString
        // An empty string makes isVisible false, so the description is GONE and takes no space.
        binding.description.isVisible = textString.isNotEmpty()
    }

    fun setError(text: IText) {
        val textString = text.get(resources)

        binding.getError().text = textString
        binding.getError().isVisible = textString.isNotEmpty()
    }

    fun setActionSpinnerVisible(visible: Boolean) {
        actionView?.let {
            // isInvisible keeps the action's layout space, so the row does not resize while the
            // spinner is shown.
            it.isInvisible = visible
        }
        binding.actionSpinner.isVisible = visible
    }

    fun setActionTitle(text: IText) {
        val textString = text.get(resources)
        binding.getActionButton().text = textString
    }

    override fun setSeparatorVisible(visible: Boolean) {
        // Invisible rather than gone keeps the separator's height in the layout.
        binding.separator.isInvisible = !visible
    }

    fun setActionChevronVisible(visible: Boolean) {
        // This only removes drawables: passing true changes nothing, so a cleared chevron is not
        // restored here.
        if (!visible) {
            binding.getActionButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * A null value skips the hiding step in setActionSpinnerVisible.
     */
    protected abstract val actionView: View?
}
