/*
 * A non-focusable settings row that shows only an info text: the more-icon and action button are
 * hidden and the info view, which the binding may lack, is shown and exposed as actionView.
 * setInfo resolves the IText against resources and does nothing when info is null.
 */
package com.sybenia.android.neutron.ds20.ui.settings.tv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sybenia.shared.android.util.text.IText

class PaladinTextSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PaladinTvSettingsItem(context, attrs, defStyleAttr) {
    override val actionView: View? = binding.info

    init {
        isFocusable = false
        binding.iconMore.visibility = View.GONE
        binding.getActionButton().visibility = View.GONE
        binding.info?.visibility = View.VISIBLE
    }

    fun setInfo(text: IText) {
        binding.info?.text = text.get(resources)
    }
}
