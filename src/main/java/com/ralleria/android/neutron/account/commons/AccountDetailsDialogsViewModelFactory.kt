/*
 * Creates SimpleDialogViewModels for three account dialogs, each paired with a reporter built from
 * a SimpleDialogReportingConfig. The four callbacks are passed through unchanged. Only the
 * reporting button names and the dialog's page path differ. That path is always the host screen's
 * view path with a dialog-specific suffix appended, so the same dialog reports under different
 * paths depending on which screen opened it.
 */
package com.ralleria.android.neutron.account.commons

import com.ralleria.android.neutron.commons.dialog.SimpleDialogReporterFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogReportingConfig
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class AccountDetailsDialogsViewModelFactory @Inject constructor(
    private val simpleDialogReporterFactory: SimpleDialogReporterFactory
) {

    fun createSignOutDialogViewModel(
        hostScreenEdenPageData: EdenPageData,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        dismissAction: (Boolean) -> Unit,
        dialogDismissedAction: () -> Unit
    ): SimpleDialogViewModel {
        // For example, a host path of "settings/account" yields
        // "settings/account/sign-out/confirm".
        val positiveButtonViewPath: String = buildString {
            append(hostScreenEdenPageData.viewPath)
            append("/sign-out/confirm")
        }

        // Sign-out is the only dialog that names both buttons for reporting: "sign-out" and
        // "cancel".
        val reporter = simpleDialogReporterFactory.create(
            SimpleDialogReportingConfig(
                edenPositiveButtonName = "sign-out",
                edenNegativeButtonName = "cancel",
                edenDialogPageData = EdenPageData(viewPath = positiveButtonViewPath)
            )
        )

        // The callbacks after the named reporter are positional. Kotlin accepts this only while
        // they stay in the constructor's order: positive, negative, dismiss, dismissed.
        return SimpleDialogViewModel(
            reporter = reporter,
            positiveAction,
            negativeAction,
            dismissAction,
            dialogDismissedAction
        )
    }

    fun createSendInstructionsInformationDialogViewModel(
        hostScreenEdenPageData: EdenPageData,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        dismissAction: (Boolean) -> Unit,
        dialogDismissedAction: () -> Unit
    ): SimpleDialogViewModel {
        val positiveButtonViewPath: String = buildString {
            append(hostScreenEdenPageData.viewPath)
            append("/verify-email/email-sent")
        }

        // Only the positive button gets a reporting name, although a negative action is still
        // passed through.
        val reporter = simpleDialogReporterFactory.create(
            SimpleDialogReportingConfig(
                edenPositiveButtonName = "ok",
                edenDialogPageData = EdenPageData(viewPath = positiveButtonViewPath)
            )
        )

        return SimpleDialogViewModel(
            reporter = reporter,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            dismissAction = dismissAction,
            dialogDismissedAction = dialogDismissedAction
        )
    }

    fun createEmailChangedDialogViewModel(
        hostScreenEdenPageData: EdenPageData,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        dismissAction: (Boolean) -> Unit,
        dialogDismissedAction: () -> Unit,
        premiumScreen: Boolean
    ): SimpleDialogViewModel {
        // The premium flag picks the path segment. For example, host "x" gives
        // "x/change-email/success" when true and "x/email/success" when false.
        val positiveButtonViewPath = if (premiumScreen) {
            "${hostScreenEdenPageData.viewPath}/change-email/success"
        } else {
            "${hostScreenEdenPageData.viewPath}/email/success"
        }

        val reporter = simpleDialogReporterFactory.create(
            SimpleDialogReportingConfig(
                edenPositiveButtonName = "ok",
                edenDialogPageData = EdenPageData(viewPath = positiveButtonViewPath)
            )
        )

        return SimpleDialogViewModel(
            reporter = reporter,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            dismissAction = dismissAction,
            dialogDismissedAction = dialogDismissedAction)
    }
}
