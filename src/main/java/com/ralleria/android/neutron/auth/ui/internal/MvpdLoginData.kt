/*
 * Carries an MVPD code together with the picker details result, which may be null.
 */
package com.ralleria.android.neutron.auth.ui.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult

data class MvpdLoginData(
    val mvpdCode: String,
    val authPickerDetailsResult: AuthPickerDetailsResult?,
)
