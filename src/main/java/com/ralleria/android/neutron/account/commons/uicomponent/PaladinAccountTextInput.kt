/*
 * Text input that also implements PaladinFieldWithError, reading its required FieldType from the
 * paladinFieldType XML attribute at construction so error strategies can look up its error.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class PaladinAccountTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinTextInput(context, attrs, defStyleAttr), PaladinFieldWithError {

    override lateinit var fieldType: FieldType

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.PaladinAccountTextInput
        ).apply {
            // The -1 default marks a missing attribute; the value indexes FieldType.values(), so
            // enum order must match the attribute's integers.
            val type = getInt(R.styleable.PaladinAccountTextInput_paladinFieldType, -1)
            require(type >= 0) { "Each field should have a type" }
            fieldType = FieldType.values()[type]
            recycle()
        }
    }
}
