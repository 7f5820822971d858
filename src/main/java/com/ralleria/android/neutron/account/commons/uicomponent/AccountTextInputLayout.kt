/*
 * Reads each field's required FieldType from its XML attributes at construction; the form's error
 * strategies use it to look up that field's validation result.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class AccountTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NeutronTextInputLayout(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AccountTextInputLayout).run {
            // A missing attribute yields -1 and fails inflation; otherwise the int indexes
            // FieldType by ordinal.
            getInt(R.styleable.AccountTextInputLayout_fieldType, -1).let {
                if (it < 0) {
                    throw IllegalArgumentException("Each field should have a type")
                }
                fieldType = FieldType.values()[it]
            }
            recycle()
        }
    }

    lateinit var fieldType: FieldType
}
