/*
 * A date picker input that also acts as a PaladinFieldWithError, with a FieldType that must be
 * given in XML. Construction fails if the type is missing.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.textinput.datepicker.PaladinTextInputDatePicker
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class PaladinAccountDatePickerTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PaladinTextInputDatePicker(
        context,
        attrs,
        defStyleAttr
    ), PaladinFieldWithError {
    override lateinit var fieldType: FieldType

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinAccountDatePickerTextInput
        ).apply {
            // Reads an enum attribute. The default of -1 marks that it was not set.
            val fieldTypeIndex = this.getInt(
                R.styleable.PaladinAccountDatePickerTextInput_paladinPickerFieldType,
                -1
            )
            if (fieldTypeIndex < 0) {
                throw IllegalArgumentException("Each field should have a type")
            }
            val values = FieldType.values()
            // Maps the value by ordinal, so 2 picks the third FieldType constant. A value past the
            // last constant throws ArrayIndexOutOfBoundsException.
            fieldType = values[fieldTypeIndex]

            recycle()
        }
    }
}
