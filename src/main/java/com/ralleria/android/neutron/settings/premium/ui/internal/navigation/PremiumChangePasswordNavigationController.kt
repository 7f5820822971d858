/*
 * Maps the change-password screen's back event to navigation: once observe has been called, each
 * value emitted on backEvent navigates up one destination, and the value itself is ignored.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

class PremiumChangePasswordNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController
) {
    fun observe(viewModel: ChangePasswordViewModel) {
        fragment.observeNonNull(viewModel.backEvent) {
            navController.navigateUp()
        }
    }
}
