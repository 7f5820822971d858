/*
 * Settings row that shows only the more icon, hides the action button and switch, and reports the
 * icon as its action view.
 */
package com.sybenia.android.neutron.ds20.ui.settings.mobile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.settings.BasePaladinSettingsItem

class PaladinMoreSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePaladinSettingsItem(context, attrs, defStyleAttr) {

    init {
        with(binding) {
            iconMore.isVisible = true
            actionButton.isVisible = false
            // The switch may be absent from the binding, and the safe call then skips it.
            actionSwitch?.isVisible = false
        }
    }

    override val actionView: View = binding.iconMore
}
