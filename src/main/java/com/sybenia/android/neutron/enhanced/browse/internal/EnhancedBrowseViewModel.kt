/*
 * Drives a browse screen that loads a list of categories, then the browse for the selected
 * category, then that browse's items. Construction starts the category fetch; its success stores
 * the categories and selects index 0, which fetches that category's browse; a browse success
 * builds a layout strategy whose Rx stream fills the item list. Three OperationState LiveData
 * track these stages and feed the combined loading and error flags, and onRetry restarts the stage
 * that failed. The browse mgid and the layout strategy are set only after a browse success, so
 * handlers that use them depend on that order.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.ClickedBrowseItem
import com.sybenia.android.neutron.enhanced.browse.internal.reporting.EnhancedBrowseReporter
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategy
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseCategoriesUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.commons.error.mapToErrorMessage
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.BrowseLayout
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.util.OperationState
import com.quadafen.util.OperationState.Error
import com.quadafen.util.OperationState.InProgress
import com.quadafen.util.OperationState.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

open class EnhancedBrowseViewModel @Inject constructor(
    internal val fetchEnhancedBrowseCategoriesUseCase: FetchEnhancedBrowseCategoriesUseCase,
    internal val fetchEnhancedBrowseUseCase: FetchEnhancedBrowseUseCase,
    private val browseLayoutStrategyFactory: BrowseLayoutStrategyFactory,
    internal val browseReporter: EnhancedBrowseReporter,
) : ViewModel(), EnhancedErrorViewModel {
    /**
     * Assigned only when a browse fetch succeeds. Reporting paths that read it without checking
     * isInitialized throw UninitializedPropertyAccessException before the first browse success.
     */
    private lateinit var browseMgid: String

    /**
     * Tracks the item-loading stage; its success handler copies each emitted list into
     * _browseItems, so the exposed items change only on Success.
     */
    private val fetchBrowseItemsState =
        SideEffectLiveData<OperationState<List<BrowseItemViewModel>, Throwable>>(
            initialValue = OperationState.Idle,
            observer = { flow ->
                flow.doOnSuccess { success ->
                    _browseItems.value = success.data
                }
            }
        )

    /**
     * Replaced on every browse success by onBrowseFetch; onItemBoundAt throws
     * UninitializedPropertyAccessException if it is called before the first one.
     */
    private lateinit var browseLayoutStrategy: BrowseLayoutStrategy

    /**
     * The success handler stores the categories before selecting index 0, so fetchSelectedCategory
     * can already resolve that index against the new list.
     */
    internal val fetchBrowseCategoriesState =
        SideEffectLiveData<OperationState<List<BrowseCategory>, Throwable>>(
            initialValue = OperationState.Idle,
            observer = { flow ->
                flow.doOnSuccess { success ->
                    browseCategories.value = success.data
                    // So fetch the first category by default.
                    updateCategoryIndexAndFetch(0)
                }
            }
        )

    internal val browseCategories = MutableLiveData<List<BrowseCategory>>()

    internal val fetchBrowseState = SideEffectLiveData<OperationState<Browse, Throwable>>(
        initialValue = OperationState.Idle,
        observer = { flow ->
            flow.doOnSuccess { success ->
                onBrowseFetch(success.data)
                // Assigned after onBrowseFetch has run, and before the opened report below uses
                // it.
                browseMgid = success.data.mgid
                browseCategories.value?.also { categories ->
                    val index = _selectedBrowseCategory.value ?: 0
                    val category = categories[index]
                    browseReporter.onBrowseOpened(category, browseMgid)
                }
            }
        }
    )

    /**
     * Null until the first category success selects index 0; it holds a position in
     * browseCategories, not an id.
     */
    internal val _selectedBrowseCategory = nullableMutableLiveData<Int>(null)

    private val _browseTitle = nullableMutableLiveData<String>(null)
    val browseTitle: LiveData<String?> = _browseTitle

    val navEvent = SingleLiveEvent<EnhancedBrowseNavDirection>()

    val selectedBrowseCategory: LiveData<Int?> = _selectedBrowseCategory

    /**
     * Emits only when a successful browse has a different layout from the last one.
     */
    val browseLayoutType: LiveData<BrowseLayout> = fetchBrowseState
        .mapSuccess { it.data.layout }
        .distinctUntilChanged()

    val browseCategoryTitles: LiveData<List<IText>> = browseCategories.map { categories ->
        categories.map { Text.of(it.title) }
    }

    internal val _browseItems = MutableLiveData<List<BrowseItemViewModel>>()
    val browseItems: LiveData<List<BrowseItemViewModel>> = _browseItems

    /**
     * True while any of the three stages is InProgress; for example, categories Success, browse
     * Success and items InProgress still shows loading.
     */
    val loading: LiveData<Boolean> = anyTrue(
        fetchBrowseCategoriesState.map { it.inProgress },
        fetchBrowseState.map { it.inProgress },
        fetchBrowseItemsState.map { it.inProgress }
    )
    final override val errorVisible: LiveData<Boolean> = anyTrue(
        fetchBrowseCategoriesState.map { it.error },
        fetchBrowseState.map { it.error },
        fetchBrowseItemsState.map { it.error }
    )
    override val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    private val disposables = CompositeDisposable()
    /**
     * Holds only the current item subscription, because onBrowseFetch clears it on each browse.
     */
    private val fetchItemDisposable = CompositeDisposable()
    /**
     * Keeps only the latest browse coroutine so fetchBrowse can cancel it.
     */
    private var fetchBrowseJob: Job? = null

    init {
        fetchBrowseCategories()
    }

    fun onBrowseCategorySelected(index: Int) {
        // Read before the index is updated, because updateCategoryIndexAndFetch overwrites the
        // selection; it is null while categories are not loaded.
        val previousCategory = browseCategories.value?.get(_selectedBrowseCategory.value ?: 0)

        updateCategoryIndexAndFetch(index)

        // Reporting is skipped until a browse has succeeded; when no previous category was found,
        // the clicked one is reported as both previous and selected.
        browseCategories.value?.get(index)?.takeIf { ::browseMgid.isInitialized }?.let { clickedCategory ->
            browseReporter.onBrowseCategorySelected(
                previousCategory ?: clickedCategory,
                clickedCategory,
                browseMgid
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Coroutines such as fetchBrowseJob run in viewModelScope, which ViewModel cancels on
        // clearing, so only the Rx subscriptions are cleared here.
        disposables.clear()
        fetchItemDisposable.clear()
    }

    fun onOpenedView() {
        browseCategories.value?.takeIf { ::browseMgid.isInitialized }?.also { categories ->
            val index = selectedBrowseCategory.value ?: 0
            val category = categories[index]
            browseReporter.onBrowseOpened(category, browseMgid)
        }
    }

    fun onItemBoundAt(adapterPosition: Int) {
        browseLayoutStrategy.onItemBoundAt(adapterPosition)
    }

    fun onNativeBackPressed() {
        // Reported only when a category is selected and a browse has succeeded; isFromGesture is
        // always true on this path.
        getSelectedCategory()?.takeIf { ::browseMgid.isInitialized }?.let { category ->
            browseReporter.onBackPressed(isFromGesture = true, category = category, browseMgid = browseMgid)
        }
    }

    override fun onRetry() {
        // A browse or item failure can only follow a loaded category list, so only the selected
        // category is refetched; any other state, including a category failure, restarts from the
        // category fetch.
        when {
            fetchBrowseState.value?.error == true ||
                fetchBrowseItemsState.value?.error == true -> fetchSelectedCategory()

            else -> fetchBrowseCategories()
        }
    }

    private fun fetchSelectedCategory() {
        // Does nothing while no index is selected or categories are missing; an index outside the
        // list throws from get.
        _selectedBrowseCategory.value?.let { index ->
            browseCategories.value?.get(index)?.let { category ->
                _browseTitle.value = category.title
                // Items are emptied before the new fetch, so the previous category's items are not
                // shown under the new title.
                clearListOfItems()
                fetchBrowse(category)
            }
        }
    }

    private fun fetchBrowseCategories() {
        viewModelScope.launch {
            // Failures the wrapper reports become Error with their cause, which turns errorVisible
            // true.
            runCatchingDataSourceException(
                onError = {
                    fetchBrowseCategoriesState.value = Error(it.cause)
                },
                block = {
                    fetchBrowseCategoriesState.value = InProgress

                    val browseCategories = fetchEnhancedBrowseCategoriesUseCase.execute()

                    fetchBrowseCategoriesState.value = when (browseCategories) {
                        // A null result counts as a failure, so the error view and retry apply to
                        // it as well.
                        null -> Error(Throwable("Missing content"))
                        else -> Success(browseCategories)
                    }
                }
            )
        }
    }

    private fun fetchBrowse(browseCategory: BrowseCategory) {
        // Cancelling the previous job keeps a slow response for an earlier category from
        // overwriting the state after a newer selection.
        fetchBrowseJob?.cancel()
        fetchBrowseJob = viewModelScope.launch {
            runCatchingDataSourceException(
                onError = {
                    fetchBrowseState.value = Error(it.cause)
                },
                block = {
                    fetchBrowseState.value = InProgress

                    val browse = fetchEnhancedBrowseUseCase.execute(browseCategory)

                    fetchBrowseState.value = Success(browse)
                }
            )
        }
    }

    internal fun onBrowseFetch(browse: Browse) {
        // Disposes the previous category's item subscription before the strategy is replaced, so
        // its later emissions cannot reach fetchBrowseItemsState.
        fetchItemDisposable.clear()

        browseLayoutStrategy = browseLayoutStrategyFactory.createBrowseLayoutStrategy(
            browse, ::showDetails, ::showSubcategory
        )

        // Items load on the IO scheduler and are delivered on the main thread, where LiveData
        // values are set; each emission replaces the whole list through a new Success.
        val disposable = browseLayoutStrategy.loadItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchBrowseItemsState.value = InProgress }
            .subscribeBy(
                onError = {
                    fetchBrowseItemsState.value = Error(it)
                    Timber.e(it)
                },
                onNext = {
                    fetchBrowseItemsState.value = Success(it)
                }
            )

        fetchItemDisposable += disposable
    }

    private fun clearListOfItems() {
        _browseItems.value = listOf()
    }

    internal fun showDetails(clickedItem: ClickedBrowseItem) {
        navEvent.value =
            EnhancedBrowseNavDirection.DetailsScreen(clickedItem.item)
        // Navigation happens even without a selected category; only the report needs one, and it
        // reads browseMgid without checking isInitialized.
        val category = getSelectedCategory()
        category?.let {
            browseReporter.onItemSelected(
                clickedItem.item, it, clickedItem.row, clickedItem.column, clickedItem.imageMgid, browseMgid
            )
        }
    }

    internal fun showSubcategory(browseSubCategory: BrowseSubCategory) {
        val categoryIndex = _selectedBrowseCategory.value
        // Falls back from the selected category to the first one, then to BrowseCategory.EMPTY;
        // for example, with no selection and categories [A, B], A is used.
        val category = if (categoryIndex != null) {
            browseCategories.value?.get(categoryIndex)
        } else {
            null
        } ?: browseCategories.value?.get(0) ?: BrowseCategory.EMPTY

        navEvent.value = EnhancedBrowseNavDirection.SubcategoryScreen(browseSubCategory, category)

        browseReporter.onCarouselLinkClick(
            category = category,
            subCategory = browseSubCategory,
            browseMgid = browseMgid
        )
    }

    internal fun updateCategoryIndexAndFetch(index: Int) {
        // Selecting the index that is already selected does nothing: with 2 selected, choosing 2
        // again neither refetches nor clears items, while choosing 3 stores 3 and fetches.
        if (_selectedBrowseCategory.value != index) {
            _selectedBrowseCategory.value = index
            fetchSelectedCategory()
        }
    }

    private fun getSelectedCategory(): BrowseCategory? {
        val categoryIndex = _selectedBrowseCategory.value
        // Returns null when nothing is selected or categories are not loaded.
        return if (categoryIndex != null) {
            browseCategories.value?.get(categoryIndex)
        } else {
            null
        }
    }
}
