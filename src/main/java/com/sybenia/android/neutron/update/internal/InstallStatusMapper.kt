/*
 * Converts Play install status codes and update-flow results into the module's Update.Status.
 * AppUpdateManagerWrapper.requestUpdateStatus applies the AppUpdateResult version to each emission
 * of the Play update flow.
 */
package com.sybenia.android.neutron.update.internal

import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import com.sybenia.android.neutron.update.Update

/**
 * INSTALLED is reported as InProgress, not as a final state. Any code not listed here, such as
 * failed or canceled, becomes Error.
 */
fun @receiver:InstallStatus Int.toUpdateStatus(): Update.Status {
    return when (this) {
        InstallStatus.PENDING -> Update.Status.Pending
        InstallStatus.DOWNLOADING -> Update.Status.InProgress
        InstallStatus.INSTALLING -> Update.Status.InProgress
        InstallStatus.INSTALLED -> Update.Status.InProgress
        InstallStatus.DOWNLOADED -> Update.Status.Downloaded
        else -> Update.Status.Error
    }
}

fun AppUpdateResult.toUpdateStatus(): Update.Status {
    // No else branch is needed because this when expression covers all four AppUpdateResult
    // subclasses.
    return when (this) {
        is AppUpdateResult.NotAvailable -> Update.Status.NotAvailable
        is AppUpdateResult.Available -> Update.Status.Pending
        is AppUpdateResult.InProgress -> Update.Status.InProgress
        is AppUpdateResult.Downloaded -> Update.Status.Downloaded
    }
}
