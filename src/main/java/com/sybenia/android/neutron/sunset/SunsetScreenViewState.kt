/*
 * Sunset screen state: optional content plus loading and error flags.
 */
package com.sybenia.android.neutron.sunset

data class SunsetScreenViewState(
    val sunsetData: SunsetData? = null,
    val errorMessageVisible: Boolean = false,
    val loading: Boolean = false
) {
    companion object {
        /**
         * Loading preset: content null, error message hidden.
         */
        val LOADING = SunsetScreenViewState(loading = true)
    }
}
