/*
 * Fills a grid of search content from an already loaded response and handles clicks on its items.
 * init sets the optional title, stores the click handler and posts the mapped item list, so it
 * must run before any click. Each click is first reported as a conversion against the current
 * items, then passed on to the handler.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.data.SearchContentItemDataMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

open class SearchGridViewModel @Inject internal constructor(
    private val searchContentItemDataMapper: SearchContentItemDataMapper,
    private val searchStateUpdater: SearchStateUpdater,
    featureFlagValueProvider: FeatureFlagValueProvider
) {

    private lateinit var itemClickHandler: (UniversalItem) -> Unit
    val items: MutableLiveData<List<SearchContentItemData>> = MutableLiveData()
    var title: IText? = null
    /**
     * Read once at construction, so later flag changes do not affect this instance.
     */
    val enhancedNavigationEnabled: Boolean = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

    fun init(
        @StringRes titleId: Int? = null,
        searchResponse: SearchResponse,
        contentRatingClickHandler: () -> Unit,
        browseItemClickHandler: (UniversalItem) -> Unit
    ) {
        this.title = titleId?.let(Text.Companion::of)
        this.itemClickHandler = browseItemClickHandler

        // postValue delivers on the main thread later, so items.value may still hold the old list
        // right after init returns.
        items.postValue(searchResponse.items.map {
            searchContentItemDataMapper.map(it, this::onItemClicked, contentRatingClickHandler)
        })
    }

    internal fun onItemClicked(itemClicked: UniversalItem, columnCount: Int) {
        searchStateUpdater.onConverted(items.value, itemClicked, columnCount, true)
        itemClickHandler.invoke(itemClicked)
    }
}
