package com.ralleria.android.neutron.games.hub.ui.internal

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.games.hub.internal.GamesHubViewModel
import com.ralleria.android.neutron.games.hub.internal.reporting.GamesHubReporter
import com.ralleria.android.neutron.games.hub.internal.usecase.FetchGamesHubItemsUseCaseImpl
import com.ralleria.android.neutron.games.hub.ui.R
import com.ralleria.android.neutron.games.hub.ui.recyclerview.GamesHubItemDecoration
import javax.inject.Inject

class BindableGamesHubViewModel @Inject constructor(
    fetchGamesHubItemsUseCase: FetchGamesHubItemsUseCaseImpl,
    reporter: GamesHubReporter,
    resources: Resources
) : GamesHubViewModel(
    fetchGamesHubItemsUseCase = fetchGamesHubItemsUseCase,
    reporter = reporter
) {
    /**
     * Flattens every module into one flat list: a title row first when the module has a title,
     * then one row per game. A titled module with 3 games gives 4 items; an untitled one gives 3.
     */
    val adapterItems: LiveData<List<GamesHubAdapterItem>> = moduleList.map { moduleList ->
        moduleList.flatMap { module ->
            buildList<GamesHubAdapterItem> {
                module.title?.let { moduleTitle ->
                    add(GamesHubAdapterItem.TitleItem(moduleTitle))
                }
                addAll(module.gameItems.map {
                    // A null lineCount picks the featured layout for every game in that module.
                    // Any non-null count, including 0, picks the regular layout.
                    if (module.lineCount == null) {
                        GamesHubAdapterItem.FeaturedGameItem(it)
                    } else {
                        GamesHubAdapterItem.RegularGameItem(it)
                    }
                })
            }
        }
    }

    val binder: BindingRecyclerViewBinder<GamesHubAdapterItem> = BindingRecyclerViewBinder()

    /**
     * The spacings are read once, as whole pixels, when this view model is built.
     */
    val gamesHubItemDecoration = GamesHubItemDecoration(
        resources.getDimensionPixelSize(R.dimen.title_top_margin),
        resources.getDimensionPixelSize(R.dimen.title_bottom_margin),
        resources.getDimensionPixelSize(R.dimen.game_item_inner_horizontal_spacing),
        resources.getDimensionPixelSize(R.dimen.game_item_inner_vertical_spacing)
    )
}
