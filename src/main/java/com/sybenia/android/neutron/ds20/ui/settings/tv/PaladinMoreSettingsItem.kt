/*
 * TV settings row that shows only the more icon, hides the action button and info, and is
 * focusable so it can take remote focus.
 */
package com.sybenia.android.neutron.ds20.ui.settings.tv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible

class PaladinMoreSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinTvSettingsItem(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
        with(binding) {
            iconMore.isVisible = true
            actionButton.isVisible = false
            // Info may be absent from the binding, and the safe call then skips it.
            info?.isVisible = false
        }
    }

    override val actionView: View = binding.iconMore
}
