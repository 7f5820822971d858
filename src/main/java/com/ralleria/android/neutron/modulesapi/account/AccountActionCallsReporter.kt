/*
 * Defines callbacks for account screen actions: email and password edits, device management,
 * sign-out steps, dialog handling and resending instructions. Both sign-out calls also carry the
 * current page name. EMPTY implements every method as a no-op, so it can stand in wherever no
 * reporting is wanted.
 */
package com.ralleria.android.neutron.modulesapi.account

interface AccountActionCallsReporter {
    fun onEditEmailClicked()
    fun onBackPressed()
    fun onDialogDismissed()
    fun onCancelDialogClicked()
    fun onSignOutActionSuccess(currentPage: String)
    fun onManageDevicesClicked()
    fun onEditPasswordClicked()
    fun onSignOutButtonClicked(currentPage: String)
    fun onSignOutDialogButtonClicked()
    fun onResendInstructionClicked()
    fun onOkayResendEmailClicked()

    companion object {
        val EMPTY: AccountActionCallsReporter = object : AccountActionCallsReporter {
            override fun onEditEmailClicked() = Unit
            override fun onBackPressed() = Unit
            override fun onDialogDismissed() = Unit
            override fun onCancelDialogClicked() = Unit
            override fun onSignOutActionSuccess(currentPage: String) = Unit
            override fun onManageDevicesClicked() = Unit
            override fun onEditPasswordClicked() = Unit
            override fun onSignOutButtonClicked(currentPage: String) = Unit
            override fun onSignOutDialogButtonClicked() = Unit
            override fun onResendInstructionClicked() = Unit
            override fun onOkayResendEmailClicked() = Unit
        }
    }
}
