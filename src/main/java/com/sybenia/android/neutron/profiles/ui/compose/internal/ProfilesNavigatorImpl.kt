/*
 * Compose-side ProfilesNavigator that launches ProfilesActivity. The deep link and sign-in data
 * are packed into a ProfilesArgument inside the intent.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import javax.inject.Inject

class ProfilesNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : ProfilesNavigator {

    override fun showProfiles(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        withClearStack: Boolean
    ) {
        activity.startActivity(
            ProfilesActivity
                .createIntent(activity, ProfilesArgument(deepLinkData, successfulSignIn))
                .apply {
                    // NEW_TASK with CLEAR_TASK starts the activity in a fresh task and removes the
                    // existing activities of that task, so back does not return to them.
                    if (withClearStack) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
        )
    }
}
