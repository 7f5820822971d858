/*
 * Builds the ordered list of detail-screen pages for one content item. It picks a page set by the
 * item's entity type and maps each link that is present into an adapter item through
 * PageAdapterItemMapper. Each per-type builder checks the item's links in a fixed order and drops
 * missing ones with listOfNotNull, so the list order is the tab order and only available content
 * gets a page. The module read from saved state at construction is passed to every mapped page.
 */
package com.ralleria.android.neutron.details

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.navigation.DetailsArguments
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class PagesProvider @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mapper: PageAdapterItemMapper,
) {

    /**
     * Read once when the provider is created, so every page built later carries the same module.
     */
    private val module = savedStateHandle.get<DetailsArguments>().module

    /**
     * Returns an empty list for any entity type not matched below; PagesViewModel treats an empty
     * result as having no visible pages.
     */
    fun pages(item: UniversalItem): List<ClearableBindableAdapterItem> {
        return when (item.entityType) {
            EntityType.Series -> seriesPages(item)
            EntityType.EditorialCollection.Videos -> editorialPages(item)
            EntityType.EditorialCollection.Content -> contentCollectionPages(item)
            EntityType.Movie -> moviePages(item)
            EntityType.Event.Main -> eventPages(item)
            EntityType.Event.OneOffSpecial -> specialsPages(item)
            else -> emptyList()
        }
    }

    /**
     * Series pages are episodes, extras, then related, each only when its link exists. For
     * example, a series with no short-form link yields [Episodes, Related], so index 1 is Related.
     * The long-form and short-form mappers receive only the item, not the link value.
     */
    private fun seriesPages(universalItem: UniversalItem): List<ClearableBindableAdapterItem> {
        return listOfNotNull(
            universalItem.links
                ?.longForm
                ?.let { mapper.toLongFormPageAdapterItem(universalItem, module, DetailsCollectionType.Episodes) },
            universalItem.links
                ?.shortForm
                ?.let { mapper.toShortFormPageAdapterItem(universalItem, module, DetailsCollectionType.Extras) },
            universalItem.links
                ?.similarContent
                ?.let { mapper.toTabGridPageAdapterItem(it, universalItem, module, DetailsCollectionType.Related) }
        )
    }

    /**
     * Video editorial collections get at most one simple page, built from the collection link.
     */
    private fun editorialPages(universalItem: UniversalItem): List<ClearableBindableAdapterItem> {
        return listOfNotNull(
            universalItem.links
                ?.collection
                ?.let { mapper.toSimplePageAdapterItem(it, universalItem, module, DetailsCollectionType.Editorial) },
        )
    }

    /**
     * Content collections get at most one tab-grid Landing page, passing an extra true argument
     * that the other tab-grid calls leave at its default.
     */
    private fun contentCollectionPages(universalItem: UniversalItem): List<ClearableBindableAdapterItem> {
        return listOfNotNull(
            universalItem.links
                ?.collection
                ?.let { mapper.toTabGridPageAdapterItem(it, universalItem, module, DetailsCollectionType.Landing, true) },
        )
    }

    /**
     * Movies have no episodes page, and their short-form extras use the simple page mapper rather
     * than the short-form mapper used for series.
     */
    private fun moviePages(universalItem: UniversalItem): List<ClearableBindableAdapterItem> {
        return listOfNotNull(
            universalItem.links
                ?.shortForm
                ?.let { mapper.toSimplePageAdapterItem(it, universalItem, module, DetailsCollectionType.Extras) },
            universalItem.links
                ?.similarContent
                ?.let { mapper.toTabGridPageAdapterItem(it, universalItem, module, DetailsCollectionType.Related) }
        )
    }

    /**
     * Main events list the full show before extras; PagesViewModel.tabsVisible still shows tabs
     * for a main event that has only one page.
     */
    private fun eventPages(universalItem: UniversalItem): List<ClearableBindableAdapterItem> {
        return listOfNotNull(
            universalItem.links
                ?.longForm
                ?.let { mapper.toSimplePageAdapterItem(it, universalItem, module, DetailsCollectionType.FullShow) },
            universalItem.links
                ?.shortForm
                ?.let { mapper.toSimplePageAdapterItem(it, universalItem, module, DetailsCollectionType.Extras) },
        )
    }

    /**
     * One-off specials map the long-form link under the Specials type, followed by extras and
     * related.
     */
    private fun specialsPages(universalItem: UniversalItem): List<ClearableBindableAdapterItem> {
        return listOfNotNull(
            universalItem.links
                ?.longForm
                ?.let { mapper.toSimplePageAdapterItem(it, universalItem, module, DetailsCollectionType.Specials) },
            universalItem.links
                ?.shortForm
                ?.let { mapper.toSimplePageAdapterItem(it, universalItem, module, DetailsCollectionType.Extras) },
            universalItem.links
                ?.similarContent
                ?.let { mapper.toTabGridPageAdapterItem(it, universalItem, module, DetailsCollectionType.Related) }
        )
    }
}
