/*
 * Adapts the shared character navigation view model for data binding. Each list emitted by
 * characterNavItemViewModels is remapped into adapter items that carry the current itemSize. The
 * binder hands each item's bindable view model to its layout. The item size is read once from the
 * size helper at construction.
 */
package com.ralleria.android.neutron.character.navigation.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.character.navigation.internal.CharacterNavigationViewModelImpl
import com.ralleria.android.neutron.character.navigation.internal.reporting.CharacterNavigationReporter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

class BindableCharacterNavigationViewModelImpl @Inject constructor(
    pagedItemsSourceFactory: PagedItemsSourceFactory,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val itemMapper: CharacterNavigationAdapterItemMapper,
    featureFlagValueProvider: FeatureFlagValueProvider,
    characterNavigationReporter: CharacterNavigationReporter,
    characterNavigationSizeHelper: CharacterNavigationSizeHelper
) : CharacterNavigationViewModelImpl(
    pagedItemsSourceFactory,
    getAppConfigurationUseCase,
    featureFlagValueProvider,
    characterNavigationReporter
) {
    val binder = BindingRecyclerViewBinder<BindableAdapterItem>(
        MultiViewTypeHandler(),
        binderFunction = { item: BindableAdapterItem -> item.bindableItem }
    )

    /**
     * Every emitted list is fully remapped, so a change to itemSize only affects items built from
     * later emissions.
     */
    val bindableItems: LiveData<List<BindableAdapterItem>> =
        characterNavItemViewModels.map { list ->
            list.map {
                itemMapper.toNavbarAdapterItem(it, itemSize)
            }
        }

    var itemSize: Int =
        characterNavigationSizeHelper.getSize()
}
