/*
 * A dropdown that also acts as a PaladinFieldWithError, with its FieldType read from XML during
 * construction.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.dropdown.PaladinDropdown
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class PaladinAccountDropdown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PaladinDropdown(context, attrs, defStyleAttr), PaladinFieldWithError {
    override lateinit var fieldType: FieldType

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinAccountDropdown
        ).apply {
            // A default of -1 means the attribute is absent. That case throws before the array is
            // recycled.
            val fieldTypeIndex = this.getInt(
                R.styleable.PaladinAccountDropdown_paladinDropdownFieldType,
                -1
            )
            if (fieldTypeIndex < 0) {
                throw IllegalArgumentException("Each field should have a type")
            }
            val values = FieldType.values()
            // Picks the value by ordinal, so the XML enum values must follow the order of
            // FieldType constants.
            fieldType = values[fieldTypeIndex]

            recycle()
        }
    }
}
