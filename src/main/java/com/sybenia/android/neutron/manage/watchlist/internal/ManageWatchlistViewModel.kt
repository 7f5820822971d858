/*
 * Drives the manage-watchlist screen, which lists watchlist items, opens an item's details, or, in
 * edit mode, selects items and removes them. The first refreshData fetches the watchlist module.
 * Its success handler creates pagedItemsSource and starts paging. Each page result is held in
 * fetchWatchlistItemsState and turned into item view models together with edit mode. Selection
 * lives in selectedWatchlistItemsMap, a plain map that LiveData cannot observe, so every change to
 * it is followed by a watchlistItemsUpdated signal. All Rx work shares one CompositeDisposable,
 * which setupItemsSource and onFetchItemsError clear.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistReporter
import com.sybenia.android.neutron.manage.watchlist.internal.strategy.WatchListItemStrategy
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.watchlist.usecase.RemoveFromWatchlistUseCase
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds the key with the given selection state if it is not present yet.
 *
 * @return result of [MutableMap.put] when the key was added, otherwise `null`
 */
internal fun MutableMap<String, Boolean>.putIfNotExists(key: String, value: Boolean): Boolean? =
    if (!containsKey(key)) put(key, value) else null

/**
 * Flips only keys that are already present, so unknown items never become selectable. It returns
 * the previous value, or null when the key is missing.
 */
internal fun <K> MutableMap<K, Boolean>.reverseSelection(key: K): Boolean? =
    get(key)?.let { put(key, !it) }

/**
 * Keeps every key and sets it to false, so items stay known but none stays selected.
 */
internal fun <K> MutableMap<K, Boolean>.resetSelection() {
    keys.forEach { put(it, false) }
}

