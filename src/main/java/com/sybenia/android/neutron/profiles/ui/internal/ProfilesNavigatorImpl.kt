/*
 * Starts the profiles activity from a host activity, packing the deep link and sign-in result into
 * a ProfilesArgument intent.
 */
package com.sybenia.android.neutron.profiles.ui.internal

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import javax.inject.Inject

internal class ProfilesNavigatorImpl @Inject constructor(private val activity: FragmentActivity) :
    ProfilesNavigator {
    override fun showProfiles(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        withClearStack: Boolean
    ) {
        val intent = ProfilesActivity.createIntent(
            activity,
            ProfilesArgument(
                deepLinkData = deepLinkData,
                successfulSignIn = successfulSignIn
            )
        )
        if (withClearStack) {
            // The two flags together clear the caller's task, so the profiles activity becomes its
            // only activity and back presses from it do not return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }
}
