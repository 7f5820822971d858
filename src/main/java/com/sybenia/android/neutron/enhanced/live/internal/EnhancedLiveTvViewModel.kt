/*
 * Drives a live TV screen by loading the screen's modules, keeping the first one, building a paged
 * list from its data source and exposing the loaded items as per-item view models. The module
 * fetch state lives in a side-effect LiveData, and its success handler stores the module and
 * starts paging. Item state then comes from the paged list's observable. Loading and error flags
 * merge both states, and retry restarts the chain from the module fetch. Focus changes update a
 * background image URL, and a click emits a navigation event and reports the click together with
 * the current module.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.enhanced.live.R
import com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel
import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvClickedItemData
import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory
import com.sybenia.android.neutron.enhanced.live.internal.navigate.EnhanceLiveNavDirection
import com.sybenia.android.neutron.enhanced.live.internal.reporting.EnhancedLiveTvReporter
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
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
open class EnhancedLiveTvViewModel @Inject constructor(
    private val pagedListFactory: UniversalItemPagedListFactory,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val liveTvItemViewModelFactory: LiveTvItemViewModelFactory,
    private val backgroundProvider: BackgroundProvider,
    private val liveTvReporter: EnhancedLiveTvReporter,
) : ViewModel(), EnhancedErrorViewModel {

    /**
     * Holds the module fetch and the paged-list subscription, and is cleared both when a new paged
     * list is set up and in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts Idle, so it adds nothing to loading or error until the paged list emits or fails;
     * only a Success value reaches liveTvItems.
     */
    private val fetchLiveTvItemsState: MutableLiveData<OperationState<List<UniversalItem>, Throwable>> = MutableLiveData(OperationState.Idle)
    private val liveTvItems: LiveData<List<UniversalItem>> = fetchLiveTvItemsState.mapSuccess { it.data }
    /**
     * Assigned only in setupPagedList after a module arrives, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagedList: PagedList<UniversalItem>
    private lateinit var module: Module

    /**
     * The initial InProgress makes loading true from construction. The handler runs for each new
     * state: success stores the module and then builds the paged list, and error also marks the
     * item state as failed so the error view appears.
     */
    private val fetchLiveModuleState: SideEffectLiveData<OperationState<Module, Throwable>> = SideEffectLiveData(
        OperationState.InProgress
    ) { newState ->
        newState.doOnSuccess {
            module = it.data
            setupPagedList()
        }

        newState.doOnError {
            onFetchItemsError(it.errorData)
        }
    }

    val navigationEvent: SingleLiveEvent<EnhanceLiveNavDirection> = SingleLiveEvent()

    /**
     * Each item list emission rebuilds every item view model. The index is the item's position in
     * that list, and the two callbacks route back to onItemClick and onItemFocus.
     */
    val items: LiveData<List<EnhancedLiveTvItemViewModel>> = liveTvItems.map { liveItems ->
        liveItems.mapIndexed { index, universalItem ->
            liveTvItemViewModelFactory.create(
                universalItem,
                index,
                { itemData -> onItemClick(itemData) },
                { isFocus, item -> onItemFocus(isFocus, item) }
            )
        }
    }

    /**
     * True while either the module fetch or the item fetch is in progress.
     */
    val loading: LiveData<Boolean> = anyTrue(
        fetchLiveModuleState.map { it.inProgress },
        fetchLiveTvItemsState.map { it.inProgress }
    )

    /**
     * True if either fetch ended in error; onRetry is the way back out of it.
     */
    override val errorVisible: LiveData<Boolean> = anyTrue(
        fetchLiveModuleState.map { it.error },
        fetchLiveTvItemsState.map { it.error }
    )

    /**
     * Starts as an empty string and changes only when an item gains focus.
     */
    val backgroundImageUrl: NonNullMutableLiveData<String> = mutableLiveData("")
    override val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    init {
        fetchModule()
    }

    /**
     * Accessing the bound element lets the paged list react to the position reached, and positions
     * outside its bounds are ignored. This needs a module to have loaded already, because
     * pagedList is lateinit.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        if (pagedList.indexInBounds(adapterPosition)) {
            pagedList.accessElement(adapterPosition)
        }
    }

    override fun onRetry() {
        fetchModule()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun setupPagedList() {
        // Disposes the subscription of any earlier paged list, for example after a retry, so a
        // stale list stops posting items. It also disposes the module fetch subscription that
        // delivered this module.
        disposables.clear()

        pagedList = pagedListFactory.create(module.dataSource, { onFetchItemsError(it) })

        observeItems()
        pagedList.loadPage()
    }

    private fun fetchModule() {
        // Work runs on the io scheduler while results arrive on the main thread, so the
        // fetchLiveModuleState handler and setupPagedList run there.
        disposables += getScreenModulesUseCase.executeRx(ScreenType.LIVE_TV)
            .map { result ->
                // Only the first module of the screen is used; an empty list becomes an error
                when (result) {
                    is OperationResult.Success -> {
                        // first() throws on an empty module list, which becomes an Error state,
                        // for example zero modules → Error → onFetchItemsError → errorVisible
                        // true.
                        try {
                            result.data.first().toOperationSuccess()
                        } catch (e: NoSuchElementException) {
                            e.toOperationError()
                        }
                    }
                    is OperationResult.Error -> result
                }
            }
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fetchLiveModuleState)
    }

    internal fun onFetchItemsError(e: Throwable) {
        // postValue can be called from any thread and applies the value later on the main thread.
        fetchLiveTvItemsState.postValue(OperationState.Error(e))
    }

    private fun observeItems() {
        disposables += pagedList.observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onFetchItemsError(it) },
                onNext = { items ->
                    fetchLiveTvItemsState.value = OperationState.Success(items)
                }
            )
    }

    /**
     * Losing focus leaves the current background unchanged; a null background from the provider
     * becomes "".
     */
    internal fun onItemFocus(isFocus: Boolean, item: UniversalItem) {
        if (isFocus) {
            backgroundImageUrl.value = backgroundProvider.provideBackground(item).orEmpty()
        }
    }

    internal fun onItemClick(itemData: LiveTvClickedItemData) {
        val playAsset = itemData.itemCoreModel
        navigationEvent.value = EnhanceLiveNavDirection.PlayerScreen(playAsset)
        // The image currently shown as background is reported as displayed too
        val displayedImage = itemData.itemCoreModel.images.find { it.url == backgroundImageUrl.value }
        liveTvReporter.onItemClick(
            itemData.let { if (displayedImage != null) it.copy(displayedImages = it.displayedImages + displayedImage) else it },
            module
        )
    }

    /**
     * When an error is visible this gives the resource string with the "br" to " " pair passed
     * along, and otherwise it gives empty text.
     */
    private fun LiveData<Boolean>.mapToErrorMessage(): LiveData<IText> {
        return this.map {
            if (it) {
                Text.of(
                    R.string.enhanced_live_something_went_wrong,
                    "br" to " "
                )
            } else {
                Text.of("")
            }
        }
    }
}
