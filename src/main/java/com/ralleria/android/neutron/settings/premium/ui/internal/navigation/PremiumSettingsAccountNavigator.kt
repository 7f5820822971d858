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
     * The email screen validates while typing, changes without a confirmation dialog and shows
     * success on the account screen (PremiumAccountFragment listens for it).
     */
    fun showChangeEmail() {
        navController.navigate(
            PremiumAccountFragmentDirections.toEditEmail(
                ChangeEmailArgument(
                    ChangeEmailConfig(
                        validateOnInput = true,
                        requiresConfirmation = false,
                        showSuccessOnPreviousScreen = true
                    )
                )
            )
        )
    }

    /**
     * Unlike the email screen, success is shown on the change-password screen itself.
     */
    fun showChangePassword() {
        navController.navigate(
            PremiumAccountFragmentDirections.toEditPassword(
                ChangePasswordArgument(
                    ChangePasswordConfig(
                        validateOnInput = true,
                        showSuccessOnPreviousScreen = false
                    )
                )
            )
        )
    }
}
