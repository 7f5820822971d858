/*
 * Loads the games hub modules as soon as the view model is created and exposes them to observers
 * as LiveData, together with a loading flag, an error and one-shot navigation events. fetchData
 * sets loading, runs the fetch use case, passes the result to processModules and then clears
 * loading. Data source failures go to handleError, which picks either connection or generic error
 * texts. processModules wraps each module in a GamesHubModuleViewModel that calls back into
 * onGameClicked, so a tap is reported here and turned into a navigation event. A retry clears the
 * error and fetches again.
 */
package com.ralleria.android.neutron.games.hub.internal

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.ds20.ui.model.error.ErrorData
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.throttleFirstSingleLiveEvent
import com.ralleria.android.neutron.games.hub.R
import com.ralleria.android.neutron.games.hub.internal.items.GamesHubModuleData
import com.ralleria.android.neutron.games.hub.internal.items.GamesHubModuleViewModel
import com.ralleria.android.neutron.games.hub.internal.items.GridPosition
import com.ralleria.android.neutron.games.hub.internal.navigator.GamesHubDirection
import com.ralleria.android.neutron.games.hub.internal.reporting.GamesHubReporter
import com.ralleria.android.neutron.games.hub.internal.usecase.FetchGamesHubItemsUseCaseImpl
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.RemoteError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject
import kotlinx.coroutines.launch

internal open class GamesHubViewModel @Inject constructor(
    private val fetchGamesHubItemsUseCase: FetchGamesHubItemsUseCaseImpl,
    private val reporter: GamesHubReporter,
) : ViewModel() {
    /**
     * Starts as true so the screen shows loading before the first fetch coroutine runs.
     */
    private val _isLoading = MutableLiveData(true)
    private val _errors = MutableLiveData<ErrorData?>()
    private val _navigationEvent = SingleLiveEvent<GamesHubDirection>()
    private val _moduleList = MutableLiveData<List<GamesHubModuleViewModel>>()

    val moduleList: LiveData<List<GamesHubModuleViewModel>> = _moduleList
    val navigationEvent =
        _navigationEvent.throttleFirstSingleLiveEvent()
    /**
     * distinctUntilChanged drops repeats: the initial true followed by fetchData setting true
     * again reaches observers only once.
     */
    val isLoading = _isLoading.distinctUntilChanged()
    val errors: LiveData<ErrorData?> = _errors

    /**
     * Fetching starts in init, so creating the view model triggers the first load.
     */
    init {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            _isLoading.value = true

            // handleError is passed as the callback for data source failures, and processModules
            // runs only if execute returns.
            runCatchingDataSourceException(::handleError) {
                val games = fetchGamesHubItemsUseCase.execute()

                processModules(games)
            }
            // Reached after a handled error as well as after success, so an error state replaces
            // the loading state.
            _isLoading.value = false
        }
    }

    private fun handleError(dataSourceError: DataSourceError) {
        // Only a connection error gets the connection texts and a try-again button; every other
        // data source error gets the request texts with a refresh button.
        _errors.value = when (dataSourceError) {
            is RemoteError.ConnectionError ->
                ErrorData(
                    title = Text.of(R.string.connection_error_title),
                    message = Text.of(R.string.connection_error_message),
                    buttonText = Text.of(R.string.error_button_try_again),
                )
            else ->
                ErrorData(
                    title = Text.of(R.string.request_error_title),
                    message = Text.of(R.string.request_error_message),
                    buttonText = Text.of(R.string.error_button_refresh_now),
                )
        }
    }

    fun onRetryClicked() {
        // The error is cleared before fetchData starts, so the error state goes away as loading
        // begins.
        _errors.value = null

        fetchData()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun processModules(gameModules: List<GamesHubModuleData>) {
        // An empty result is treated as an error and leaves any earlier module list in place; this
        // error has no button text.
        if (gameModules.isNotEmpty()) {
            _moduleList.value = gameModules.map { gameModuleItemData ->

                GamesHubModuleViewModel(gameModuleItemData, ::onGameClicked)
            }
        } else {
            _errors.value =
                ErrorData(
                    title = Text.of(R.string.empty_data_error_title),
                    message = Text.of(R.string.empty_data_error_message),
                )
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun onGameClicked(
        gameModel: UniversalItem,
        itemPosition: GridPosition,
        module: Module,
    ) {
        // The click is reported before the navigation event is posted.
        reporter.reportGameClick(itemPosition, gameModel, module)
        onNavDirection(GamesHubDirection.GameScreen(gameModel))
    }

    private fun onNavDirection(navDirection: GamesHubDirection) {
        _navigationEvent.value = navDirection
    }
}
