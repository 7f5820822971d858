/*
 * Wraps the API country code in a domain CountryCode and uses an empty string when the response or
 * its code is missing.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.CountryCodeAPI
import com.quadafen.playplex.domain.configuration.model.CountryCode

object CountryCodeMapper {

    @JvmStatic
    fun map(apiItem: CountryCodeAPI?): CountryCode {
        return CountryCode(value = apiItem?.countryCode ?: "")
    }
}
