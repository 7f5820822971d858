/*
 * Drives one carousel row of a browse screen for a subcategory. onBound fetches the row from the
 * subcategory's data source into a side-effect LiveData. That LiveData keeps the loaded items, and
 * its success state is turned into carousel data. Clicks on the row header go straight to a
 * callback. Item clicks send the item with its row, its column and the mgid of the image it shows.
 * onUnBound drops the subscription, and the next onBound fetches again.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.item

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.BrowseRow
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchBrowseRowUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.utils.CarouselDataBrowseFactory
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

internal class BrowseRowItemViewModel(
    private val browseSubCategory: BrowseSubCategory,
    private val fetchBrowseRowUseCase: FetchBrowseRowUseCase,
    private val carouselDataBrowseFactory: CarouselDataBrowseFactory,
    private val onItemClickAction: (ClickedBrowseItem) -> Unit,
    private val onBrowseSubcategoryClickAction: (BrowseSubCategory) -> Unit,
    private val rowIndex: Int,
) : BrowseItemViewModel {

    override val id: String = browseSubCategory.id
    /**
     * On each success the side effect caches the row's items, which onItemClick indexes into.
     */
    private val fetchBrowseRowUseCaseState = SideEffectLiveData<OperationState<BrowseRow, Throwable>>(OperationState.Idle) {
        it.doOnSuccess {
            this.items = it.data.items
        }
    }

    val carouselData: LiveData<CarouselData> = fetchBrowseRowUseCaseState.mapSuccess {
        carouselDataBrowseFactory.create(it.data, browseSubCategory)
    }

    /**
     * Stays empty until the first success, so clicks made before loading finishes do nothing.
     */
    private var items: List<UniversalItem> = emptyList()
    private var disposable = CompositeDisposable()

    fun onBrowseSubcategoryClick() {
        onBrowseSubcategoryClickAction.invoke(browseSubCategory)
    }

    fun onItemClick(index: Int) {
        // An index past the loaded items is ignored; with 3 items, index 3 reports nothing.
        if (items.size > index) {
            onItemClickAction.invoke(
                ClickedBrowseItem(
                    item = items[index],
                    row = rowIndex,
                    column = index,
                    category = browseSubCategory,
                    imageMgid = carouselData.value?.items?.get(index)?.let { items[index].getImageMgidFor(it) }
                )
            )
        }
    }

    fun onBound() {
        // Each bind adds a new fetch subscription to the composite.
        disposable += fetchBrowseRowUseCase.execute(browseSubCategory.dataSource)
            .startWithProgress()
            .observeOnMain()
            .subscribe(fetchBrowseRowUseCaseState)
    }

    fun onUnBound() {
        // clear() disposes the current subscriptions but leaves the composite usable, so a later
        // onBound can add to it again.
        disposable.clear()
    }
}
