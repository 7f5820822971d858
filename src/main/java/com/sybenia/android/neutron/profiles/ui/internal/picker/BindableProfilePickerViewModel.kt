/*
 * Extends the shared profile picker view model with list items for a recycler view bound through
 * binder. Each screenState emission is mapped to adapter items: one profile item per profile, then
 * an add-profile item when the state allows it. Clicks in the item view models call back into the
 * inherited onProfileClicked and onAddProfileClicked handlers.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerUiState
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class BindableProfilePickerViewModel @Inject constructor(
    currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    changeProfileUseCase: ChangeProfileUseCase,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    profilePickerReporter: ProfilePickerReporter,
) : ProfilePickerViewModel(
    currentUserProfileSharedStatePublisher,
    changeProfileUseCase,
    errorDialogViewModelFactory,
    profilePickerReporter,
) {
    val binder = BindingRecyclerViewBinder<ProfilePickerAdapterItem>()

    /**
     * Lazily starts mapping at the first subscriber and keeps it running for the life of
     * viewModelScope; until the first mapping, subscribers see an empty list.
     */
    val adapterItems: StateFlow<List<ProfilePickerAdapterItem>> = screenState.map {
        createAdapterItems(it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private fun createAdapterItems(screenState: ProfilePickerUiState): List<ProfilePickerAdapterItem> = buildList {
        addAll(
            screenState.profileItems.map {
                // New item view models are built for every emission, keeping the profiles' order.
                ProfilePickerAdapterItem.ProfileAdapterItem(
                    ProfileItemViewModel(it, ::onProfileClicked),
                )
            },
        )

        // The add item is always last, after all profile items.
        if (screenState.addProfileItemVisible) {
            add(
                ProfilePickerAdapterItem.AddProfileAdapterItem(
                    AddProfileItemViewModel(::onAddProfileClicked),
                ),
            )
        }
    }
}
