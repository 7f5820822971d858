/*
 * Settings row that shows only the switch, hides the more icon and action button, and lets callers
 * set the checked state and listen for user clicks or any checked change.
 */
package com.sybenia.android.neutron.ds20.ui.settings.mobile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.settings.BasePaladinSettingsItem
import com.sybenia.shared.android.databinding.BooleanBindingConsumer

class PaladinSwitchSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePaladinSettingsItem(context, attrs, defStyleAttr) {

    init {
        with(binding) {
            iconMore.isVisible = false
            actionButton.isVisible = false
            actionSwitch?.isVisible = true
        }
    }

    /**
     * Null when the binding has no switch, and every switch method below then does nothing.
     */
    override val actionView: View? = binding.actionSwitch

    /**
     * Changing the state here fires a listener set through setSwitchCheckChangedListener, but not
     * the click listener.
     */
    fun setSwitchChecked(isSwitchOn: Boolean) {
        binding.actionSwitch?.isChecked = isSwitchOn
    }

    /**
     * CompoundButton toggles before it calls the click listener, so the callback gets the new
     * state; null clears the listener.
     */
    fun setSwitchClickedListener(action: BooleanBindingConsumer?) {
        action?.let {
            binding.actionSwitch?.setOnClickListener { view ->
                action.invoke((view as CompoundButton).isChecked)
            }
        } ?: binding.actionSwitch?.setOnClickListener(null)
    }

    fun setSwitchCheckChangedListener(action: BooleanBindingConsumer?) {
        action?.let {
            binding.actionSwitch?.setOnCheckedChangeListener { _, isChecked ->
                action.invoke(isChecked)
            }
        } ?: binding.actionSwitch?.setOnCheckedChangeListener(null)
    }
}
