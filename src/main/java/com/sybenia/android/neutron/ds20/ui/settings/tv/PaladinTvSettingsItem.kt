/*
 * Base for TV settings rows that applies the focusable-item background at construction, before
 * subclass init blocks set which parts of the shared binding are visible.
 */
package com.sybenia.android.neutron.ds20.ui.settings.tv

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.settings.BasePaladinSettingsItem
import com.sybenia.shared.android.ktx.getDrawableCompat

abstract class PaladinTvSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BasePaladinSettingsItem(context, attrs, defStyleAttr) {
    init {
        background = resources.getDrawableCompat(R.drawable.ds2_focusable_item_background)
    }
}
