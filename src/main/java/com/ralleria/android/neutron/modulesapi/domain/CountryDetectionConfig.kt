/*
 * Every variant exposes defaultDebugCountryCode; Static passes its fixed countryCode as that
 * value, while Dynamic takes it separately.
 */
package com.ralleria.android.neutron.modulesapi.domain

sealed class CountryDetectionConfig(val defaultDebugCountryCode: String) {

    class Dynamic(defaultDebugCountryCode: String) : CountryDetectionConfig(defaultDebugCountryCode)

    data class Static(val countryCode: String) : CountryDetectionConfig(countryCode)
}
