/*
 * Builds the analytics reporters for the subscription screen's dialogs. Each public create method
 * fills a ReporterData with button names and a page name. createDialogReporterConfig turns that
 * data into a SimpleDialogReportingConfig, and simpleDialogReporterFactory builds the reporter
 * from it. The base page data is fetched from the provider on every call, and the dialog's page
 * name is appended to it as an extra path segment.
 */
package com.sybenia.android.neutron.choose.subscription.dialog.reporter

import com.sybenia.android.neutron.choose.subscription.reporter.SubscriptionScreenEdenPageDataProvider
import com.ralleria.android.neutron.commons.dialog.SimpleDialogReporter
import com.ralleria.android.neutron.commons.dialog.SimpleDialogReporterFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogReportingConfig
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class DialogReporterFactory @Inject constructor(
    private val simpleDialogReporterFactory: SimpleDialogReporterFactory,
    private val subscriptionEdenPageProvider: SubscriptionScreenEdenPageDataProvider,
) {

    fun createSignOutReporter(): SimpleDialogReporter {
        val reporter = simpleDialogReporterFactory.create(
            createDialogReporterConfig(
                ReporterData(
                    positiveButtonName = "sign-out",
                    negativeButtonName = "cancel",
                    pageName = "sign-out/confirm"
                )
            )
        )
        return reporter
    }

    /**
     * Only a positive button name is set, so the negative name stays null in the config.
     */
    fun createAccountOnHoldReporter(): SimpleDialogReporter {
        val reporter = simpleDialogReporterFactory.create(
            createDialogReporterConfig(
                ReporterData(
                    positiveButtonName = "sign-out",
                    pageName = "subscription-on-hold"
                )
            )
        )
        return reporter
    }

    /**
     * Only a negative button name is set here, so the positive name passes through as null.
     */
    fun createServiceUnavailableErrorReporter(): SimpleDialogReporter {
        val reporter = simpleDialogReporterFactory.create(
            createDialogReporterConfig(
                ReporterData(
                    negativeButtonName = "cancel",
                    pageName = "service-unavailable"
                )
            )
        )
        return reporter
    }

    fun createGenericErrorReporter(): SimpleDialogReporter {
        val reporter = simpleDialogReporterFactory.create(
            createDialogReporterConfig(
                ReporterData(
                    positiveButtonName = "try-again",
                    negativeButtonName = "cancel",
                    pageName = "error"
                )
            )
        )
        return reporter
    }

    /**
     * As with the on-hold dialog, only the positive button is named.
     */
    fun createSuccessReporter(): SimpleDialogReporter {
        val reporter = simpleDialogReporterFactory.create(
            createDialogReporterConfig(
                ReporterData(
                    positiveButtonName = "start-watching",
                    pageName = "purchase-successful"
                )
            )
        )
        return reporter
    }

    fun createRestoreErrorReporter(): SimpleDialogReporter {
        val reporter = simpleDialogReporterFactory.create(
            createDialogReporterConfig(
                ReporterData(
                    positiveButtonName = "try-again",
                    negativeButtonName = "cancel",
                    pageName = "restore-failed"
                )
            )
        )
        return reporter
    }

    /**
     * provide() is called for each reporter, so each reporter carries the page data the provider
     * returns when the reporter is created. The base page data is not cached between calls. Button
     * names are copied over unchanged, including nulls.
     */
    private fun createDialogReporterConfig(config: ReporterData): SimpleDialogReportingConfig {
        return SimpleDialogReportingConfig(
            edenPositiveButtonName = config.positiveButtonName,
            edenNegativeButtonName = config.negativeButtonName,
            edenDialogPageData = subscriptionEdenPageProvider.provide()
                .createEdenPage(config.pageName)
        )
    }

}

/**
 * Joins the base viewPath and the suffix with "/". For example, a base viewPath of "subscription"
 * with the suffix "sign-out/confirm" gives "subscription/sign-out/confirm". Only viewPath is
 * passed to the new EdenPageData.
 */
private fun EdenPageData.createEdenPage(suffixPath: String) =
    EdenPageData(
        viewPath = listOf(this.viewPath, suffixPath)
            .joinToString(separator = "/")
    )
