package com.ralleria.android.neutron.account.internal.details.subscription

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.utils.newInstance
import javax.inject.Inject

/**
 * Opens the in-app manage subscription screen over the current one; back returns to it.
 */
internal class ManageSubscriptionNavigator @Inject constructor(
    private val fragment: Fragment,
) {
    fun showManageSubscription() {
        val containerId = (fragment.requireView().parent as? android.view.View)?.id ?: android.R.id.content
        fragment.parentFragmentManager.beginTransaction()
            .replace(containerId, ManageSubscriptionFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }
}
