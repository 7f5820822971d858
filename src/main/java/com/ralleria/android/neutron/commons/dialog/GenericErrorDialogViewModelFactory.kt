/*
 * Builds the view model for a generic error alert shown over a host screen: the reporting settings
 * are fixed here, and the caller's optional callbacks pass straight through to
 * SimpleDialogViewModel.
 */
package com.ralleria.android.neutron.commons.dialog

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.AlertReport
import javax.inject.Inject

class GenericErrorDialogViewModelFactory @Inject constructor(
    private val simpleDialogReporterFactory: SimpleDialogReporterFactory
) {

    fun create(
        hostScreenEdenPageData: EdenPageData,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
        dismissAction: ((Boolean) -> Unit)? = null,
        nativeBackButtonAction: (() -> Unit)? = null,
        dialogDismissedAction: (() -> Unit)? = null
    ): SimpleDialogViewModel {

        // Positive and negative clicks are reported as try-again and cancel. The dialog's view
        // path is the host path plus "/error", so "home" gives "home/error". No dismiss button
        // name is set, so a dismiss that is not a touch outside sends no click report.
        return SimpleDialogViewModel(
            simpleDialogReporterFactory.create(
                SimpleDialogReportingConfig(
                    edenPositiveButtonName = "try-again",
                    edenNegativeButtonName = "cancel",
                    edenDialogPageData = EdenPageData(
                        viewPath = "${hostScreenEdenPageData.viewPath}/error"
                    ),
                    bentoDialogPageViewReport = AlertReport(
                        pageName = "Generic Error Alert"
                    )
                )
            ),
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            dismissAction = dismissAction,
            nativeBackButtonAction = nativeBackButtonAction,
            dialogDismissedAction = dialogDismissedAction
        )

    }
}
