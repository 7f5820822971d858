/*
 * ViewModel for one browse subcategory screen. On creation it asks the layout strategy for items,
 * runs that load on an IO thread and publishes each result on the main thread into a single
 * OperationState LiveData, from which the loading, error and item streams are derived. Item clicks
 * come back from the strategy through showDetails, which emits a one-shot navigation event and
 * reports the selection. onRetry repeats the load, and onCleared drops the pending subscriptions.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.ClickedBrowseItem
import com.sybenia.android.neutron.enhanced.browse.internal.reporting.EnhancedBrowseSubcategoryReporter
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategy
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.commons.error.mapToErrorMessage
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

open class EnhancedBrowseSubcategoryViewModel @Inject constructor(
    private val browseSubCategory: BrowseSubCategory,
    private val parentCategory: BrowseCategory,
    browseLayoutStrategyFactory: BrowseLayoutStrategyFactory,
    private val browseSubcategoryReporter: EnhancedBrowseSubcategoryReporter
) : ViewModel(), EnhancedErrorViewModel {
    /**
     * Starts as Idle, so loading and errorVisible read false until the first load subscribes.
     */
    private val fetchBrowseItemsState = MutableLiveData<OperationState<List<BrowseItemViewModel>, Throwable>>(OperationState.Idle)
    val loading: LiveData<Boolean> = anyTrue(fetchBrowseItemsState.map { it.inProgress })
    override val errorVisible: LiveData<Boolean> = anyTrue(fetchBrowseItemsState.map { it.error })
    override val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    /**
     * showDetails is passed as the click callback, so item clicks inside the strategy's layout
     * return to this ViewModel.
     */
    val browseLayoutStrategy: BrowseLayoutStrategy =
        browseLayoutStrategyFactory.createSingleBrowseLayoutStrategy(browseSubCategory, ::showDetails)

    val parentCategoryTitle: String = parentCategory.title
    val browseTitle: String = browseSubCategory.title
    /**
     * Emits only while the state is Success, carrying that state's list.
     */
    val browseItems = fetchBrowseItemsState.mapSuccess { it.data }
    val navEvent = SingleLiveEvent<EnhancedBrowseNavDirection>()

    private val disposables = CompositeDisposable()

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below browseLayoutStrategy and disposables, which loadItems uses.
     */
    init {
        loadItems()
    }

    override fun onRetry() {
        loadItems()
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels any running load so its callbacks no longer write state after the ViewModel is
        // gone.
        disposables.clear()
    }

    fun onViewOpened() = browseSubcategoryReporter.onBrowseOpened(parentCategory, browseSubCategory)

    fun onItemBoundAt(adapterPosition: Int) {
        browseLayoutStrategy.onItemBoundAt(adapterPosition)
    }

    fun onNativeBackPressed() {
        // true marks the system back button, and false in onBackPressed marks the in-screen back
        // action. Both lead to the same navigation.
        browseSubcategoryReporter.onBackPressed(true, parentCategory, browseSubCategory)
        navEvent.value = EnhancedBrowseNavDirection.PreviousScreen
    }

    fun onBackPressed() {
        browseSubcategoryReporter.onBackPressed(false, parentCategory, browseSubCategory)
        navEvent.value = EnhancedBrowseNavDirection.PreviousScreen
    }

    private fun loadItems() {
        // doOnSubscribe sets InProgress on the calling thread before the IO work starts. Each
        // onNext replaces the state, so a strategy that emits several lists updates the items
        // every time.
        disposables += browseLayoutStrategy.loadItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchBrowseItemsState.value = OperationState.InProgress }
            .subscribeBy(
                onError = {
                    fetchBrowseItemsState.value = OperationState.Error(it)
                    Timber.e(it)
                },
                onNext = {
                    fetchBrowseItemsState.value = OperationState.Success(it)
                }
            )
    }

    private fun showDetails(clickedItem: ClickedBrowseItem) {
        // Navigation is set before reporting, and the report adds the item's row, column and
        // imageMgid.
        navEvent.value = EnhancedBrowseNavDirection.DetailsScreen(clickedItem.item)
        browseSubcategoryReporter.onItemSelected(
            clickedItem.item,
            parentCategory,
            browseSubCategory,
            clickedItem.row,
            clickedItem.column,
            clickedItem.imageMgid
        )
    }
}
