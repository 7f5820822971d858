/*
 * Builds AccountNavigator instances that are each tied to one AndroidUiComponent, which supplies
 * the activity and the means of launching. Sign-in and sign-up both start AccountActivity with the
 * matching entry screen, and the component's result launcher is used when it has one. Account
 * connect and navigateUp instead finish the current activity.
 */
package com.ralleria.android.neutron.account.internal

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivity
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.account.EntryAccountFragment
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

/**
 * Holds no state; each create call returns a new navigator bound to the given component.
 */
class AccountNavigatorFactoryImpl @Inject constructor() : AccountNavigatorFactory {
    override fun create(androidUiComponent: AndroidUiComponent): AccountNavigator =
        AccountNavigatorImpl(androidUiComponent)
}

/**
 * Sign-in and sign-up run in the account activity, started for its result; the starting screen
 * reads the sign-in result from it.
 */
internal class AccountNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
) : AccountNavigator {

    override fun showSignUpFlow() = startAccountActivity(EntryAccountFragment.SIGN_UP)

    override fun showSignInFlow() = startAccountActivity(EntryAccountFragment.SIGN_IN)

    /**
     * The deep link, which may be null, is handed to account connect. The current activity is then
     * finished, so Back from account connect does not return to it.
     */
    override fun showAccountConnectFlow(deepLinkData: DeeplinkData?) {
        val activity = androidUiComponent.activity
        androidUiComponent.launchActivity(
            AccountConnectActivity.createIntent(activity, AccountConnectActivityArgument(deepLinkData))
        )
        activity.finish()
    }

    /**
     * Only finishes the activity; no result is set here.
     */
    override fun navigateUp() {
        androidUiComponent.activity.finish()
    }

    private fun startAccountActivity(entryAccountFragment: EntryAccountFragment) {
        val activity = androidUiComponent.activity
        val intent = AccountActivity.createIntent(activity, AccountActivityArgument(entryAccountFragment))
        // With a result launcher, the result is delivered to it. Without one, the result arrives
        // in the activity's onActivityResult under REQUEST_ACCOUNT.
        if (androidUiComponent.resultLauncher != null) {
            androidUiComponent.launchActivityForResult(intent)
        } else {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, REQUEST_ACCOUNT)
        }
    }

    /**
     * This request code is used only on the fallback path without a result launcher.
     */
    private companion object {
        const val REQUEST_ACCOUNT = 4101
    }
}
