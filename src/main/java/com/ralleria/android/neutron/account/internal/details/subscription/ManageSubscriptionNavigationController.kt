/*
 * Turns the manage-subscription view model's navigation events into fragment actions. On success
 * the shared account-details view model is told first and then this screen is popped. On error a
 * long toast is shown and the screen stays. A back request only pops. Events are observed with the
 * fragment as lifecycle owner.
 */
package com.ralleria.android.neutron.account.internal.details.subscription

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.sybenia.android.neutron.account.managesubscription.ManageSubscriptionNavDirection
import javax.inject.Inject

/**
 * Leaves the manage subscription screen after a change, signalling the success to the account
 * details screen; a failure is told in a toast and the screen stays.
 */
class ManageSubscriptionNavigationController @Inject constructor(
    private val fragment: Fragment,
) {
    fun observerNavigationEvents(
        viewModel: ManageSubscriptionViewModel,
        accountDetailsSuccessesViewModel: AccountDetailsSuccessesViewModel,
    ) {
        viewModel.navigationEvent.observe(fragment) { direction ->
            when (direction) {
                is ManageSubscriptionNavDirection.SuccessScreen -> {
                    // Runs before the pop, so the account details view model already has the
                    // change when its screen is shown again.
                    accountDetailsSuccessesViewModel.onSubscriptionChanged()
                    fragment.parentFragmentManager.popBackStack()
                }
                ManageSubscriptionNavDirection.ErrorScreen ->
                    Toast.makeText(fragment.requireContext(), R.string.account_details_manage_subscription_cannot_manage, Toast.LENGTH_LONG).show()
                ManageSubscriptionNavDirection.PreviousScreen -> fragment.parentFragmentManager.popBackStack()
                // A null value, such as before any event has been set, does nothing.
                null -> Unit
            }
        }
    }
}
