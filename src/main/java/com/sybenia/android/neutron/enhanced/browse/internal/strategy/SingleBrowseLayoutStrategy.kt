/*
 * Shows one subcategory as a paged, flat list of cards. loadItems creates a new subject and paged
 * list, routes the paged list's updates into the subject, and requests the first page. Later
 * access to elements comes from onItemBoundAt as the adapter binds positions. Each emitted list is
 * mapped on the main thread into card view models indexed by position. loadItems must run before
 * onItemBoundAt, because both lateinit fields are set only in loadItems.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.ClickedBrowseItem
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class SingleBrowseLayoutStrategy(
    private val browseSubCategory: BrowseSubCategory,
    private val pagedListFactory: UniversalItemPagedListFactory,
    private val cardDataBrowseFactory: CardDataBrowseFactory,
    private val onItemClickAction: (ClickedBrowseItem) -> Unit
) : BrowseLayoutStrategy {

    private lateinit var items: PublishSubject<List<BrowseItemViewModel>>
    private lateinit var pagedList: PagedList<UniversalItem>

    override fun loadItems(): Observable<List<BrowseItemViewModel>> {
        // A new subject and paged list are created on every call, so each call returns a separate
        // stream.
        items = PublishSubject.create()

        // Errors from the paged list go to the subject's onError, which ends the returned stream
        // with that error.
        pagedList = pagedListFactory.create(
            browseSubCategory.dataSource,
            items::onError
        )
        observeItems()

        pagedList.loadPage()

        return items
    }

    override fun onItemBoundAt(adapterPosition: Int) {
        // Only positions the paged list reports as in bounds are passed to accessElement; other
        // positions are ignored.
        if (pagedList.indexInBounds(adapterPosition)) {
            pagedList.accessElement(adapterPosition)
        }
    }

    /**
     * Each emission rebuilds every view model from index 0, so each card's index matches its
     * position in the full list. subscribe(items) also forwards completion and errors to the
     * subject.
     */
    private fun observeItems() {
        pagedList.observableListNonNull
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                list.mapIndexed { index, card ->
                    BrowseSingleItemViewModel(
                        card,
                        index,
                        browseSubCategory,
                        onItemClickAction,
                        cardDataBrowseFactory
                    )
                }
            }.subscribe(items)
    }
}
