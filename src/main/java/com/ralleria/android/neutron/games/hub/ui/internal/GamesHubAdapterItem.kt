/*
 * Defines the three kinds of row the games hub list can show, each pairing its bound value with
 * the layout to inflate and the binding variable that receives it. Being sealed, the set of row
 * kinds cannot be extended outside this file's module.
 */
package com.ralleria.android.neutron.games.hub.ui.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel
import com.ralleria.android.neutron.games.hub.ui.BR
import com.ralleria.android.neutron.games.hub.ui.R

internal sealed class GamesHubAdapterItem : BindableAdapterItem {
    /**
     * Puts a module's title text into the title layout's title variable.
     */
    data class TitleItem(override val bindableItem: String) : GamesHubAdapterItem() {
        override val layoutId: Int = R.layout.games_hub_title_item
        override val bindingId: Int = BR.title
    }

    data class RegularGameItem(override val bindableItem: GamesHubGameItemViewModel) :
        GamesHubAdapterItem() {
        override val layoutId: Int = R.layout.games_hub_game_item
        override val bindingId: Int = BR.viewModel
    }

    /**
     * Holds the same view model type as RegularGameItem and differs only in layout; data class
     * equality also checks the class, so the two never compare equal.
     */
    data class FeaturedGameItem(override val bindableItem: GamesHubGameItemViewModel) :
        GamesHubAdapterItem() {
        override val layoutId: Int = R.layout.featured_games_hub_item
        override val bindingId: Int = BR.viewModel
    }
}
