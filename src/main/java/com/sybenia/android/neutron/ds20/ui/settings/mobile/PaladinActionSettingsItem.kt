/*
 * Settings row that shows only the action button, hides the more icon and the switch, and reports
 * the button as its action view, so callers can attach a click action.
 */
package com.sybenia.android.neutron.ds20.ui.settings.mobile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.settings.BasePaladinSettingsItem
import com.sybenia.shared.android.databinding.BindingAction

class PaladinActionSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePaladinSettingsItem(context, attrs, defStyleAttr) {

    init {
        with(binding) {
            iconMore.isVisible = false
            actionButton.isVisible = true
            actionSwitch?.isVisible = false
        }
    }

    override val actionView: View = binding.actionButton

    /**
     * A non-null action replaces any earlier listener, and null clears it, so the button stops
     * reacting to clicks.
     */
    fun setActionOnClickListener(action: BindingAction?) {
        action?.let {
            binding.actionButton.setOnClickListener { _ -> it.invoke() }
        } ?: binding.actionButton.setOnClickListener(null)
    }
}
