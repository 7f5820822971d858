/*
 * TV dropdown counterpart of the account text input. It implements PaladinFieldWithError and takes
 * its FieldType from the paladinGenderFieldType attribute, failing construction when that
 * attribute is absent.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.dropdown.tv.PaladinTvDropdown
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class PaladinTvDropdownTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinTvDropdown(context, attrs, defStyleAttr), PaladinFieldWithError {

    override lateinit var fieldType: FieldType

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.PaladinTvDropdownTextInput
        ).apply {
            // -1 marks a missing attribute; the integer indexes FieldType.values(), so enum order
            // must match the attribute's values.
            val type = getInt(R.styleable.PaladinTvDropdownTextInput_paladinGenderFieldType, -1)
            require(type >= 0) { "Each field should have a type" }
            fieldType = FieldType.values()[type]
            recycle()
        }
    }
}
