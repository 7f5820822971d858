/*
 * Supplies a country code override as a non-null String.
 */
package com.ralleria.android.neutron.modulesapi.core

interface CountryCodeOverrideProvider {
    val countryCodeOverride: String
}
