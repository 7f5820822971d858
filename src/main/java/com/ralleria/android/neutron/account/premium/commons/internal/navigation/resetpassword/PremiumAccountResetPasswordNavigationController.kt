/*
 * Links a reset-password view model's back event to navigation. Calling observe registers a
 * listener through the injected fragment. Each back event then pops the top destination off the
 * NavController back stack.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.navigation.resetpassword

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import javax.inject.Inject

class PremiumAccountResetPasswordNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController
) {

    fun observe(viewModel: ResetPasswordViewModel) {
        fragment.observeEmptyEvent(viewModel.backEvent) {
            handleBackEvent()
        }
    }

    private fun handleBackEvent() {
        navController.popBackStack()
    }
}
