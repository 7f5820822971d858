/*
 * Builds and manages the home screen's list of module view models, driven by the screen lifecycle.
 * Each start fetches the home modules on an IO thread with a timeout, then rebuilds the list on
 * the main thread, reusing existing module view models that share a data source and refreshing
 * every one. Card clicks from the modules come back through callbacks and are turned into
 * reporting calls, a sound-effect event and navigation events. A separate watchlist subscription
 * lives until the view model is cleared, while fetch subscriptions are dropped on each stop.
 */
package com.ralleria.android.neutron.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.home.grownups.commons.CardClickActionToNavDirectionMapper
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomeReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.livedata.throttleFirstSingleLiveEvent
import com.ralleria.android.neutron.module.ModuleViewModel
import com.ralleria.android.neutron.module.ModuleViewModelFactory
import com.ralleria.android.neutron.module.enhanced.featured.MobileEnhancedFeaturedModuleViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistUpdatesUseCase
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

open class HomeViewModel(
    private val reporter: HomeReporter,
    private val clickActionToNavDirectionMapper: CardClickActionToNavDirectionMapper,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val moduleViewModelFactory: ModuleViewModelFactory,
    private val scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    observeWatchlistUpdatesUseCase: ObserveWatchlistUpdatesUseCase,
) : ViewModel(), DefaultLifecycleObserver, DialogViewModel {

    /**
     * Ordered as the last successful fetch returned the modules; replacing this value is what
     * drives both the toolbar and the error state.
     */
    val moduleViewModels = mutableLiveData(listOf<ModuleViewModel>())

    /**
     * True only when the first module is an enhanced featured module; an empty list gives false.
     */
    val transparentToolbarEnabled =
        moduleViewModels.map { it.firstOrNull() is MobileEnhancedFeaturedModuleViewModel }

    /**
     * Only registered after a successful fetch, so the initial empty list never shows the error;
     * later, removing the last module turns the error on.
     */
    private val moduleLoadingErrorObserver = Observer<List<ModuleViewModel>> {
        errorVisible.value = it.isEmpty()
    }

    private val _navigationEvent = SingleLiveEvent<HomeNavDirection>()
    val navigationEvent = _navigationEvent.throttleFirstSingleLiveEvent()

    private val _soundEffectEvent = SingleLiveEvent<Unit>()
    val soundEffectEvent = _soundEffectEvent.readOnly()

    val errorVisible = mutableLiveData(false)

    /**
     * Always the inverse of errorVisible, so items and error are never shown together.
     */
    val itemsVisible = errorVisible.map { !it }

    /**
     * Holds fetch subscriptions; it is cleared on stop, not disposed, so later starts can add to
     * it again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept apart from the fetch subscriptions so watchlist updates survive onStop and end only in
     * onCleared.
     */
    private val watchlistDisposables = CompositeDisposable()

    /**
     * On any watchlist update, only the first module with the user-watchlist template is cleared
     * and reloaded; if none is loaded, nothing happens.
     */
    init {
        watchlistDisposables += observeWatchlistUpdatesUseCase.executeRx()
            .subscribeBy { presence ->
                moduleViewModels.value.find { it.module.templateType == TemplateType.USER_WATCHLIST }
                    ?.run {
                        clear()
                        refreshData()
                    }
            }
    }

    override fun onCleared() {
        disposables.dispose()
        watchlistDisposables.dispose()
        moduleViewModels.value.forEach { it.dispose() }
        moduleViewModels.removeObserver(moduleLoadingErrorObserver)
        super.onCleared()
    }

    /**
     * Fetches on every start, so returning to the screen reloads modules and refreshes the
     * existing module view models.
     */
    override fun onStart(owner: LifecycleOwner) {
        scrollDataHandler.onViewOpened()
        fetchModules()
    }

    /**
     * Clearing here cancels an in-flight fetch so its result cannot arrive after the screen stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        disposables.clear()
        moduleViewModels.value.forEach { it.clear() }
    }

    /**
     * The dialog's positive button retries the same fetch.
     */
    override fun onPositiveButtonClicked() {
        fetchModules()
    }

    private fun fetchModules() {
        // Hidden first so a retry clears a previous error while loading.
        errorVisible.value = false

        // Results are observed on the main thread because the LiveData values are set directly in
        // the callbacks.
        val single = getScreenModulesUseCase.executeRx(ScreenType.HOME)
            .subscribeOn(Schedulers.io())
            .timeout(TIMEOUT_VALUE_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        // A timeout or stream failure lands in onError; a use-case failure arrives as an Error
        // result in onSuccess instead.
        disposables += single.subscribeBy(
            onError = {
                Timber.e(it)
                errorVisible.value = true
            },
            onSuccess = ::onFetchModulesResultReceived
        )
    }

    private fun onFetchModulesResultReceived(fetchResult: OperationResult<List<Module>, Throwable>) {
        when (fetchResult) {
            is OperationResult.Success -> {
                val modules = fetchResult.data
                reporter.onModulesFetched(modules)

                moduleViewModels.observeForever(moduleLoadingErrorObserver)
                // Modules missing from the new result drop out of the list; all modules kept,
                // reused or new, are refreshed.
                modules.map {
                    val existingVm = findModuleViewModel(it)
                    val vm = existingVm ?: createModuleViewModel(it)
                    vm.apply { refreshData() }
                }.updateModules()
            }
            is OperationResult.Error -> {
                Timber.e(fetchResult.errorData)
                errorVisible.value = true
            }
        }
    }

    private fun List<ModuleViewModel>.updateModules() {
        // Scroll measurement is only updated when every module already has its items, e.g. with
        // three modules and one still loading, the list is published but not reported.
        if (all { it.areItemsFetched }) {
            scrollDataHandler.onModulesUpdate(map { it.module })
        }
        moduleViewModels.value = this
    }

    /**
     * Modules are matched by data source, not by identity, so an equal source reuses the earlier
     * view model.
     */
    private fun findModuleViewModel(module: Module): ModuleViewModel? =
        moduleViewModels.value.find { it.module.dataSource == module.dataSource }

    private fun createModuleViewModel(module: Module) =
        moduleViewModelFactory.create(
            module,
            false,
            onCardAction = this::onCardAction,
            onModuleCardActionError = this::onModuleCardActionError,
            onNavDirection = this::onNavDirection,
            onModuleItemsNotReceived = this::onModuleDataNotReceived
        )

    /**
     * Removes the module whose items did not arrive; if it was the only one, the list becomes
     * empty and the error observer shows the error.
     */
    private fun onModuleDataNotReceived(data: MissingModuleItemsData) {
        reporter.onModuleDataNotReceived(data)
        moduleViewModels.value
            .filter { it.module != data.module }
            .updateModules()
    }

    /**
     * Each click kind maps to a navigation event; content items also report and play a sound
     * first.
     */
    private fun onCardAction(action: ContentClickAction) {
        when (action) {
            is ContentClickAction.ClickContentItem -> onClickContentItem(action)
            is ContentClickAction.ClickSeeAll -> onClickSeeAll(action)
            ContentClickAction.ClickContentRating -> onNavDirection(HomeNavDirection.ContentRatingScreen)
        }
    }

    private fun onNavDirection(action: HomeNavDirection) {
        _navigationEvent.value = action
    }

    private fun onModuleCardActionError(error: ModuleCardActionError) {
    }

    /**
     * The mapper decides the destination from the item, its playability and its module; the same
     * direction is reported and then emitted.
     */
    private fun onClickContentItem(action: ContentClickAction.ClickContentItem) {
        val navDirection =
            clickActionToNavDirectionMapper(
                action.universalItem.toOldCoreModel(),
                action.isPlayable,
                action.module
            )
        reporter.onCardClicked(
            universalItem = action.universalItem,
            module = action.module,
            positionInfo = action.positionInfo,
            navDirection = navDirection,
            displayedImage = action.displayedImage?.toOldImageDomain()
        )
        // Sent before navigation so the sound plays as the click is handled.
        _soundEffectEvent.value = Unit

        onNavDirection(navDirection)
    }

    private fun onClickSeeAll(action: ContentClickAction.ClickSeeAll) {
        reporter.onSeeAllClick(action.module, action.modulePosition)
        onNavDirection(HomeNavDirection.SeeAllScreen(action.module))
    }

    companion object {
        /**
         * Used by fetchModules; a fetch slower than this fails and shows the error.
         */
        const val TIMEOUT_VALUE_SECONDS = 60L
    }
}
