/*
 * Creates an account actions reporter from the page's reporting data and a premium-screen flag.
 * EMPTY ignores both arguments and always returns the no-op reporter.
 */
package com.ralleria.android.neutron.modulesapi.account

import com.quadafen.playplex.reporting.eden.EdenPageData

interface AccountActionCallsReporterFactory {
    fun create(
        edenPageData: EdenPageData,
        isPremiumScreen: Boolean
    ): AccountActionCallsReporter

    companion object {
        val EMPTY: AccountActionCallsReporterFactory =
            object : AccountActionCallsReporterFactory {
                override fun create(edenPageData: EdenPageData, isPremiumScreen: Boolean) =
                    AccountActionCallsReporter.EMPTY
            }
    }
}