@HiltViewModel
open class ManageWatchlistViewModel @Inject constructor(
    internal val pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val removeFromWatchlistUseCase: RemoveFromWatchlistUseCase,
    private val reporter: ManageWatchlistReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val appContentContextUpdater: AppContentContextUpdater,
    private val watchlistArgument: WatchlistArgument,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    internal lateinit var pagedItemsSource: PagedItemsSourceRx
    internal lateinit var module: Module

    /**
     * Each successful page registers new mgids as unselected. putIfNotExists keeps the selection
     * of items that were already loaded when a later page arrives.
     */
    private val fetchWatchlistItemsState = SideEffectLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle) {
        it.doOnSuccess {
            it.data.forEach { item ->
                selectedWatchlistItemsMap.putIfNotExists(item.mgid, false)
            }
        }
        it.doOnError {

        }
    }

    /**
     * Maps each mgid to its selected flag. It is a var because a successful removal replaces it
     * with a filtered copy.
     */
    internal var selectedWatchlistItemsMap = mutableMapOf<String, Boolean>()

    /**
     * Holds only the item lists from success states. Progress, idle and error states leave the
     * last list in place.
     */
    private val watchlistItems = mapSuccess(fetchWatchlistItemsState) { it.data }

    /**
     * On a successful removal, edit mode is toggled off and the selected keys are dropped. The map
     * is filtered before watchlistItemsUpdated fires, so the recomputed items and delete button
     * already see the new map. After that the list is fetched again.
     */
    private val removeItemsState = SideEffectLiveData<OperationState<Unit, Throwable>>(OperationState.Idle) {
        it.doOnSuccess {
            editModeEnabled.value = editModeEnabled.value?.not()
            selectedWatchlistItemsMap = selectedWatchlistItemsMap.filterValues { value -> !value }.toMutableMap()
            watchlistItemsUpdated.value = Unit
            setupItemsSource()
        }
        it.doOnError {

        }
    }

    /**
     * Edit mode starts off. It is only ever toggled, through onActionButtonClicked and a
     * successful removal.
     */
    protected val editModeEnabled = MutableLiveData(false)

    /**
     * A Unit pulse that makes the combined LiveData recompute after selectedWatchlistItemsMap
     * changes.
     */
    internal val watchlistItemsUpdated = MutableLiveData<Unit>()

    @Suppress("UNUSED_DECLARATION")
    val watchListItemStrategy = mutableLiveData<WatchListItemStrategy>(WatchListItemStrategy.WatchListItemStrategy2x3)

    /**
     * This starts InProgress rather than Idle, so loading is already true before fetchModule runs.
     * On success, module and pagedItemsSource are assigned first, because setupItemsSource,
     * onItemBoundAt and details navigation all need those lateinit fields. The strategy is also
     * set before the items are built.
     */
    private val fetchWatchlistModuleState =
        SideEffectLiveData<OperationState<Module, Throwable>>(OperationState.InProgress) {
            it.doOnSuccess {
                module = it.data
                pagedItemsSource = pagedItemsSourceFactory.createRx(module.dataSource)
                watchListItemStrategy.value = getWatchListItemStrategy(module)
                setupItemsSource()
            }
            it.doOnError {

            }
        }

    /**
     * Each navigation request is a single event, so it is not delivered again to a new observer
     * after a configuration change.
     */
    val navEvent = SingleLiveEvent<ManageWatchlistNavDirection>()

    @Suppress("UNUSED_DECLARATION")
    val items : LiveData<List<ManageWatchlistItemViewModel>> = combineLatest(
        watchlistItems,
        editModeEnabled,
        watchlistItemsUpdated
    ) { watchlistElements, watchListEditModeActive, _ ->
        val strategy = watchListItemStrategy.value
        // While no list has loaded, the result is an empty list.
        watchlistElements?.mapIndexed { index, watchListItem ->
            val state = when {
                // Outside edit mode every item is HIDDEN. In edit mode, an mgid missing from the
                // map is also HIDDEN.
                watchListEditModeActive == true && selectedWatchlistItemsMap[watchListItem.mgid] == true -> CheckboxState.CHECKED
                watchListEditModeActive == true && selectedWatchlistItemsMap[watchListItem.mgid] == false -> CheckboxState.UNCHECKED
                else -> CheckboxState.HIDDEN
            }

            // The index is captured so the click report can turn it into a grid row and column.
            ManageWatchlistItemViewModel(watchListItem, state, strategy.cardDataFactory) { item, checkboxState, columnCount ->
                onItemClicked(item, checkboxState, columnCount, index)
            }
        } ?: emptyList()
    }

    @Suppress("UNUSED_DECLARATION")
    val deleteButtonActive: LiveData<Boolean> = combineLatest(
        watchlistItemsUpdated,
        editModeEnabled
    ) { _, watchListEditModeActive ->
        watchListEditModeActive == true && selectedWatchlistItemsMap.containsValue(true)
    }

    @Suppress("UNUSED_DECLARATION")
    val removeErrorMessageVisible: LiveData<Boolean> = removeItemsState.map { it.error }

    val removeSuccessMessageVisible: LiveData<Boolean> = removeItemsState.map { it.success }

    val fetchItemsErrorVisible: LiveData<Boolean> = fetchWatchlistItemsState.map { it.error }

    val fetchModuleErrorVisible: LiveData<Boolean> = fetchWatchlistModuleState.map { it.error }

    @Suppress("UNUSED_DECLARATION")
    val loading: LiveData<Boolean> =
        anyTrue(
            fetchWatchlistModuleState.map { it.inProgress },
            fetchWatchlistItemsState.map { it.inProgress },
            removeItemsState.map { it.inProgress }
        )

    val backButtonVisible: Boolean = watchlistArgument.showBackButton

    @Suppress("UNUSED_DECLARATION")
    val emptyScreenVisible: LiveData<Boolean> = watchlistItems
        .map { it.isEmpty() }
        .startWith(false)

    @Suppress("UNUSED_DECLARATION")
    val editButtonVisible: LiveData<Boolean> = combineLatest(
        loading,
        emptyScreenVisible,
        editModeEnabled,
        combiner = { isLoading, isEmptyVisible, isEditModeActive ->
            isLoading == false && isEditModeActive == false && isEmptyVisible == false
        }
    ).startWith(false)

    /**
     * Shown only in edit mode while the list is non-empty.
     */
    val doneButtonVisible: LiveData<Boolean> = combineLatest(
        emptyScreenVisible,
        editModeEnabled
    ) { isWatchListEmpty, watchListEditMode -> watchListEditMode == true && isWatchListEmpty == false }

    /**
     * Before the module has loaded this fetches it, and paging then starts from its success
     * handler. After that, a refresh only reloads the items.
     */
    fun refreshData() {
        if (::module.isInitialized) {
            setupItemsSource()
        } else {
            fetchModule()
        }
    }

    @Suppress("UNUSED_DECLARATION")
    fun onActionButtonClicked() {
        reportOnChangeEditMode(editModeEnabled.value)
        resetSelectedWatchlistItemsMap()
        editModeEnabled.value = editModeEnabled.value?.not()
    }

    /**
     * Binding the last row loads the next page. For example, with 20 items, binding position 19
     * triggers it. With no items the last position is -1, which no adapter position matches.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        val lastPosition = ((items.value?.size) ?: 0) - 1
        if (adapterPosition == lastPosition) {
            disposables += pagedItemsSource.fetchNextPage(::onFetchItemsError)
        }
    }

    /**
     * Disposes every fetch, item subscription and removal still running.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onBackPressed() {
        reporter.onBackPressed()
        // Clearing the stack is decided by the screen argument. The error dialog's negative action
        // always passes false instead.
        navEvent.value = ManageWatchlistNavDirection.PrevScreen(watchlistArgument.withClearStack)
    }

    @Suppress("UNUSED_DECLARATION")
    fun onDeletePressed() {
        // The report is taken from the current item view models, before the removal changes the
        // map.
        reportOnItemRemoved(items.value)
        disposables += subscribe(
            removeFromWatchlist()
                .observeOn(AndroidSchedulers.mainThread())
                .startWithProgress(),
            removeItemsState
        )
    }

    @Suppress("UNUSED_DECLARATION")
    fun onSuccessMessageDismissed() {
        // Returning to Idle clears the success flag so the message is hidden.
        removeItemsState.value = OperationState.Idle
    }

    /**
     * Only keys marked true are removed. Failures become error results, so the Single does not
     * fail and the subscriber receives them as a state.
     */
    private fun removeFromWatchlist(): Single<OperationResult<Unit, Throwable>> {
        val selectedMgidsToRemove = selectedWatchlistItemsMap.filterValues { it }.keys.map { Mgid(it) }

        return removeFromWatchlistUseCase.executeRx(selectedMgidsToRemove)
            .map<OperationResult<Unit, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
    }

    /**
     * disposables.clear() cancels every running subscription, including a pending removal or
     * module fetch, not just paging. With 37 items already shown it asks for at least 37 items, so
     * a refresh keeps the list length. With no items shown it fetches the first page. observeItems
     * must follow, because the clear also dropped the item subscription.
     */
    internal fun setupItemsSource() {
        disposables.clear()

        val currentItemsCount = items.value?.size
        if (currentItemsCount != null && currentItemsCount > 0) {
            disposables += pagedItemsSource.fetchAtLeastItems(currentItemsCount, ::onFetchItemsError)
        } else {
            disposables += pagedItemsSource.fetchFirstPage(::onFetchItemsError)
        }

        observeItems()
    }

    /**
     * The first module with the USER_WATCHLIST template is used. When there is none, the
     * NoSuchElementException from first becomes an error result, so the error dialog shows instead
     * of the stream failing. The request runs on the io scheduler and states are delivered on the
     * main thread.
     */
    private fun fetchModule() {
        val observable = getScreenModulesUseCase.executeRx(ScreenType.WATCHLIST)
            .map {
                when (it) {
                    is OperationResult.Success -> try {
                        it.data.first { module -> module.templateType == TemplateType.USER_WATCHLIST }.toOperationSuccess()
                    } catch (e: NoSuchElementException) {
                        e.toOperationError()
                    }
                    is OperationResult.Error -> it
                }
            }
            .startWithProgress()
            .startWith(OperationState.InProgress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables += subscribe(observable, fetchWatchlistModuleState)
    }

    /**
     * Stops paging and the item subscription. postValue is used because LiveData allows it from
     * any thread, and paging may report the error off the main thread.
     */
    internal fun onFetchItemsError(error: Throwable) {
        disposables.clear()
        fetchWatchlistItemsState.postValue(OperationState.Error(error))
    }

    /**
     * Each emission carries the full current list, so the state is replaced with Success rather
     * than appended to.
     */
    private fun observeItems() {
        fetchWatchlistItemsState.value = OperationState.InProgress
        disposables += pagedItemsSource.items
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                fetchWatchlistItemsState.value = OperationState.Success(it)
            })
    }

    /**
     * Reads the edit-mode value from before onActionButtonClicked toggles it.
     */
    private fun resetSelectedWatchlistItemsMap() {
        val isActive = editModeEnabled.value ?: false
        if (isActive) {
            selectedWatchlistItemsMap.resetSelection()
        }
    }

    /**
     * A null kids flag counts as false. In edit mode the click flips the item's selection and
     * signals a recompute. Otherwise it navigates, which needs module to be initialized.
     */
    internal fun onItemClicked(item: UniversalItem, checkboxState: CheckboxState, columnCount: Int, index: Int) {
        appContentContextUpdater.onClick(item.isKidsContent ?: false)
        reportOnItemClick(item, checkboxState, columnCount, index)

        if (editModeEnabled.value == true) {
            selectedWatchlistItemsMap.reverseSelection(item.mgid)
            watchlistItemsUpdated.value = Unit
        } else {
            navEvent.value = ManageWatchlistNavDirection.DetailsScreen(item, module)
        }
    }

    /**
     * A hidden checkbox means edit mode is off, so the click opens details. Row and column are
     * 1-based. For example, index 7 with 3 columns gives row 7 / 3 + 1 = 3 and column 7 % 3 + 1 =
     * 2. A checked box is reported as a deselect because the click flips it.
     */
    private fun reportOnItemClick(item: UniversalItem, checkboxState: CheckboxState, columnCount: Int, index: Int) {
        when {
            checkboxState == CheckboxState.HIDDEN -> {
                reporter.onOpenDetailsPressed(
                    row = index / columnCount + 1,
                    column = index % columnCount + 1,
                    item = item
                )
            }
            checkboxState.isChecked -> reporter.onDeselectItem(item)
            else -> reporter.onSelectItem(item)
        }
    }

    /**
     * The value passed in is the state before the toggle, so true means the user is leaving edit
     * mode.
     */
    private fun reportOnChangeEditMode(editModeEnabled: Boolean?) {
        if (editModeEnabled == true) {
            reporter.onExitEditMode()
        } else {
            reporter.onEnterEditMode()
        }
    }

    /**
     * The selection is classed as none, exactly one (reported with its title, or an empty title
     * when it has none), or several. The mgid list is null when no item view models exist yet.
     */
    private fun reportOnItemRemoved(viewModels: List<ManageWatchlistItemViewModel>?) {
        val selectedItems = viewModels?.filter { it.checkboxState.isChecked }
        val itemsType =
            when {
                selectedItems.isNullOrEmpty() -> RemoveItemsQuantityType.NoItems
                selectedItems.count() == 1 -> {
                    val selectedItemTitle = selectedItems.single().item.title.orEmpty()
                    RemoveItemsQuantityType.SingleItem(selectedItemTitle)
                }
                else -> RemoveItemsQuantityType.MultipleItems
            }
        reporter.onRemoveButtonPressed(WatchlistAction.REMOVE, itemsType, selectedItems?.map { it.item.mgid })
    }

    /**
     * Only 16x9 modules get the 16x9 strategy. Every other ratio falls back to 2x3.
     */
    internal fun getWatchListItemStrategy(module: Module): WatchListItemStrategy {
        return when (module.parameters.aspectRatio) {
            AspectRatio.ASPECT_RATIO_16X9 -> WatchListItemStrategy.WatchListItemStrategy16x9
            else -> WatchListItemStrategy.WatchListItemStrategy2x3
        }
    }

    /**
     * Every action resets the module state to Idle so the error flag, and with it the dialog,
     * clears. The positive action retries the fetch, and the negative action also leaves the
     * screen without clearing the stack.
     */
    val errorFetchModuleDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        hostScreenEdenPageData = reporter.edenPageData,
        positiveAction = {
            fetchModule()
            fetchWatchlistModuleState.value = OperationState.Idle
        },
        negativeAction = {
            fetchWatchlistModuleState.value = OperationState.Idle
            navEvent.value = ManageWatchlistNavDirection.PrevScreen(false)
        },
        dismissAction = {
            fetchWatchlistModuleState.value = OperationState.Idle
        },
        dialogDismissedAction = {
            fetchWatchlistModuleState.value = OperationState.Idle
        }
    )

    /**
     * The same pattern as the module dialog, but the retry reloads the items through
     * setupItemsSource, which keeps the current item count.
     */
    val errorFetchItemsDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        hostScreenEdenPageData = reporter.edenPageData,
        positiveAction = {
            setupItemsSource()
            fetchWatchlistItemsState.value = OperationState.Idle
        },
        negativeAction = {
            fetchWatchlistItemsState.value = OperationState.Idle
            navEvent.value = ManageWatchlistNavDirection.PrevScreen(false)
        },
        dismissAction = {
            fetchWatchlistItemsState.value = OperationState.Idle
        },
        dialogDismissedAction = {
            fetchWatchlistItemsState.value = OperationState.Idle
        }
    )

    /**
     * The retry repeats the whole delete, including its report, with the current selection. The
     * other actions only clear the error.
     */
    val errorDeleteDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        hostScreenEdenPageData = reporter.edenPageData,
        positiveAction = {
            onDeletePressed()
            removeItemsState.value = OperationState.Idle
        },
        negativeAction = {
            removeItemsState.value = OperationState.Idle
        },
        dismissAction = {
            removeItemsState.value = OperationState.Idle
        },
        dialogDismissedAction = {
            removeItemsState.value = OperationState.Idle
        }
    )

}
