package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig
import com.ralleria.android.neutron.settings.premium.ui.internal.account.PremiumAccountFragmentDirections
import javax.inject.Inject

/**
 * Opens the change-email and change-password screens from the account screen.
 */
class PremiumSettingsAccountNavigator @Inject constructor(
    private val navController: NavController
) {

    /**
     * The email screen hides the name fields and enables the toolbar back button and the
     * cancel-flow dialog.
     */
    fun showChangeEmail() {
        navController.navigate(
            PremiumAccountFragmentDirections.toEditEmail(
                ChangeEmailArgument(
                    ChangeEmailConfig(
                        needNameFields = false,
                        enableToolbarBack = true,
                        showCancelFlowDialog = true
                    )
                )
            )
        )
    }

    /**
     * Unlike the email screen, toolbar back and the cancel-flow dialog are both turned off here.
     */
    fun showChangePassword() {
        navController.navigate(
            PremiumAccountFragmentDirections.toEditPassword(
                ChangePasswordArgument(
                    ChangePasswordConfig(
                        enableToolbarBack = false,
                        showCancelFlowDialog = false
                    )
                )
            )
        )
    }
}
