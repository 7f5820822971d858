/*
 * Builds the list of browse categories from the app configuration. It reads the enhanced browse
 * screen URL and loads that screen, then fetches the screen's navigation entries. Each entry
 * becomes a category whose data source is the screen's first module source with the entry's filter
 * appended. The result is null when no navigation entries are fetched.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.Screen
import javax.inject.Inject

class FetchEnhancedBrowseCategoriesUseCase @Inject constructor(
    private val getScreenUseCase: GetScreenUseCase,
    private val fetchScreenNavEntriesUseCase: FetchScreenNavEntriesUseCase,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) {

    suspend fun execute() = getBrowseScreen().fetchBrowseCategories()

    private suspend fun getBrowseScreen() =
        getAppConfigurationUseCase.execute()
            .screensConfiguration.getScreenUrl(ScreenType.ENHANCED_BROWSE)
            .let { getScreenUseCase.execute(it) }

    private suspend fun Screen.fetchBrowseCategories() =
        fetchScreenNavEntriesUseCase.execute(this)?.toBrowseCategory(this)

    private fun List<NavEntry>.toBrowseCategory(screen: Screen): List<BrowseCategory> {
        // If there is no module, or the first module has no data source, every entry is dropped
        // and the list is empty.
        val dataSource = screen.modules.firstOrNull()?.dataSource ?: return emptyList()

        return this.map {
            BrowseCategory(
                it.mgid,
                it.filter,
                it.title,
                UrlFormatter.appendRequiredParam(dataSource, "filter", it.filter)
            )
        }
    }
}
