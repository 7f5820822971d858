/*
 * Drives one carousel row by turning the core models emitted by a paged source into card data,
 * which the data property wraps with the module's title, card ratio and card size. A collector
 * started in init replaces every card on each emission, and reaching the last card triggers the
 * next page. The auth collector started in onBound rebuilds the same cards whenever the signed-in
 * state changes. All coroutines share one scope on the immediate dispatcher, and onCleared cancels
 * that scope.
 */
package com.sybenia.android.neutron.iphub.rows.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardRatio
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardSize
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.sybenia.android.neutron.iphub.rows.ClickedCarouselItem
import com.sybenia.android.neutron.iphub.rows.FetchItemsResult
import com.sybenia.android.neutron.iphub.rows.RowViewModel
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSource
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class CarouselViewModel(
    override val module: Module,
    private val pageDataSource: PagedItemsSource,
    private val cardDataFactory: CardDataFactory,
    private val onCardAction: (ClickedCarouselItem, Module) -> Unit,
    private val onFetchFirstItemsResult: suspend (FetchItemsResult) -> Unit,
    dispatcherProvider: CoroutineDispatcherProvider,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : RowViewModel {

    /**
     * Items inside carousel
     */
    private val items = mutableLiveData(emptyList<CardData>())

    /**
     * Runs during construction, so a module whose aspect ratio is null or anything other than 2x3
     * or 16x9 makes the constructor throw IllegalArgumentException.
     */
    private val aspectRatio = getAspectRatio(module.parameters.aspectRatio)

    /**
     * createCards maps this list one to one, so index i here matches card i in items, and
     * onItemClick relies on that.
     */
    private var coreModels: List<CoreModel> = emptyList()

    /**
     * Under a SupervisorJob, one launched job failing does not cancel the page or auth collectors
     * running beside it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.immediate())

    /**
     * createCards reads this flag, so changing it only affects cards built afterwards.
     */
    var isUserSignedIn = false

    private var authCollectorJob: Job? = null

    /**
     * View model exposed data for the carousel
     */
    val data: LiveData<CarouselData> = items.map {
        CarouselData(
            items = it,
            title = Text.of(module.title),
            linkText = null,
            cardRatio = aspectRatio,
            cardSize = cellSizeMapper(module.parameters.cellSize)
        )
    }

    init {
        coroutineScope.launch {
            pageDataSource.coreModels.collect {
                coreModels = it.map { old -> old.toOldCoreModel() }

                // This checks whether the cards were empty before this emission, not whether this
                // is the first emission. For example, an emission of 0 items followed by one of 5
                // items reports Success twice, with sizes 0 and 5.
                val isInitialDataset = items.value.isEmpty()

                items.value = createCards()

                if (isInitialDataset) {
                    onFetchFirstItemsResult(FetchItemsResult.Success(module, it.size))
                }
            }
        }
    }

    override fun hasData(): Boolean {
        return items.value.isNotEmpty()
    }

    /**
     * A successful first page is not reported here. It is reported by the init collector once the
     * source emits. This method only reports failures.
     */
    override fun fetchData() {
        coroutineScope.launch {
            runCatchingDataSourceException(
                onError = {
                    handleError(it)
                    onFetchFirstItemsResult(FetchItemsResult.Error(module))
                },
                block = { pageDataSource.fetchFirstPage() }
            )
        }
    }

    /**
     * Only the data source is compared, so rows that differ only in title or parameters count as
     * the same.
     */
    fun areContentsTheSame(new: CarouselViewModel): Boolean {
        return this.module.dataSource == new.module.dataSource
    }

    // region RowViewModel
    override fun onBound() {
        // Each call replaces the previous collector, which lasts until the next call or onCleared.
        authCollectorJob?.cancel()
        authCollectorJob = coroutineScope.launch {
            authCheckInfoSharedStatePublisher.latestAuthCheckInfoFlow.collect { info ->
                isUserSignedIn = info is AuthCheckInfo.Authorized
                // Every card is rebuilt from the current coreModels, so it picks up the new
                // isUserSignedIn value.
                items.value = createCards()
            }
        }
    }

    override fun onCleared() {
        coroutineScope.cancel()
    }
    // endregion RowViewModel

    // region CarouselViewModel
    fun onItemClick(position: Int) {
        // position must be a valid index into coreModels. displayedImageMgid is null while data
        // holds no value yet.
        onCardAction(
            ClickedCarouselItem(
                item = coreModels[position],
                position = position,
                displayedImageMgid = data.value?.items?.get(position)?.let { coreModels[position].getImageMgid(it) }
            ),
            module
        )
    }

    fun onItemBoundAt(position: Int) {
        // On an empty list lastIndex is -1, so no bind position matches and no next page is
        // requested.
        if (position == items.value.lastIndex) fetchNextPage()
    }
    // endregion CarouselViewModel

    private fun createCards(): List<CardData> {
        // Every card gets a null progress percentage, and the continue-watching flag comes from
        // the module's template type.
        return coreModels.map {
            cardDataFactory.createCardData(
                item = it.toUniversalItem(),
                progressPercentage = null,
                isContinueWatching = module.templateType.isContinueWatching(),
                imageAspectRatio = module.parameters.aspectRatio,
                isUserSignedIn = isUserSignedIn
            )
        }
    }

    private fun fetchNextPage() {
        coroutineScope.launch {
            runCatchingDataSourceException(
                ::handleError,
                block = { pageDataSource.fetchNextPage() }
            )
        }
    }

    private fun handleError(dataSourceError: DataSourceError) {
        // Errors are only logged at debug level. fetchNextPage reports nothing else about a
        // failure.
        Timber.d("handleError(${dataSourceError.cause})")
    }

    private fun cellSizeMapper(cellSize: CellSize): CarouselCardSize = when (cellSize) {
        // Only Large maps to LARGE, and every other cell size falls back to STANDARD.
        CellSize.Large -> CarouselCardSize.LARGE
        else -> CarouselCardSize.STANDARD
    }

    private fun getAspectRatio(aspectRatio: AspectRatio?): CarouselCardRatio =
        when (aspectRatio) {
            AspectRatio.ASPECT_RATIO_2X3 -> CarouselCardRatio.RATIO_2X3
            AspectRatio.ASPECT_RATIO_16X9 -> CarouselCardRatio.RATIO_16X9
            else -> throw IllegalArgumentException("Unsupported aspect ratio $aspectRatio")
        }
}
