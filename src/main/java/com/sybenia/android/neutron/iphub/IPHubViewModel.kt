/*
 * Loads the screen for the configured URL, builds one row view model per module and asks each row
 * to fetch its items. Each row reports back through onFetchItemsResult, which drops rows that
 * failed or came back empty under a mutex. It then either shows the error state or publishes the
 * remaining rows once all of them have data. Card clicks become navigation events plus a report,
 * and header behaviour is delegated to the injected header view model.
 */
package com.sybenia.android.neutron.iphub

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.iphub.header.HeaderViewModel
import com.sybenia.android.neutron.iphub.header.HeaderViewModelImpl
import com.sybenia.android.neutron.iphub.navigation.IpHubNavDirection
import com.sybenia.android.neutron.iphub.navigation.IpHubNavDirectionMapper
import com.sybenia.android.neutron.iphub.reporting.IpHubReporter
import com.sybenia.android.neutron.iphub.rows.ClickedCarouselItem
import com.sybenia.android.neutron.iphub.rows.FetchItemsResult
import com.sybenia.android.neutron.iphub.rows.RowViewModel
import com.sybenia.android.neutron.iphub.rows.RowViewModelFactory
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.allNotTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
open class IPHubViewModel @Inject constructor(
    private val headerViewModel: HeaderViewModelImpl,
    private val getScreenUseCase: GetScreenUseCase,
    private val ipHubScreen: IpHubScreen,
    private val rowFactory: RowViewModelFactory,
    private val cardActionMapper: IpHubNavDirectionMapper,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val reporter: IpHubReporter
) : ViewModel(),
    HeaderViewModel by headerViewModel {

    /**
     * Assigned in processScreen, so onSeeMoreClicked must not run before a screen has loaded or
     * this lateinit read throws.
     */
    private lateinit var mgid: String
    /**
     * Stays false until the first successful load has reported once, so onViewOpened only
     * re-reports after that.
     */
    private var shouldReportOnViewOpened = false

    val navEvent = SingleLiveEvent<IpHubNavDirection>()

    /**
     * The live set of rows, replaced on each load and shrunk as rows fail or turn out empty.
     */
    private var rows: List<RowViewModel> = listOf()
    /**
     * Accumulates every row from every load, so onCleared can clear rows that were later replaced
     * or filtered out.
     */
    private var createdRows: List<RowViewModel> = listOf()
    private val _items = mutableLiveData(listOf<RowViewModel>())
    val items: LiveData<List<RowViewModel>> = _items

    private val _isLoading = mutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isErrorVisible = mutableLiveData(false)
    val isErrorVisible: LiveData<Boolean> = _isErrorVisible

    val shouldShowScreenContent = allNotTrue(_isLoading, _isErrorVisible)

    /**
     * Row results can arrive concurrently, and each one reads and reassigns rows, so handling is
     * serialized.
     */
    private val moduleItemsResultReceivedMutex = Mutex()

    init {
        fetchData()
    }

    /**
     * Flags are reset first so a retry after an error shows loading again; data source failures go
     * to handleError.
     */
    fun fetchData() {
        _isErrorVisible.value = false
        _isLoading.value = true

        viewModelScope.launch {
            runCatchingDataSourceException(::handleError) {
                val screen = getScreenUseCase.execute(ipHubScreen.url)
                processScreen(screen)

                reportOnViewOpened(screen.modules)
                // Set after the first report, so later onViewOpened calls report again.
                shouldReportOnViewOpened = true
            }
        }
    }

    private fun processScreen(screen: Screen) {
        mgid = screen.mgid ?: ""

        rows = screen.modules.map { module ->
            rowFactory.create(module, ::onCardAction, ::onFetchItemsResult)
        }
        createdRows = createdRows + rows

        // With no modules no row results will ever arrive to end loading, so the error state is
        // set here.
        if (rows.isEmpty()) {
            _isLoading.value = false
            _isErrorVisible.value = true
        } else {
            rows.forEach { it.fetchData() }
        }

        headerViewModel.processHeader(screen)
    }

    private fun handleError(dataSourceError: DataSourceError) {
        _isLoading.value = false
        _isErrorVisible.value = true
        Timber.e("Error: ${dataSourceError.cause}")
    }

    private fun reportOnViewOpened(modules: List<Module>) {
        reporter.onIpHubOpened(ipHubScreen.franchiseMgid, modules)
    }

    fun onBackPressed() {
        navEvent.value = IpHubNavDirection.PrevScreen
    }

    fun onSeeMoreClicked() {
        reporter.onSeeMoreClicked(mgid)
    }

    fun onViewOpened() {
        if (shouldReportOnViewOpened) {
            reportOnViewOpened(rows.map { it.module })
        }
    }

    suspend fun onFetchItemsResult(
        result: FetchItemsResult
    ) = withContext(dispatcherProvider.default()) {
        moduleItemsResultReceivedMutex.withLock {
            when (result) {
                is FetchItemsResult.Error -> {
                    // Remove the module from the ui
                    rows = rows.filter { it.module != result.module }
                }
                is FetchItemsResult.Success -> {
                    // A module with zero items is dropped exactly like a failed one.
                    if (result.nrOfItems == 0) {
                        // Remove the module from the ui
                        rows = rows.filter { it.module != result.module }
                    }
                }
            }
            // For example, two rows where one errors and the other succeeds with 0 items leave
            // rows empty, giving the error state.
            if (rows.isEmpty()) {
                withContext(dispatcherProvider.main()) {
                    _isErrorVisible.value = true
                    _isLoading.value = false
                }
            }
            // The isNotEmpty check is needed because all() is true on an empty list. With three
            // rows where one fails and two have data, the two are published.
            if (rows.all { it.hasData() } && rows.isNotEmpty()) {
                withContext(dispatcherProvider.main()) {
                    _isLoading.value = false
                    _items.value = rows
                }
            }
        }
    }

    private fun onCardAction(
        clickedCarouselItem: ClickedCarouselItem,
        module: Module
    ) {
        // The index comes from the currently published list, and falls back to 0 when nothing is
        // published yet or the module is not in it.
        val rowIndex = items.value?.let { list ->
            list.firstOrNull { it.module == module }?.let { list.indexOf(it) }
        } ?: 0
        reporter.onItemClicked(
            rowIndex,
            module,
            clickedCarouselItem
        )
        navEvent.value = cardActionMapper(clickedCarouselItem.item)
    }

    override fun onCleared() {
        super.onCleared()
        // Every row ever created is cleared, not just the currently shown ones.
        createdRows.forEach { row ->
            row.onCleared()
        }
    }
}
