/*
 * Bundles the nine collaborators a tab grid needs into one injected object, so each grid item and
 * its view model receive a single argument instead of many separate ones.
 */
package com.ralleria.android.neutron.details.tab

import android.content.res.Resources
import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.utils.ViewSizeProvider
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * Every field is a public val that is passed through unchanged. TabItemViewModel reads the size
 * provider, resources, error drawable creator, lock use case, reporter, UI events dispatcher and
 * content context updater from it.
 */
class TabDependencies @Inject constructor(
    val detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
    val viewSizeProvider: ViewSizeProvider,
    val errorDrawableCreator: ErrorDrawableCreator,
    val paginationConfigProvider: NeutronPaginationConfigProvider,
    val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    val fetchTabItemsUseCase: GetPageItemsUseCase<UniversalItem>,
    val reporter: DetailsPageReporter,
    val resources: Resources,
    val appContentContextUpdater: AppContentContextUpdater
)
