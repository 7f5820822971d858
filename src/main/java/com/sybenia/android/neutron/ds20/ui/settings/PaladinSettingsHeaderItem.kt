/*
 * Vertical section header that lazily inflates its own layout and implements PaladinSettingsItem,
 * so its separator can be toggled like any other row.
 */
package com.sybenia.android.neutron.ds20.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinSettingsHeaderItemBinding
import com.sybenia.shared.android.util.text.IText

class PaladinSettingsHeaderItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PaladinSettingsItem {

    private val binding by lazy {
        PaladinSettingsHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        orientation = VERTICAL
    }

    fun setLabel(text: IText) {
        binding.label.let { tv ->
            val textString = text.get(resources)
            // isNotBlank hides whitespace-only labels such as "  ", unlike the base row's
            // isNotEmpty check.
            tv.isVisible = textString.isNotBlank()
            tv.text = textString
        }
    }

    override fun setSeparatorVisible(visible: Boolean) {
        // isInvisible keeps the separator's space so the header height stays fixed.
        binding.separator.isInvisible = !visible
    }
}
