/*
 * Starts the main screen from the current activity. createMainScreenIntent builds the intent
 * through intentFactory with the sign-in result as a MainScreenArgument. showMainScreen starts
 * that intent and then finishes the current activity, so the current activity does not remain
 * below the main screen.
 */
package com.sybenia.android.neutron.main.internal.navigator

import android.app.Activity
import android.content.Intent
import com.sybenia.android.neutron.main.internal.MainActivity
import com.sybenia.android.neutron.main.internal.MainScreenArgument
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import javax.inject.Inject

class MainScreenNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val intentFactory: ScreenOrientationIntentFactory
) : MainScreenNavigator {
    override fun showMainScreen(successfulSignIn: SuccessfulSignIn?) {
        activity.startActivity(createMainScreenIntent(successfulSignIn))
        activity.finish()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android close any activities above an existing main activity
     * in the task instead of stacking a second copy.
     */
    override fun createMainScreenIntent(successfulSignIn: SuccessfulSignIn?): Intent {
        return intentFactory.create(MainScreenArgument(successfulSignIn), activity, MainActivity)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
