/*
 * Standalone divider view that defaults to the PaladinSettingsSeparator style and hides itself
 * through the shared separator call.
 */
package com.sybenia.android.neutron.ds20.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isInvisible
import com.sybenia.android.neutron.ds20.ui.R

/**
 * Style: [R.style.PaladinSettingsSeparator]
 */
class PaladinSettingsSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.PaladinSettingsSeparator
) : View(context, attrs, defStyleAttr, defStyleRes), PaladinSettingsItem {

    override fun setSeparatorVisible(visible: Boolean) {
        // Invisible keeps the divider's height, so neighbouring rows do not shift.
        isInvisible = !visible
    }
}
