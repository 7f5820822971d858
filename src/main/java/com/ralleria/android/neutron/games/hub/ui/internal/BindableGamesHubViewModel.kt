/*
 * Turns the inherited module list into a flat list of rows for a data-bound RecyclerView, and
 * supplies the binder and spacing decoration that list needs. Each time moduleList emits, every
 * module becomes an optional title row followed by one row per game, in module order. The binder
 * and decoration are built once, when the view model is constructed.
 */
package com.ralleria.android.neutron.games.hub.ui.internal

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.games.hub.internal.GamesHubViewModel
import com.ralleria.android.neutron.games.hub.internal.items.GamesHubModuleDisplayType
import com.ralleria.android.neutron.games.hub.internal.reporting.GamesHubReporter
import com.ralleria.android.neutron.games.hub.internal.usecase.FetchGamesHubItemsUseCaseImpl
import com.ralleria.android.neutron.games.hub.ui.R
import com.ralleria.android.neutron.games.hub.ui.recyclerview.GamesHubItemDecoration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BindableGamesHubViewModel @Inject constructor(
    fetchGamesHubItemsUseCase: FetchGamesHubItemsUseCaseImpl,
    reporter: GamesHubReporter,
    resources: Resources
) : GamesHubViewModel(
    fetchGamesHubItemsUseCase = fetchGamesHubItemsUseCase,
    reporter = reporter
) {
    /**
     * Example: modules [A titled "Top" with two games, B untitled with one game] give [Title
     * "Top", game, game, game]. An empty module list gives an empty list. The mapping reruns on
     * each emission, and only while the result is observed.
     */
    val adapterItems: LiveData<List<GamesHubAdapterItem>> = moduleList.map { moduleList ->
        moduleList.flatMap { module ->
            buildList<GamesHubAdapterItem> {
                // A null title adds no header row, so this module's games follow straight after
                // the previous module's rows.
                module.moduleTitle?.let { moduleTitle ->
                    add(GamesHubAdapterItem.TitleItem(moduleTitle))
                }
                addAll(module.itemViewModels.map {
                    // A FEATURED module picks the featured layout for every game in it; any other
                    // display type picks the regular layout.
                    if (module.displayType == GamesHubModuleDisplayType.FEATURED) {
                        GamesHubAdapterItem.FeaturedGameItem(it)
                    } else {
                        GamesHubAdapterItem.RegularGameItem(it)
                    }
                })
            }
        }
    }

    /**
     * Held here so the layout binding can reach it; its type argument restricts binding to
     * GamesHubAdapterItem values.
     */
    val binder: BindingRecyclerViewBinder<GamesHubAdapterItem> = BindingRecyclerViewBinder()

    /**
     * Pixel sizes are read once, at construction, from the injected Resources, so they match the
     * configuration at that moment.
     */
    val gamesHubItemDecoration = GamesHubItemDecoration(
        resources.getDimensionPixelSize(R.dimen.title_top_margin),
        resources.getDimensionPixelSize(R.dimen.title_bottom_margin),
        resources.getDimensionPixelSize(R.dimen.game_item_inner_horizontal_spacing),
        resources.getDimensionPixelSize(R.dimen.game_item_inner_vertical_spacing)
    )
}
