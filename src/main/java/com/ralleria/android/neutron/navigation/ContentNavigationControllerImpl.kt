/*
 * Decides which screen opens after sign-in, a profile choice or a deep link, and hands the request
 * to the auth, account, profile, details or playback navigator. navigateToContent first asks the
 * profile picker strategy, and only when that declines does handleContentNavigation pick a screen.
 * It picks by the deep link content's entity type, then by the link's screen value, and falls back
 * to home. Playable entities reach the player through navigateToPlayableContent, which builds a
 * parent details intent to sit below it. The controller keeps no state beyond its injected
 * navigators and the initial deep link data.
 */
package com.ralleria.android.neutron.navigation

import com.ralleria.android.neutron.commons.navigation.clearStack
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkScreen
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ShowProfilePickerStrategy
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * initialDeepLinkData is only exposed through the interface; the routing below reads the deep link
 * passed to each call instead.
 */
class ContentNavigationControllerImpl(
    private val authNavigator: AuthUiNavigator,
    private val accountNavigator: AccountNavigator,
    private val profilesNavigator: ProfilesNavigator,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    override val initialDeepLinkData: DeeplinkData? = null,
    private val showProfilePickerStrategy: ShowProfilePickerStrategy,
) : ContentNavigationController {

    /**
     * fromProfiles is read only by the picker strategy, and clearStack matters only when the link
     * leads to playable content.
     */
    override fun navigateToContent(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        fromProfiles: Boolean,
        clearStack: Boolean
    ) {
        // When the picker is shown, the deep link and sign-in travel on to it and its stack is
        // cleared even if clearStack is false.
        if (showProfilePickerStrategy.shouldDisplayProfilePicker(fromProfiles)) {
            profilesNavigator.showProfiles(
                deepLinkData = deepLinkData,
                successfulSignIn = successfulSignIn,
                withClearStack = true
            )
        } else {
            handleContentNavigation(deepLinkData, successfulSignIn, clearStack)
        }
    }

    override fun navigateToRoadblock(
        deeplinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?
    ) {
        // A link with mvpdCodeForLogin opens that login form with its stack instead of the
        // roadblock; the return stops the roadblock from opening as well.
        deeplinkData?.mvpdCodeForLogin?.let { mvpdCodeForLogin ->
            authNavigator.showMvpdLoginFormWithStack(mvpdCodeForLogin, deeplinkData, authPickerDetailsResult)
            return
        }
        authNavigator.showRoadblockScreen(deeplinkData, authPickerDetailsResult)
    }

    override fun navigateToPicker(
        deepLinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?
    ) {
        // The picker's stack is cleared down to a details intent built from the deep link's parent
        // series, with null passed when there is no deep link.
        authNavigator.showPickerScreen(
            authPickerDetailsResult = authPickerDetailsResult,
            deeplinkData = deepLinkData,
            parentIntentCustomizer = {
                it.clearStack(deepLinkNavigator.createDetailsIntent(deepLinkData?.deeplinkContentParentSeries))
            }
        )
    }

    override fun navigateToAccountConnect(deepLinkData: DeeplinkData?) {
        accountNavigator.showAccountConnectFlow(deepLinkData)
    }

    /**
     * The sign-in result is forwarded unchanged to whichever screen is chosen.
     */
    private fun handleContentNavigation(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        clearStack: Boolean
    ) {
        val deeplinkContentModel = deepLinkData?.deeplinkContentModel
        // A null deep link or content gives a null type, which falls to the screen branch and then
        // to home. For example, a Movie link opens the player, a Series link opens details, and a
        // link with no content but the Search screen opens search. The !! below holds because a
        // non-null type means deepLinkData was non-null.
        when (deeplinkContentModel?.entityType) {
            is EntityType.Episode,
            is EntityType.ShowVideo.Clip,
            is EntityType.ShowVideo.Live,
            is EntityType.Movie -> navigateToPlayableContent(
                deeplinkContentParentUniversalItem = deepLinkData!!.deeplinkContentParentSeries,
                deeplinkContent = deeplinkContentModel,
                playheadPosition = deepLinkData.resumeTime,
                successfulSignIn = successfulSignIn,
                clearStack = clearStack
            )

            is EntityType.Series,
            is EntityType.EditorialCollection ->
                deepLinkNavigator.showDetails(deeplinkContentModel, successfulSignIn)

            // A screen link (<scheme>://section/<screen>) opens that screen of the main screen.
            else -> when (deepLinkData?.screen) {
                DeeplinkScreen.Settings -> deepLinkNavigator.showSettingsScreen(successfulSignIn)
                // A missing link URI or q parameter passes null, so search opens with no term.
                DeeplinkScreen.Search -> deepLinkNavigator.showSearchScreen(
                    deepLinkData?.data?.getQueryParameter(SEARCH_TERM_PARAMETER),
                    successfulSignIn
                )
                else -> deepLinkNavigator.showHomeScreen(successfulSignIn)
            }
        }
    }

    /**
     * clearStack defaults to true, but the only caller shown always passes its own value.
     */
    private fun navigateToPlayableContent(
        deeplinkContentParentUniversalItem: UniversalItem?,
        deeplinkContent: UniversalItem?,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        clearStack: Boolean = true
    ) {
        // The intent is built before the null check so the customizer lambda below can capture it;
        // it is made even when no content follows.
        val parentDetailsIntent = deepLinkNavigator.createDetailsIntent(deeplinkContentParentUniversalItem)
        // Null content opens nothing. fromDeepLink is fixed to true because
        // handleContentNavigation reaches this only from deep link routing.
        deeplinkContent?.let {
            videoPlaybackNavigator.showItem(
                item = deeplinkContent,
                successfulSignIn = successfulSignIn,
                fromDeepLink = true,
                playheadPosition = playheadPosition,
                videoIntentCustomizer = {
                    // Put the parent details screen below the player when the stack is cleared
                    if (clearStack) it.clearStack(parentDetailsIntent)
                }
            )
        }
    }

    private companion object {
        /** The search link's term: <scheme>://section/search?q=<term>. */
        const val SEARCH_TERM_PARAMETER = "q"
    }
}
