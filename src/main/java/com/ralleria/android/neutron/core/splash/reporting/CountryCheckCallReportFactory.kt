/*
 * Assembles the country-check analytics report from two country holders, the default locale and
 * the app's local config. Every value is read at call time: the holders' current country codes, a
 * language tag built from the locale, the app name resolved through Android resources, and the
 * version string.
 */
package com.ralleria.android.neutron.core.splash.reporting

import android.content.res.Resources
import com.sybenia.shared.android.util.locale.LocaleProvider
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import javax.inject.Inject

class CountryCheckCallReportFactory @Inject constructor(
    private val geoCountryCode: ReferenceHolder<CountryCode>,
    private val countryCode: ReferenceHolder<CountryCode>,
    private val localeProvider: LocaleProvider,
    private val appLocalConfig: AppLocalConfig,
    private val resources: Resources,
) {
    fun create(): CountryCheckCallReport {
        // country gets the selected country, while geoCountry gets the geo one. Both holders
        // share one type, so swapping them would still compile.
        val selectedCountry = countryCode.get().value
        val geoCountryCode = geoCountryCode.get().value
        val locale = localeProvider.defaultLocale()
        // Joins language and country with a hyphen, so en and US give en-US. A locale with no
        // country yields a trailing hyphen, such as en-.
        val deviceLocale = "${locale.language}-${locale.country}"
        val app = resources.getString(appLocalConfig.appNameRes)
        val version = appLocalConfig.appVersionNameAndCode
        return CountryCheckCallReport(
            country = selectedCountry,
            geoCountry = geoCountryCode,
            language = deviceLocale,
            appName = app,
            appVersion = version
        )
    }
}
