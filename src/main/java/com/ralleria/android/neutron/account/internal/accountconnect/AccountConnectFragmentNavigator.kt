/*
 * Swaps the main and legal account connect screens by replacing the content view, and both receive
 * the same activity argument. Main adds no back stack entry, while legal pushes one. The activity
 * reads that stack to decide whether Back returns or skips.
 */
package com.ralleria.android.neutron.account.internal.accountconnect

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalFragment
import com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import javax.inject.Inject

/**
 * Swaps the account connect screens inside the activity's content view.
 */
internal class AccountConnectFragmentNavigator @Inject constructor(
    private val activity: FragmentActivity,
) {
    /**
     * Adds no back stack entry, so main is the bottom screen and Back from it is left to the
     * activity.
     */
    fun showMainAccountConnect(argument: AccountConnectActivityArgument) {
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, AccountConnectMainFragment.newInstance(argument))
            .commit()
    }

    /**
     * Back from the legal screen returns to the main one.
     */
    fun showLegalAccountConnect(argument: AccountConnectActivityArgument) {
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, AccountConnectLegalFragment.newInstance(argument))
            .addToBackStack(null)
            .commit()
    }
}
