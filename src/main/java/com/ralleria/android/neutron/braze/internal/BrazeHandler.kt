/*
 * Routes Braze deep links by asking LovePromptMatcher to classify the URI of each uri action.
 * Rate-app and contact-support links open the in-app review or support flow when the context is a
 * FragmentActivity. Other brand-scheme links are relaunched through the splash screen as an
 * ACTION_VIEW intent. Links the matcher does not recognise fall back to the action's own execute.
 */
package com.ralleria.android.neutron.braze.internal

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.braze.IBrazeDeeplinkHandler
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.neutron.braze.internal.LovePromptMatcher.Action
import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import dagger.Lazy
import javax.inject.Inject

class BrazeHandler @Inject constructor(
    private val supportNavigationController: Lazy<SupportNavigationController>,
    private val matcher: LovePromptMatcher,
    private val appReviewController: AppReviewController,
    private val splashNavigator: SplashNavigator
) : BrazeDeeplinkHandler() {
    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {
        newsfeedAction.execute(context)
    }

    override fun gotoUri(context: Context, uriAction: UriAction) {
        // Both flows need a FragmentActivity; for any other context the cast gives null and the ?:
        // branches below relaunch the URI through the splash screen instead.
        val activity = context as? FragmentActivity

        when (matcher.match(uriAction.uri)) {
            Action.RateApp -> {
                activity?.let { appReviewController.launchReviewFlow(it) } ?: launchAppHandledUri(
                    uriAction
                )
            }

            Action.ContactSupport -> {
                activity?.let { supportNavigationController.get().startContactSupportFlow(it) }
                    ?: launchAppHandledUri(
                        uriAction
                    )
            }

            Action.AppHandled -> launchAppHandledUri(uriAction)
            Action.None -> executeDefaultUriAction(context, uriAction)
        }.makeExhaustive
    }

    override fun getIntentFlags(intentFlagPurpose: IBrazeDeeplinkHandler.IntentFlagPurpose) =
        BrazeDeeplinkHandler().getIntentFlags(intentFlagPurpose)

    private fun launchAppHandledUri(uriAction: UriAction?) {
        splashNavigator.showSplashScreen(Intent().also {
            it.data = uriAction?.uri
            it.action = Intent.ACTION_VIEW
        })
    }

    private fun executeDefaultUriAction(context: Context, uriAction: UriAction?) =
        uriAction?.execute(context)
}
