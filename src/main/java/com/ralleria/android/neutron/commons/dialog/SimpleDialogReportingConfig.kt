/*
 * Per-dialog reporting settings; every field is optional, and a null field turns off the report
 * that SimpleDialogReporter would build from it.
 */
package com.ralleria.android.neutron.commons.dialog

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.AlertReport

data class SimpleDialogReportingConfig(
    val edenPositiveButtonName: String? = null,
    val edenNegativeButtonName: String? = null,
    val edenDismissButtonName: String? = null,
    val edenDialogPageData: EdenPageData? = null,
    val bentoDialogPageViewReport: AlertReport? = null
)
