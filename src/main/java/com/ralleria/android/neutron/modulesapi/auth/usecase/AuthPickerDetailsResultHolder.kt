/*
 * Exposes the picker details result a component carries, which may be null.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

interface AuthPickerDetailsResultHolder {
    val authPickerDetailsResult: AuthPickerDetailsResult?
}
