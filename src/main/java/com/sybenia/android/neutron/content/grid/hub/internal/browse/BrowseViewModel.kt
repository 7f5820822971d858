/*
 * A ViewModel for a browse screen. On creation it reads the app configuration to pick which
 * category screens to offer, and it fetches the browse screen's module. When the module arrives,
 * its data source builds a paged list whose emissions become grid item view models. Loading, empty
 * and error flags are all derived from two operation states, and the error dialogs reset those
 * states before either retrying or navigating back. Every Rx subscription goes into one
 * CompositeDisposable, which is cleared whenever a new paged list is built and when the ViewModel
 * is cleared.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseReporter
import com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.configuration.model.screen.containScreen
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.isNetworkError
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class BrowseViewModel @Inject constructor(
    private val pagedListFactory: UniversalItemPagedListFactory,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val reporter: BrowseReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val appContentContextUpdater: AppContentContextUpdater,
    getAppConfigurationUseCase: GetAppConfigurationUseCase
) : ViewModel() {

    /**
     * Assigned by the module fetch's success side effect. It must be set before setupPagedList or
     * onItemClicked run, and the items retry checks isInitialized before relying on it.
     */
    internal lateinit var module: Module

    /**
     * Stays null until the first setupPagedList call, and each later call replaces it.
     */
    private var pagedList: PagedList<UniversalItem>? = null
    private val disposables = CompositeDisposable()

    /**
     * These are the only candidates for categories. setOf keeps insertion order, so if the config
     * lacks MOVIES the result is [SERIES, SPECIALS].
     */
    private val categoryTypes = setOf(
        ScreenType.SERIES,
        ScreenType.MOVIES,
        ScreenType.SPECIALS
    )

    private val _categories = emptyList<ScreenType>().mutableLiveData()
    val categories = _categories.readOnly()

    /**
     * Starts Idle. Errors from module fetching as well as item paging end up here through
     * onFetchItemsError.
     */
    private val fetchBrowseItemsState = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)
    private val browseItems = fetchBrowseItemsState.mapSuccess { it.data }
    /**
     * Starts InProgress so loading is true before the fetch emits. On success it stores the module
     * and builds the paged list; on error it routes the failure into the items state.
     */
    private val fetchBrowseModuleState =
        SideEffectLiveData<OperationState<Module, Throwable>>(OperationState.InProgress) { newState ->
            newState.doOnSuccess { module = it.data; setupPagedList() }
            newState.doOnError { onFetchItemsError(it.errorData) }
        }

    val navEvent = SingleLiveEvent<BrowseNavDirection>()

    /**
     * The index is the item's position in the list emitted at mapping time, and it is passed on to
     * the click report.
     */
    val items: LiveData<List<ContentGridHubItemViewModel>> = browseItems.map {
        it.mapIndexed { index, item ->
            ContentGridHubItemViewModel(item) { clickedItem, displayImage, columnCount ->
                onItemClicked(clickedItem, displayImage, columnCount, index)
            }
        }
    }

    /**
     * True while either the module fetch or the item state is in progress.
     */
    val loading = anyTrue(
        fetchBrowseModuleState.map { it.inProgress },
        fetchBrowseItemsState.map { it.inProgress }
    )
    /**
     * Starts false so the empty screen stays hidden until a first successful list arrives, even if
     * that list is empty.
     */
    val emptyScreenVisible = browseItems.map { it.isEmpty() }.startWith(false)

    val errorFetchModuleDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData,
        {
            // Retry starts a new fetch, then sets Idle to clear the error flag. The fetch's own
            // states arrive later through the main-thread scheduler and replace this Idle.
            fetchModule(); fetchBrowseModuleState.value =
            OperationState.Idle
        },
        {
            fetchBrowseModuleState.value = OperationState.Idle; navEvent.value =
            BrowseNavDirection.PrevScreen
        },
        { fetchBrowseModuleState.value = OperationState.Idle; navEvent.value =
            BrowseNavDirection.PrevScreen },
        { fetchBrowseModuleState.value = OperationState.Idle; navEvent.value =
            BrowseNavDirection.PrevScreen },
        reporter::onDialogDismissed
    )

    val errorFetchItemsDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData,
        {
            // Module failures are also reported through the items state, so retry rebuilds the
            // paged list if the module is known and otherwise fetches the module again.
            if (::module.isInitialized) setupPagedList() else fetchModule()
            fetchBrowseItemsState.value =
            OperationState.Idle
        },
        {
            fetchBrowseItemsState.value = OperationState.Idle; navEvent.value =
            BrowseNavDirection.PrevScreen
        },
        { fetchBrowseItemsState.value = OperationState.Idle; navEvent.value =
            BrowseNavDirection.PrevScreen },
        { fetchBrowseItemsState.value = OperationState.Idle; navEvent.value =
            BrowseNavDirection.PrevScreen },
        reporter::onDialogDismissed
    )

    /**
     * These flags are driven by isNetworkError, so other error kinds do not raise them.
     */
    val fetchItemsErrorVisible = fetchBrowseItemsState.map { it.isNetworkError }
    val fetchModuleErrorVisible = fetchBrowseModuleState.map { it.isNetworkError }

    init {
        // The category lookup runs on the io scheduler and is delivered on the main thread. It is
        // not added to disposables, so clearing them does not stop it.
        getAppConfigurationUseCase
            .executeRx()
            .map { appConfig -> categoryTypes.filter { appConfig.screensConfiguration.screens.containScreen(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(_categories)

        fetchModule()
    }

    /**
     * Positions are ignored before a paged list exists or when they fall outside its bounds.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        val list = pagedList
        if (list != null && list.indexInBounds(adapterPosition)) {
            list.accessElement(adapterPosition)
        }
    }

    fun onCategoryClicked(screenType: ScreenType) {
        navEvent.value = BrowseNavDirection.GridHubScreen(screenType)
        reporter.onCategoryItemClick(screenType)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onNativeBackPressed() {
        navEvent.value = BrowseNavDirection.PrevScreen
        reporter.onBackPressed(true)
    }

    /**
     * Clearing first stops the previous list's item subscription from writing into the state.
     * Observing before loadPage means the first page's emission is not missed.
     */
    internal fun setupPagedList() {
        disposables.clear()
        pagedList = pagedListFactory.create(module.dataSource, ::onFetchItemsError, false)
        observeItems()
        pagedList?.loadPage()
    }

    /**
     * The subscription lives in disposables, so a later setupPagedList clears it, which happens
     * only after the module has arrived.
     */
    private fun fetchModule() {
        disposables += getScreenModulesUseCase
            .executeRx(ScreenType.BROWSE)
            // The browse screen uses its first module; an empty module list becomes an error
            .map { result ->
                when (result) {
                    is OperationResult.Success -> try {
                        // Given modules [A, B], this yields A. Given [], first() throws and the
                        // fetch becomes an error state.
                        result.data.first().toOperationSuccess()
                    } catch (e: NoSuchElementException) {
                        e.toOperationError()
                    }
                    is OperationResult.Error -> result
                }
            }
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fetchBrowseModuleState)
    }

    /**
     * postValue lets this be called off the main thread, from the paging factory callback or an Rx
     * error, with the value applied later on the main thread.
     */
    internal fun onFetchItemsError(e: Throwable) {
        fetchBrowseItemsState.postValue(OperationState.Error(e))
    }

    private fun observeItems() {
        // The `!!` assumes setupPagedList has just assigned pagedList.
        disposables += pagedList!!.observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onFetchItemsError,
                onNext = {
                    fetchBrowseItemsState.value = OperationState.Success(it)
                }
            )
    }

    internal fun onItemClicked(
        item: UniversalItem,
        displayImage: Image?,
        columnCount: Int,
        index: Int
    ) {
        // A null kids flag counts as false.
        appContentContextUpdater.onClick(item.isKidsContent ?: false)
        reporter.onItemClick(module, item, displayImage, columnCount, index)
        navEvent.value = BrowseNavDirection.DetailsScreen(item, module)
    }
}
