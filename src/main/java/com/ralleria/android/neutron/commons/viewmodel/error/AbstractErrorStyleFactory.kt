package com.ralleria.android.neutron.commons.viewmodel.error

/**
 * Turns the error data of a failed operation into the dialog that shows it.
 */
interface AbstractErrorStyleFactory {
    fun create(error: Any): ErrorConfig
}
