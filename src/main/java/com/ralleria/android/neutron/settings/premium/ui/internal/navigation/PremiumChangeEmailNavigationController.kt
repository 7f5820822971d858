/*
 * Handles the change-email screen's back event. A true value first posts a fragment result under
 * "showSuccessfulChangeEmailEvent", and any value then navigates up one destination.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

class PremiumChangeEmailNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController
) {
    fun observe(viewModel: ChangeEmailViewModel) {
        fragment.observeNonNull(viewModel.backEvent) { isSuccessfulChange ->
            if (isSuccessfulChange) {
                // The bundle is empty, so a listener registered under this key learns only that
                // the change succeeded; a false value navigates up without posting anything.
                fragment.setFragmentResult("showSuccessfulChangeEmailEvent", Bundle())
            }

            navController.navigateUp()
        }
    }
}
