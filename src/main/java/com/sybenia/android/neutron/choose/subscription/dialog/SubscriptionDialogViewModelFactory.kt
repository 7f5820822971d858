/*
 * Assembles SimpleDialogViewModel instances for the subscription flow's dialogs: account on hold,
 * sign-out, generic error, service unavailable, success and restore error. Each method pairs a
 * reporter that DialogReporterFactory creates for that dialog kind with the callbacks the caller
 * passes. Any action a method does not take is left out of the call, so SimpleDialogViewModel's
 * own default applies to it. The three error methods also set dismissAction, by wrapping the
 * back-button callback in a lambda.
 */
package com.sybenia.android.neutron.choose.subscription.dialog

import com.sybenia.android.neutron.choose.subscription.dialog.reporter.DialogReporterFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import javax.inject.Inject

class SubscriptionDialogViewModelFactory @Inject constructor(
    private val dialogReporterFactory: DialogReporterFactory,
) {

    /**
     * Only a positive action is wired here, and neither a negative action nor a dismissAction is
     * passed.
     */
    fun createAccountOnHoldDialogViewModel(
        positiveAction: () -> Unit,
        dialogDismissedAction: () -> Unit,
        nativeBackButtonAction: () -> Unit
    ): SimpleDialogViewModel {
        return SimpleDialogViewModel(
            reporter = dialogReporterFactory.createAccountOnHoldReporter(),
            positiveAction = positiveAction,
            dialogDismissedAction = dialogDismissedAction,
            nativeBackButtonAction = nativeBackButtonAction,
        )
    }

    /**
     * Both buttons get handlers, but unlike the error dialogs, dismissAction is left unset.
     */
    fun createSignOutDialogViewModel(
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        dialogDismissedAction: () -> Unit,
        nativeBackButtonAction: () -> Unit
    ): SimpleDialogViewModel {
        return SimpleDialogViewModel(
            reporter = dialogReporterFactory.createSignOutReporter(),
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            dialogDismissedAction = dialogDismissedAction,
            nativeBackButtonAction = nativeBackButtonAction,
        )
    }

    /**
     * The back-button action is also passed as dismissAction, wrapped in a
     * lambda that calls it when invoked.
     */
    fun createGenericErrorDialogViewModel(
        positiveAction: () -> Unit,
        dialogDismissedAction: () -> Unit,
        nativeBackButtonAction: () -> Unit
    ): SimpleDialogViewModel {
        // This differs from createAccountOnHoldDialogViewModel only in its reporter and in setting
        // dismissAction.
        return SimpleDialogViewModel(
            reporter = dialogReporterFactory.createGenericErrorReporter(),
            positiveAction = positiveAction,
            dialogDismissedAction = dialogDismissedAction,
            dismissAction = { nativeBackButtonAction() },
            nativeBackButtonAction = nativeBackButtonAction,
        )
    }

    /**
     * Only a negative action is wired; this dialog gets no positive handler. Its
     * dismissAction reuses the back-button action.
     */
    fun createServiceUnavailableErrorDialogViewModel(
        negativeAction: () -> Unit,
        dialogDismissedAction: () -> Unit,
        nativeBackButtonAction: () -> Unit
    ): SimpleDialogViewModel {
        // This pairs with the service-unavailable configuration from
        // toSubscriptionDialogConfiguration, which sets only a message and a negative button text.
        return SimpleDialogViewModel(
            reporter = dialogReporterFactory.createServiceUnavailableErrorReporter(),
            negativeAction = negativeAction,
            dialogDismissedAction = dialogDismissedAction,
            dismissAction = { nativeBackButtonAction() },
            nativeBackButtonAction = nativeBackButtonAction,
        )
    }

    /**
     * The method takes no dialogDismissedAction, so only the positive and back-button callbacks
     * are passed.
     */
    fun createSuccessDialogViewModel(
        positiveAction: () -> Unit,
        nativeBackButtonAction: () -> Unit
    ): SimpleDialogViewModel {
        return SimpleDialogViewModel(
            reporter = dialogReporterFactory.createSuccessReporter(),
            positiveAction = positiveAction,
            nativeBackButtonAction = nativeBackButtonAction,
        )
    }

    /**
     * Wires both buttons and, like the other error dialogs, routes dismissAction
     * to the back-button action.
     */
    fun createRestoreErrorDialogViewModel(
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        dialogDismissedAction: () -> Unit,
        nativeBackButtonAction: () -> Unit
    ): SimpleDialogViewModel {
        // This differs from createSignOutDialogViewModel only in its reporter and in setting
        // dismissAction.
        return SimpleDialogViewModel(
            reporter = dialogReporterFactory.createRestoreErrorReporter(),
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            dialogDismissedAction = dialogDismissedAction,
            dismissAction = { nativeBackButtonAction() },
            nativeBackButtonAction = nativeBackButtonAction,
        )
    }
}
