/*
 * Hosts the account connect screens. On first creation it shows the main screen. Back pops the
 * screen stack while it has entries, and once the stack is empty it skips the flow. Skipping
 * forwards the argument's deep link to content navigation and then finishes the activity.
 */
package com.ralleria.android.neutron.account.internal.accountconnect

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Offers a signed-in app store subscriber to connect an account. Leaving the flow goes on to
 * content, with the deep link that led here.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AccountConnectActivity : Hilt_AccountConnectActivity() {

    @Inject
    internal lateinit var fragmentNavigator: AccountConnectFragmentNavigator

    @Inject
    @WithActivity
    lateinit var contentNavigationController: ContentNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the shown screen. Showing main again
        // would replace it, for example an open legal screen.
        if (savedInstanceState == null) {
            fragmentNavigator.showMainAccountConnect(argument)
        }
        // Only the legal screen adds a back stack entry through AccountConnectFragmentNavigator.
        // So a count above 0 means legal is open, and 0 means Back on the main screen skips the
        // flow.
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                skipAccountConnect()
            }
        }
    }

    /**
     * Content is opened first and this activity is finished afterwards, so it does not stay
     * underneath.
     */
    fun skipAccountConnect() {
        contentNavigationController.navigateToContent(deepLinkData = argument.deepLinkData)
        finish()
    }

    companion object : ActivityCreator<AccountConnectActivityArgument>(AccountConnectActivity::class)
}
