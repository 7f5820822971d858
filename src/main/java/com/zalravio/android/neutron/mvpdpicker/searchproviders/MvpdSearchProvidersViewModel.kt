/*
 * Holds the state for a screen that lists every MVPD provider, plus one-shot navigation events.
 * The provider fetch starts when the view model is created. Its result or failure replaces the
 * view state that the UI collects. The UI must call resetNavState after acting on a navigation
 * event, or the same direction stays in navState.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdSearchProvidersNavDirection
import com.ralleria.android.auth.api.mvpd.model.MvpdEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

open class MvpdSearchProvidersViewModel @Inject constructor(
    private val getAllMvpdsDetailsUseCase: GetAllMvpdsDetailsUseCase,
) : ViewModel() {

    /**
     * Holds null when no navigation is pending; a value set here stays until resetNavState clears
     * it.
     */
    private val _navState =
        MutableStateFlow<MvpdSearchProvidersNavDirection?>(null)
    val navState: StateFlow<MvpdSearchProvidersNavDirection?> = _navState.asStateFlow()

    /**
     * Starts in loading so the UI shows progress before the first fetch completes.
     */
    private val _mvpdSearchViewState: MutableStateFlow<MvpdSearchProvidersState> =
        MutableStateFlow(
            MvpdSearchProvidersState(
                isLoading = true
            )
        )
    val mvpdSearchViewState: StateFlow<MvpdSearchProvidersState> = _mvpdSearchViewState.asStateFlow()


    /**
     * Runs the fetch once per view model instance, so screens that survive configuration changes
     * don't refetch.
     */
    init {
        fetchAllMvpdProviders()
    }

    private fun fetchAllMvpdProviders() {
        viewModelScope.launch {
            // Failures reported as data-source exceptions go to handleError instead of escaping
            // the coroutine.
            runCatchingDataSourceException(
                onError = {
                    handleError(it)
                },
                block = {
                    updateState(getAllMvpdsDetailsUseCase.execute().providers)
                }
            )
        }
    }


    @VisibleForTesting
    fun updateState(providers: List<MvpdEntity>) {
        // Keeps only the primary name and code of each entity; an empty list gives a state with no
        // entries.
        val mvpds = providers.map {
            MvpdProviderEntity(
                name = it.primaryName,
                id = it.code
            )
        }
        // Replaces the whole state, so the initial loading flag is not carried over and any field
        // not passed takes its default.
        _mvpdSearchViewState.value = MvpdSearchProvidersState(
            mvpdEntities = mvpds
        )

    }

    /**
     * Drops any loaded entries and shows only the error flag.
     */
    private fun handleError(error: DataSourceError) {
        _mvpdSearchViewState.value = MvpdSearchProvidersState(
            errorMessage = true
        )
        Timber.d("Error ${error.cause}")
    }


    open fun onBackPressed() {
        _navState.value = MvpdSearchProvidersNavDirection.MvpdSearchBackEvent
    }


    /**
     * Clears the last direction so it isn't handled again when the UI re-subscribes.
     */
    fun resetNavState() {
        _navState.value = null
    }

    fun onMvpdClick(mvpd: MvpdProviderEntity) {
        TODO("implement start login flow when mvpd clicked")
    }
}
