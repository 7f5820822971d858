/*
 * Contract for form inputs: a FieldType to look up errors, and setError.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import com.ralleria.android.neutron.auth.usecase.commons.FieldType

interface PaladinFieldWithError {
    var fieldType: FieldType

    fun setError(errorText: CharSequence?)
}
