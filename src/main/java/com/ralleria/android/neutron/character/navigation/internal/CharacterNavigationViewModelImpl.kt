/*
 * Builds the character navigation row from remote configuration and turns taps into navigation
 * events. At construction it reads the app configuration once and looks up the zone id for the
 * character navigation template zone. If that id is present, it creates a paged source, starts
 * collecting the source's core models and then asks the source to fetch all items. Each emission
 * replaces the list of item view models, and visibility is derived from that list through a
 * feature-flag-aware mapper. Data source failures during setup are only logged.
 */
package com.ralleria.android.neutron.character.navigation.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.character.navigation.internal.reporting.CharacterNavigationReporter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.characternavigation.CharacterNavigationDirection
import com.ralleria.android.neutron.modulesapi.characternavigation.CharacterNavigationViewModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

open class CharacterNavigationViewModelImpl @Inject constructor(
    pagedItemsSourceFactory: PagedItemsSourceFactory,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val characterNavigationReporter: CharacterNavigationReporter
) : ViewModel(), CharacterNavigationViewModel {

    /**
     * Stays null when the configuration has no character navigation zone, so nothing is collected
     * and the item list never receives a value.
     */
    private var pagedItemsSource: PagedItemsSource? = null

    override val navigationEvents = SingleLiveEvent<CharacterNavigationDirection>()
    private val _characterNavItemViewModels = MutableLiveData<List<CharacterNavigationItemViewModel>>()
    val characterNavItemViewModels: LiveData<List<CharacterNavigationItemViewModel>> = _characterNavItemViewModels.readOnly()
    /**
     * Recomputed on every list change; it has no value until the item list has emitted at least
     * once.
     */
    override val visible = characterNavItemViewModels.map(VisibilityMapper(featureFlagValueProvider))

    init {
        viewModelScope.launch {
            runCatchingDataSourceException(::handleError) {
                with(getAppConfigurationUseCase.execute()) {
                    // A missing zone skips the whole setup without reporting an error.
                    val zoneId = templateZones[TemplateZoneType.CHARACTER_NAVIGATION]
                    zoneId?.let {
                        pagedItemsSource = pagedItemsSourceFactory.create(zoneId)
                        // Collection is launched before the fetch is requested, so the collector
                        // is already set up when fetched items arrive.
                        observeItems()
                        pagedItemsSource?.fetchAllItems()
                    }
                }
            }
        }
    }

    private fun observeItems() {
        viewModelScope.launch {
            pagedItemsSource
                ?.coreModels
                ?.collect { coreModels ->
                    val characterNavItemViewModels = coreModels.mapIndexed { index, coreModel ->
                        CharacterNavigationItemViewModel(coreModel.toOldCoreModel()) {
                            // The index is captured when the list is built, so a tap on the third
                            // item reports position 2 for that emission.
                            onItemClick(index, coreModel.toOldCoreModel())
                        }
                    }
                    // Each emission replaces the whole list rather than appending to it.
                    _characterNavItemViewModels.value = characterNavItemViewModels
                }
        }
    }

    fun onItemClick(position: Int, coreModel: CoreModel) {
        // The navigation event is set before the click is reported.
        navigationEvents.value = (CharacterNavigationDirection(coreModel.toUniversalItem()))
        characterNavigationReporter.onCharacterItemClick(position, coreModel)
    }

    fun onScrollFinished() {
        characterNavigationReporter.onCharacterNavScrollFinished()
    }

    private fun handleError(dataSourceError: DataSourceError) {
        // Only the cause is logged, so a failed load leaves the list unset and the row's
        // visibility unchanged.
        Timber.e("Error: ${dataSourceError.cause}")
    }
}
