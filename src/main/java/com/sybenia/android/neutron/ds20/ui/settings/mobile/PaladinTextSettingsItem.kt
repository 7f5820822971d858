/*
 * Plain settings row with no trailing control: the more icon, action button and switch are all
 * hidden, and no action view is reported.
 */
package com.sybenia.android.neutron.ds20.ui.settings.mobile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.settings.BasePaladinSettingsItem

class PaladinTextSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePaladinSettingsItem(context, attrs, defStyleAttr) {

    init {
        with(binding) {
            iconMore.isVisible = false
            actionButton.isVisible = false
            // The switch may be absent from the binding, and the safe call then skips it.
            actionSwitch?.isVisible = false
        }
    }

    override val actionView: View? = null
}
