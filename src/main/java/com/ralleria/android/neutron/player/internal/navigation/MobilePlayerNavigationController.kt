/*
 * Connects events from the player, error slate, recommendations tray, upsell and ads view models
 * to actions on the hosting activity: closing the player, opening links, starting sign-in or
 * retrying playback. All subscriptions are set up in observe through the activity-scoped observe
 * helpers, and each callback turns one event into one navigation step.
 */
package com.ralleria.android.neutron.player.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.ktx.openUrl
import com.sybenia.shared.core.doNothing
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.ralleria.android.neutron.player.MobilePlayerViewModel
import com.quadafen.util.ErrorCallToAction
import javax.inject.Inject

/**
 * Keeps no state of its own; the injected activity and navigators are used only inside the
 * observers that observe registers.
 */
class MobilePlayerNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    @WithActivity private val authUiNavigator: AuthUiNavigator,
    private val playerAdsDelegate: PlayerAdsDelegate,
    private val videoUrlNavigator: VideoUrlNavigator
) {
    /**
     * The view models only provide event streams here and none are stored, so all navigation
     * happens inside these callbacks.
     */
    fun observe(
        mobilePlayerViewModel: MobilePlayerViewModel,
        errorSlateViewModel: ErrorSlateViewModel,
        recommendationsTrayViewModel: RecommendationsTrayViewModel,
        playerUpsellViewModel: PlayerUpsellViewModel
    ) {
        // A finished player ends the activity through its internal-state path, unlike the upsell
        // close button, which counts as a user action.
        activity.observeEmptyEvent(mobilePlayerViewModel.finishedEvent) {
            (activity as MobilePlayerActivity).destroyFromInternalState()
        }
        // The emitted value is not used; closePlayerCallback gets the tray view model instead.
        activity.observeNonNull(recommendationsTrayViewModel.closePlayerButtonClicked) {
            closePlayerCallback(activity, recommendationsTrayViewModel)
        }

        // If video finished when playing gamePreroll
        activity.observeEmptyEvent(mobilePlayerViewModel.gamePrerollFinishedEvent) {
            (activity as? MobilePlayerActivity)?.destroyFromInternalState()
        }

        // Ad clickthroughs go through videoUrlNavigator, the same route used for AuthZ links
        // below.
        activity.observeNonNull(playerAdsDelegate.adLaunchEvent) {
            videoUrlNavigator.launchUrl(it)
        }

        // Each call-to-action type maps to exactly one response, and any other type is ignored.
        activity.observeNonNull(errorSlateViewModel.errorCallToActionClicked) {
            when (it.type) {
                ErrorCallToAction.Type.Auth -> {
                    // Opens the sign-in picker with a fresh result argument, and the auth flow is
                    // dropped if the user cancels.
                    authUiNavigator.showPickerScreen(
                        authResultArgument = AuthResultArgument(),
                        dropAuthFlowOnCancel = true
                    )
                }
                ErrorCallToAction.Type.AuthZ -> {
                    // A missing url is turned into an empty string before it reaches launchUrl.
                    videoUrlNavigator.launchUrl(it.url.orEmpty())
                }
                ErrorCallToAction.Type.Retry -> mobilePlayerViewModel.onRetryButtonClicked()
                else -> doNothing
            }
        }

        activity.observeEmptyEvent(mobilePlayerViewModel.backButtonClicked) {
            backButtonCallback(activity)
        }

        // Upsell clickthroughs open the emitted URL through the activity directly rather than
        // through videoUrlNavigator.
        activity.observeNonNull(playerUpsellViewModel.clickthroughButtonClicked) {
            activity.openUrl(it)
        }

        // The safe cast makes this a no-op if the activity is not a MobilePlayerActivity.
        activity.observeEmptyEvent(playerUpsellViewModel.onCloseButtonClicked) {
            (activity as? MobilePlayerActivity)?.destroyFromUser()
        }
    }
}
