/*
 * Drives the picker screen that shows top MVPD providers as logos, using the providers and event
 * holders inherited from its parent. Loading combines provider loading with a login-loading flag
 * that the UI pushes in. A pick turns the tapped entity into MvpdData, publishes it and reports
 * it. Navigation choices are written to the inherited nav event.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.zalravio.android.neutron.mvpdpicker.R
import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdProvidersNavDirection
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporter
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdProvidersPickerViewModel
import com.sybenia.android.neutron.ds20.ui.model.table.Logo
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.anyTrue
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableMvpdProvidersPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorViewModelDelegate: ErrorViewModelDelegate,
    mvpdProvidersDetailsUseCase: GetTopMvpdsDetailsUseCase,
    reporter: MvpdPickerReporter
) : MvpdProvidersPickerViewModel(
    savedStateHandle,
    errorViewModelDelegate,
    mvpdProvidersDetailsUseCase,
    reporter
) {
    private val mvpdLoginLoading = MutableLiveData<Boolean>()

    /**
     * Combines both loading sources, so loading can come from the provider fetch or from a login
     * the UI reports.
     */
    val isLoading: LiveData<Boolean> = anyTrue(mvpdProvidersLoading, mvpdLoginLoading)

    /**
     * Recomputed whenever providers changes; each logo pairs the picker URL with the primary name.
     */
    val logos: LiveData<List<Logo>> = providers.map {
        it.providers.map { mvpdEntity -> Logo(mvpdEntity.pickerLogoUrl, mvpdEntity.primaryName) }
    }

    val unlockAllContentLabel: IText = Text.of(
        R.string.unlock_all_content_text,
        "brand" to R.string.unlock_all_brand
    )

    /**
     * Set by the UI while a login is in progress, so isLoading can reflect it.
     */
    fun onMvpdLoginLoadingUpdate(loading: Boolean) {
        mvpdLoginLoading.value = loading
    }

    fun onMvpdPicked(position: Int) {
        // Does nothing before provider data exists; the position must be an index into the current
        // provider list.
        providers.value?.providers?.get(position)?.let { mvpdEntity ->
            MvpdData(mvpdEntity.code, mvpdEntity.pickerLogoUrl, mvpdEntity.primaryName).let {
                // Publishes the selection before reporting it, using the same name and logo URL.
                mvpdProviderSelected.value = it
                reporter.onMvpdSelected(it.name, it.logoUrl)
            }
        }
    }

    fun onViewAllProvidersClicked() {
        mvpdNavEvent.value = MvpdProvidersNavDirection.MvpdProvidersProvidersSearchScreen
    }


    /**
     * fromUser defaults to false, so callers that don't pass it are reported as not coming from
     * the user.
     */
    fun onBackPressed(fromUser: Boolean = false) {
        mvpdNavEvent.value = MvpdProvidersNavDirection.MvpdProvidersBackEvent
        reporter.reportBackClicked(fromUser)
    }
}
