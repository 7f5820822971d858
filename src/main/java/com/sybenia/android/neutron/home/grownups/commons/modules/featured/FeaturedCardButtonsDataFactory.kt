/*
 * Builds the button models for one featured card: a primary button whose text and icons depend on
 * the item's entity type, its auth requirement, the sign-in state and whether a session is in
 * progress, a secondary button for a few types, and an optional watchlist icon button. Each public
 * create method works on its own arguments plus the auth type captured at construction. Text comes
 * from remote promo copy when the item carries it, otherwise from local string resources.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.android.neutron.ds20.ui.model.button.ButtonData
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.ResourcesWrapper
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ItemWithPromoResources
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getEntityType
import com.quadafen.playplex.main.model.getLinks
import javax.inject.Inject

class FeaturedCardButtonsDataFactory @Inject constructor(
    authTypeUseCase: AuthTypeUseCase,
    private val resourcesWrapper: ResourcesWrapper,
) {

    /**
     * Evaluated once when the factory is built, so every primary button decision made by this
     * instance uses that same auth type.
     */
    private val authType = authTypeUseCase.execute()

    fun createPrimaryButtonData(coreModel: CoreModel, isSessionInProgress: Boolean, isUserSignedIn: Boolean) = ButtonData(
        text = getPrimaryButtonText(coreModel, isSessionInProgress, isUserSignedIn),
        iconLeft = getPrimaryButtonIconLeft(coreModel, isUserSignedIn),
        iconRight = getPrimaryButtonIconRight(coreModel),
    )

    /**
     * Cases are checked in order: sign-in beats resume, resume beats remote copy, and remote copy
     * beats the type fallback. For example, take an auth-required movie with a session in
     * progress, under ACCOUNT_ONLY, with the user signed out: it still reads as sign in to watch.
     */
    private fun getPrimaryButtonText(coreModel: CoreModel, isSessionInProgress: Boolean, isUserSignedIn: Boolean) =
        when {
            shouldDisplaySignInToWatch(coreModel, isUserSignedIn) ->
                Text.of(R.string.enhanced_featured_primary_button_sign_in_to_watch)
            isSessionInProgress ->
                Text.of(R.string.enhanced_featured_primary_button_resumable_content)
            // Only reached when the item is an ItemWithPromoResources with primary button copy
            // set.
            getRemotePrimaryButtonText(coreModel) != null ->
                Text.of(getRemotePrimaryButtonText(coreModel)!!)
            else -> getPrimaryButtonTextFallback(coreModel)
        }

    private fun getRemotePrimaryButtonText(coreModel: CoreModel) =
        (coreModel as? ItemWithPromoResources)?.primaryButton?.copy

    /**
     * True only when three things hold: the item is an AuthItem that requires auth, the auth type
     * is ACCOUNT_ONLY, and the user is signed out. Models that are not AuthItem always yield
     * false.
     */
    private fun shouldDisplaySignInToWatch(coreModel: CoreModel, isUserSignedIn: Boolean) =
        (coreModel as? AuthItem)?.isAuthRequired == true &&
                authType == AuthType.ACCOUNT_ONLY &&
                !isUserSignedIn

    /**
     * Collections and series get their own labels, and the six playable types share one. Any other
     * type gets an empty string, and FeaturedCardDataFactory shows the primary button only when
     * its text is not empty.
     */
    private fun getPrimaryButtonTextFallback(coreModel: CoreModel) = Text.of(
        when (coreModel.getEntityType()) {
            EntityType.EDITORIAL_COLLECTION -> R.string.enhanced_featured_primary_button_editorial_collection_fallback
            EntityType.CONTENT_COLLECTION -> R.string.enhanced_featured_primary_button_content_collection_fallback
            EntityType.SERIES -> R.string.enhanced_featured_primary_button_series_fallback
            EntityType.SPECIALS,
            EntityType.EVENT,
            EntityType.MOVIE,
            EntityType.EPISODE,
            EntityType.CLIP,
            EntityType.SHOW_VIDEO -> R.string.enhanced_featured_primary_button_playable_content_fallback
            else -> ""
        }
    )

    /**
     * There is no left icon while the button asks the user to sign in. Otherwise playable types
     * get the playable-content icon, kept only if resourcesWrapper reports that the drawable
     * exists.
     */
    private fun getPrimaryButtonIconLeft(coreModel: CoreModel, isUserSignedIn: Boolean) =
        if (shouldDisplaySignInToWatch(coreModel, isUserSignedIn)) null else {
            when (coreModel.getEntityType()) {
                EntityType.SPECIALS,
                EntityType.EVENT,
                EntityType.MOVIE,
                EntityType.EPISODE,
                EntityType.CLIP,
                EntityType.SHOW_VIDEO -> R.drawable.enhanced_featured_primary_button_playable_content_icon.takeIf(resourcesWrapper::drawableExists)
                else -> null
            }
        }

    /**
     * Only series get a right icon, and it becomes null when the drawable does not exist.
     */
    private fun getPrimaryButtonIconRight(coreModel: CoreModel) = when (coreModel.getEntityType()) {
        EntityType.SERIES -> R.drawable.enhanced_featured_primary_button_series_icon.takeIf(resourcesWrapper::drawableExists)
        else -> null
    }

    fun createSecondaryButtonData(coreModel: CoreModel) =
        ButtonData(
            text = getSecondaryButtonText(coreModel),
        )

    // Movies, specials and events only get a secondary button when they have short form content.
    private fun getSecondaryButtonText(coreModel: CoreModel) = Text.of(
        when (coreModel.getEntityType()) {
            // Editorial collections always get the local fallback label, whatever remote copy the
            // item has.
            EntityType.EDITORIAL_COLLECTION -> R.string.enhanced_featured_secondary_button_editorial_collection_fallback
            // Take a movie or special with a short form link and no remote secondary copy: it
            // yields the movie fallback string. With no short form link it yields an empty string,
            // which hides the button.
            EntityType.SPECIALS,
            EntityType.MOVIE -> (getRemoteSecondaryButtonText(coreModel)
                ?: R.string.enhanced_featured_secondary_button_movie_fallback).takeIf { coreModel.getHasShortForm() }
                ?: ""
            // Events follow the same rule with their own fallback string.
            EntityType.EVENT -> (getRemoteSecondaryButtonText(coreModel)
                ?: R.string.enhanced_featured_secondary_button_event_fallback).takeIf { coreModel.getHasShortForm() }
                ?: ""
            else -> ""
        }
    )

    /**
     * Null unless the item is an ItemWithPromoResources with secondary button copy set.
     */
    private fun getRemoteSecondaryButtonText(coreModel: CoreModel) =
        (coreModel as? ItemWithPromoResources)?.secondaryButton?.copy

    /**
     * False both when the item has no links and when its links carry no short form entry.
     */
    private fun CoreModel.getHasShortForm() = getLinks()?.shortForm != null

    /**
     * A null presence, or any other WatchlistPresence subtype, gives null, which the card factory
     * uses to hide the watchlist button.
     */
    fun createWatchlistButtonData(watchlistPresence: WatchlistPresence?) = when (watchlistPresence) {
        is WatchlistPresence.NotAdded -> IconButtonData(
            icon = R.drawable.enhanced_featured_add_to_watchlist_icon,
            contentDescription = Text.of(R.string.enhanced_featured_add_to_watchlist_button_content_description),
        )

        is WatchlistPresence.Added -> IconButtonData(
            icon = R.drawable.enhanced_featured_remove_from_watchlist_icon,
            contentDescription = Text.of(R.string.enhanced_featured_in_watchlist_button_content_description),
        )

        else -> null
    }
}
