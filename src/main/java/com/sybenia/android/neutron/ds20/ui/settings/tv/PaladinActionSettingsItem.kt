/*
 * TV settings row that shows the action button, hides the more icon and info, and makes the row
 * itself focusable so a remote can select it.
 */
package com.sybenia.android.neutron.ds20.ui.settings.tv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.sybenia.shared.android.databinding.BindingAction

class PaladinActionSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinTvSettingsItem(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
        with(binding) {
            iconMore.isVisible = false
            actionButton.isVisible = true
            info?.isVisible = false
        }
    }

    override val actionView: View = binding.actionButton

    /**
     * The listener goes on the focusable row, not the button, so clicking the selected row runs
     * the action; null clears it.
     */
    fun setActionOnClickListener(action: BindingAction?) {
        action?.let {
            setOnClickListener { _ -> it.invoke() }
        } ?: setOnClickListener(null)
    }
}
