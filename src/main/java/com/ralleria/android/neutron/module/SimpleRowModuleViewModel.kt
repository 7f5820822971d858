/*
 * Adds a see-all link on top of the base module view model for a simple row of items. It shows the
 * link only once the row holds at least a full page of adapter items, builds a spoken description
 * for it, and passes see-all taps to the callback it was given.
 */
package com.ralleria.android.neutron.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.startWith
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * itemMapper defaults to one that yields no items and the scroll measurement handler may be null;
 * both are passed straight to the base class.
 */
open class SimpleRowModuleViewModel(
    module: Module,
    val pageSize: Int,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    val recycledViewPool: RecyclerView.RecycledViewPool?,
    pagedItemsSourceFactory: HomePagedItemsSourceFactory,
    itemMapper: (List<UniversalItem>) -> List<BindableAdapterItem> = { emptyList() },
    private val onSeeAllClick: (Module, Int) -> Unit,
    onModuleItemsNotReceived: (MissingModuleItemsData) -> Unit,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler? = null,
) : ModuleViewModel(
    module,
    binder,
    pagedItemsSourceFactory,
    itemMapper,
    onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler
) {

    // Starts as false before any items arrive; with pageSize 20, a row of 20 items shows the link
    // and a row of 19 hides it.
    val seeAllVisible: LiveData<Boolean> =
        moduleItemAdapterItems.map { items -> items.size >= pageSize }.startWith(false)

    // The template's two placeholders are filled with the localized see-all string and the module
    // title, giving one description such as the see-all text followed by the section name.
    val seeAllLinkAccessibilityDescription: IText = Text.of(
        Text.of("{moduleSeeAll} {sectionTitle}"),
        mapOf(
            "moduleSeeAll" to Text.of(R.string.module_see_all),
            "sectionTitle" to Text.of(module.title)
        )
    )

    // Passes this row's module with the tapped position; the factory wires this to a ClickSeeAll
    // card action.
    fun onSeeAllClicked(position: Int) {
        onSeeAllClick(module, position)
    }
}
