/*
 * Turns a UniversalItem, its optional Module and a DetailsCollectionType into one of four page
 * adapter items, each pairing the collection type with a freshly created view model or delegate.
 * Every factory is injected behind dagger Lazy, so it is only built when its mapper method first
 * calls get(). Later calls reuse that same factory instance.
 */
package com.ralleria.android.neutron.details

import com.ralleria.android.neutron.details.delegate.simplepage.SimplePageViewModelDelegateFactory
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem
import com.ralleria.android.neutron.details.longform.LongFormPageAdapterItem
import com.ralleria.android.neutron.details.shortform.ShortFormItemAdapterItem
import com.ralleria.android.neutron.details.shortform.ShortFormPageAdapterItem
import com.ralleria.android.neutron.details.simplepage.SimplePageAdapterItem
import com.ralleria.android.neutron.details.tab.TabGridPageAdapterItem
import com.ralleria.android.neutron.details.tab.delegate.TabViewModelDelegateFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import dagger.Lazy
import javax.inject.Inject

class PageAdapterItemMapper @Inject constructor(
    private val longFormViewModelFactory: Lazy<PageViewModelFactory<LongFormItemAdapterItem>>,
    private val shortFormViewModelFactory: Lazy<PageViewModelFactory<ShortFormItemAdapterItem>>,
    private val simplePageViewModelDelegateFactory: Lazy<SimplePageViewModelDelegateFactory>,
    private val tabViewModelDelegateFactory: Lazy<TabViewModelDelegateFactory>
) {

    fun toShortFormPageAdapterItem(
        item: UniversalItem,
        module: Module?,
        collectionType: DetailsCollectionType
    ): ShortFormPageAdapterItem {
        // Each call creates a new view model through PageViewModelFactory, which picks a
        // season-based or simple delegate from item.hasSeasons. The short and long form methods
        // differ only in the adapter item and factory type.
        return ShortFormPageAdapterItem(
            collectionType,
            shortFormViewModelFactory.get().create(item, module)
        )
    }

    fun toLongFormPageAdapterItem(
        item: UniversalItem,
        module: Module?,
        collectionType: DetailsCollectionType
    ): LongFormPageAdapterItem {
        return LongFormPageAdapterItem(
            collectionType,
            longFormViewModelFactory.get().create(item, module)
        )
    }

    /**
     * Simple and tab-grid pages also take a url, which is passed to their delegate factory; the
     * short and long form pages do not.
     */
    fun toSimplePageAdapterItem(
        url: String,
        item: UniversalItem,
        module: Module?,
        collectionType: DetailsCollectionType
    ): SimplePageAdapterItem {
        return SimplePageAdapterItem(
            collectionType,
            simplePageViewModelDelegateFactory.get().create(url, item, module)
        )
    }

    /**
     * shouldAlwaysOpenDetailsOnClick defaults to false and is forwarded unchanged to the tab
     * delegate factory.
     */
    fun toTabGridPageAdapterItem(
        url: String,
        item: UniversalItem,
        module: Module?,
        collectionType: DetailsCollectionType,
        shouldAlwaysOpenDetailsOnClick : Boolean = false
    ): TabGridPageAdapterItem {
        return TabGridPageAdapterItem(
            collectionType,
            tabViewModelDelegateFactory.get().create(url, item, module, shouldAlwaysOpenDetailsOnClick)
        )
    }
}
