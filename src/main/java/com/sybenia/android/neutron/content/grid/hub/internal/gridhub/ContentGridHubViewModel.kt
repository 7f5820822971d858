/*
 * Loads the modules for the injected screen type, keeps the one whose template is the content grid
 * hub, and then pages that module's items into LiveData for the grid. A successful module fetch
 * runs a side effect that stores the module and builds the paged list. The list's emissions fill
 * the items state, which drives the item view models, the empty-screen flag and the loading flag.
 * Errors from either stage show an error flag and a dialog whose buttons either retry that stage
 * or navigate back. Both stages share one CompositeDisposable, and item code needs the module to
 * be set first.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubReporter
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapState
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class ContentGridHubViewModel @Inject constructor(
    private val pagedListFactory: UniversalItemPagedListFactory,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val gridHubScreenType: ScreenType,
    private val reporter: ContentGridHubReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val appContentContextUpdater: AppContentContextUpdater,
) : ViewModel() {

    /**
     * Assigned only when the module fetch succeeds. The paged list and click handlers read it, and
     * they only exist after that point.
     */
    private lateinit var module: Module

    private val disposables = CompositeDisposable()

    private var pagedList: PagedList<UniversalItem>? = null

    /**
     * Starts as InProgress so loading is true from the first frame. On success the module is
     * stored before setupPagedList runs, because that method reads module.dataSource.
     */
    private val fetchGridHubModuleState =
        SideEffectLiveData<OperationState<Module, Throwable>>(OperationState.InProgress) { liveData ->
            liveData.doOnSuccess {
                module = it.data
                setupPagedList()
            }
        }

    /**
     * Only ever set to Success or Error in this class, so the items side adds nothing to loading.
     */
    private val fetchGridHubItemsState = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)

    private val gridHubItems: LiveData<List<UniversalItem>> =
        fetchGridHubItemsState.mapState({ it.data }, { emptyList() })

    val navEvent = SingleLiveEvent<ContentGridHubNavDirection>()

    /**
     * Each item view model captures its position, so a click on the third cell reports index 2.
     */
    val items: LiveData<List<ContentGridHubItemViewModel>> = gridHubItems.map { items ->
        items?.mapIndexed { index, universalItem ->
            ContentGridHubItemViewModel(universalItem) { item, image, columnCount ->
                onItemClicked(item, image, columnCount, index)
            }
        } ?: emptyList()
    }

    val screenType: LiveData<ScreenType> = MutableLiveData(gridHubScreenType)

    /**
     * Seeded with false so the empty screen stays hidden until the first item list arrives.
     */
    val emptyScreenVisible: LiveData<Boolean> = gridHubItems.map { it.isEmpty() }.startWith(false)

    val fetchItemsErrorVisible: LiveData<Boolean> = fetchGridHubItemsState.map { it.isNetworkError }

    val fetchModuleErrorVisible: LiveData<Boolean> = fetchGridHubModuleState.map { it.isNetworkError }

    /**
     * True while either the module fetch or the item fetch is in progress.
     */
    val loading: LiveData<Boolean> = anyTrue(
        fetchGridHubModuleState.map { it.inProgress },
        fetchGridHubItemsState.map { it.inProgress },
    )

    val errorFetchModuleDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData,
        {
            // fetchModule delivers its results through observeOn(mainThread), so they arrive after
            // this synchronous reset to Idle, and the reset cannot overwrite the new progress
            // state.
            fetchModule()
            fetchGridHubModuleState.value = OperationState.Idle
        },
        {
            fetchGridHubModuleState.value = OperationState.Idle
            // Every path out of the dialog other than retry clears the error state and leaves the
            // screen.
            navEvent.value = ContentGridHubNavDirection.PrevScreen
        },
        { _ ->
            fetchGridHubModuleState.value = OperationState.Idle
            navEvent.value = ContentGridHubNavDirection.PrevScreen
        },
        {
            fetchGridHubModuleState.value = OperationState.Idle
            navEvent.value = ContentGridHubNavDirection.PrevScreen
        },
        reporter::onDialogDismissed,
    )

    val errorFetchItemsDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData,
        {
            // The retry rebuilds the paged list from the module already loaded rather than
            // fetching the module again.
            setupPagedList()
            fetchGridHubItemsState.value = OperationState.Idle
        },
        {
            fetchGridHubItemsState.value = OperationState.Idle
            navEvent.value = ContentGridHubNavDirection.PrevScreen
        },
        { _ ->
            fetchGridHubItemsState.value = OperationState.Idle
            navEvent.value = ContentGridHubNavDirection.PrevScreen
        },
        {
            fetchGridHubItemsState.value = OperationState.Idle
            navEvent.value = ContentGridHubNavDirection.PrevScreen
        },
        reporter::onDialogDismissed,
    )

    init {
        fetchModule()
    }

    private fun onItemClicked(item: UniversalItem, image: Image?, columnCount: Int, index: Int) {
        // A missing kids flag counts as non-kids content.
        appContentContextUpdater.onClick(item.isKidsContent ?: false)
        reporter.onItemClick(module, item, image, columnCount, index)
        navEvent.value = ContentGridHubNavDirection.DetailsScreen(item, module)
    }

    fun onNativeBackPressed() {
        navEvent.value = ContentGridHubNavDirection.PrevScreen
        // The argument true marks the system back gesture, while onBackPressed uses the reporter's
        // default.
        reporter.onBackPressed(true)
    }

    fun onBackPressed() {
        navEvent.value = ContentGridHubNavDirection.PrevScreen
        reporter.onBackPressed()
    }

    private fun setupPagedList() {
        // Clearing disposes every held subscription, including the module fetch, so only the new
        // list's subscription stays alive. The list is subscribed before loadPage so the first
        // page is not missed.
        disposables.clear()
        pagedList = pagedListFactory.create(module.dataSource, ::onFetchItemsError, false)
        observeItems()
        pagedList?.loadPage()
    }

    private fun observeItems() {
        // Non-null here because setupPagedList assigns pagedList just before it calls this method,
        // and it is the only caller.
        disposables += pagedList!!.observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onFetchItemsError,
                onNext = { fetchGridHubItemsState.value = OperationState.Success(it) },
            )
    }

    private fun onFetchItemsError(error: Throwable) {
        // Uses postValue because the paged list factory may call this callback off the main
        // thread, and postValue accepts any thread.
        fetchGridHubItemsState.postValue(OperationState.Error(error))
    }

    private fun fetchModule() {
        // Turns the screen's module list into a single module result. For example, from modules
        // with the templates [hero, CONTENT_GRID_HUB] the second is taken. When none matches,
        // first throws NoSuchElementException, which becomes an Error state.
        disposables += getScreenModulesUseCase.executeRx(gridHubScreenType)
            .map { operationResult ->
                // Only the content grid hub module of the screen is used; its absence is an error.
                when (operationResult) {
                    is OperationResult.Success -> {
                        try {
                            val gridHubModule =
                                operationResult.data.first { it.templateType == TemplateType.CONTENT_GRID_HUB }
                            gridHubModule.toOperationSuccess()
                        } catch (e: NoSuchElementException) {
                            e.toOperationError()
                        }
                    }
                    is OperationResult.Error -> operationResult
                }
            }
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fetchGridHubModuleState)
    }

    /**
     * Positions outside the list, or calls made before a list exists, are ignored.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        pagedList?.let { list ->
            if (list.indexInBounds(adapterPosition)) {
                list.accessElement(adapterPosition)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the module fetch and item subscriptions when the view model is destroyed.
        disposables.clear()
    }
}
