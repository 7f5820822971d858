/*
 * Turns deep-link requests into activity back stacks. Each entry point asks the main-screen
 * factory for a TaskStackBuilder, passing an ordered destination list with the home destination
 * first, then launches it with startActivities. The sign-in result goes unchanged to the factory
 * for every stack. For details, callers can instead take the builder, or its first intent, without
 * starting anything.
 */
package com.ralleria.android.neutron.core.navigation

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.main.MainScreenDeeplinkTaskStackBuilderFactory
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsDeeplinkDestinationFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeepLinkNavigatorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val detailsDeeplinkDestinationFactory: DetailsDeeplinkDestinationFactory,
    private val homeDeeplinkDestinationFactory: HomeDeeplinkDestinationFactory,
    private val settingsDeeplinkDestinationFactory: SettingsDeeplinkDestinationFactory,
    private val searchDeeplinkDestinationFactory: SearchDeeplinkDestinationFactory,
    private val mainScreenDeeplinkTaskStackBuilderFactory: MainScreenDeeplinkTaskStackBuilderFactory,
) : DeepLinkNavigator {

    override fun showSearchScreen(
        searchTerm: String?,
        successfulSignIn: SuccessfulSignIn?
    ) {
        // The factory receives home then search. A null searchTerm is handed to the search factory
        // as is.
        createSearchTaskStackBuilder(searchTerm, successfulSignIn).startActivities()
    }

    override fun showSettingsScreen(successfulSignIn: SuccessfulSignIn?) {
        createSettingsTaskStackBuilder(successfulSignIn).startActivities()
    }

    override fun showHomeScreen(successfulSignIn: SuccessfulSignIn?) {
        createHomeTaskStackBuilder(successfulSignIn).startActivities()
    }

    override fun showDetails(
        contentModel: UniversalItem?,
        successfulSignIn: SuccessfulSignIn?
    ) {
        createDetailsTaskStackBuilder(contentModel, successfulSignIn).startActivities()
    }

    override fun showDetails(
        deeplinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?
    ) {
        // Parent series wins over the content model. If deeplinkData is null, or both fields are
        // null, the details destination is dropped and the stack holds home alone.
        showDetails(
            deeplinkData?.deeplinkContentParentSeries ?: deeplinkData?.deeplinkContentModel,
            successfulSignIn
        )
    }

    override fun createDetailsIntent(
        contentModel: UniversalItem?,
        successfulSignIn: SuccessfulSignIn?
    ): Intent {
        // Gives back the builder's first intent, which need not be the details one; that depends
        // on how the factory orders the destinations. first() throws NoSuchElementException if the
        // builder holds no intents.
        return createDetailsTaskStackBuilder(contentModel, successfulSignIn).intents.first()
    }

    override fun createDetailsTaskStackBuilder(
        contentModel: UniversalItem?,
        successfulSignIn: SuccessfulSignIn?
    ): TaskStackBuilder {
        // listOfNotNull drops any null entry. For example, showDetails(null, s) yields the same
        // one-item home list that createHomeTaskStackBuilder passes.
        return mainScreenDeeplinkTaskStackBuilderFactory.create(
            context = context,
            destinations = listOfNotNull(
                homeDeeplinkDestinationFactory.create(),
                contentModel?.let { detailsDeeplinkDestinationFactory.create(it) }
            ),
            successfulSignIn = successfulSignIn
        )
    }

    /**
     * Only showHomeScreen uses this home-only stack.
     */
    private fun createHomeTaskStackBuilder(successfulSignIn: SuccessfulSignIn?): TaskStackBuilder {
        return mainScreenDeeplinkTaskStackBuilderFactory.create(
            context = context,
            destinations = listOf(homeDeeplinkDestinationFactory.create()),
            successfulSignIn = successfulSignIn
        )
    }

    private fun createSettingsTaskStackBuilder(successfulSignIn: SuccessfulSignIn?): TaskStackBuilder {
        // Settings is listed after home, so the factory receives home then settings, matching the
        // layout of the search and details stacks.
        return mainScreenDeeplinkTaskStackBuilderFactory.create(
            context = context,
            destinations = listOf(
                homeDeeplinkDestinationFactory.create(),
                settingsDeeplinkDestinationFactory.create()
            ),
            successfulSignIn = successfulSignIn
        )
    }

    private fun createSearchTaskStackBuilder(
        searchTerm: String?,
        successfulSignIn: SuccessfulSignIn?
    ): TaskStackBuilder {
        return mainScreenDeeplinkTaskStackBuilderFactory.create(
            context = context,
            destinations = listOf(
                homeDeeplinkDestinationFactory.create(),
                searchDeeplinkDestinationFactory.create(searchTerm)
            ),
            successfulSignIn = successfulSignIn
        )
    }
}
