/*
 * A focusable TV settings row that works as an on/off toggle: the action button shows an on or off
 * string, and each click on the row flips a stored checked state. setSwitchChecked is the one path
 * that stores the state, sets the label and notifies the check-changed listener. The click handler
 * calls it and then passes the new value to the clicked listener. The initial false state is set
 * during construction, before any listener can be attached, so no listener sees it.
 */
package com.sybenia.android.neutron.ds20.ui.settings.tv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.databinding.BooleanBindingConsumer

class PaladinSwitchSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PaladinTvSettingsItem(context, attrs, defStyleAttr) {

    private var switchCheckedListener: BooleanBindingConsumer? = null
    private var switchClickedListener: BooleanBindingConsumer? = null
    /**
     * Null only until initSwitch runs in init; the click handler's !! relies on it having been set
     * by then.
     */
    private var isSwitchChecked: Boolean? = null

    override val actionView: View = binding.getActionButton()

    init {
        isFocusable = true
        initSwitch()
        binding.iconMore.visibility = View.GONE
        binding.getActionButton().visibility = View.VISIBLE
        binding.info?.visibility = View.GONE
        setActionChevronVisible(false)
    }

    fun setSwitchChecked(checked: Boolean) {
        isSwitchChecked = checked
        binding.getActionButton().text =
            resources.getString(if (checked) R.string.premium_settings_option_on else R.string.premium_settings_option_off)
        // Fires on every call, including programmatic calls and calls that repeat the current
        // value, not only on user clicks.
        switchCheckedListener?.invoke(checked)
    }

    fun setSwitchClickedListener(action: BooleanBindingConsumer?) {
        switchClickedListener = action
    }

    fun setSwitchCheckChangedListener(action: BooleanBindingConsumer?) {
        switchCheckedListener = action
    }

    private fun initSwitch() {
        if (isSwitchChecked == null) {
            setSwitchChecked(false)
        }
        setOnClickListener {
            // Order matters: the state flips and the check-changed listener fires first, then the
            // clicked listener gets the new value, e.g. false becomes true and both receive true.
            setSwitchChecked(!isSwitchChecked!!)
            switchClickedListener?.invoke(isSwitchChecked!!)
        }
    }
}
