/*
 * Holds the license shown on the detail screen and emits a request to return to the previous
 * screen. The license is read from saved state when the view model is built, and the back press
 * triggers the navigation request.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.foss.internal.FossNavDirection
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal open class LicenseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel(), FossNavViewModel {

    private val _navEvent = SingleLiveEvent<FossNavDirection>()
    /**
     * Exposed read-only, so only this class can emit navigation.
     */
    override val navEvent: LiveData<FossNavDirection> = _navEvent

    /**
     * Resolved once at construction; it is not refreshed if saved state changes later.
     */
    val licenseInfo = savedStateHandle.get<LicenseInfo>()

    fun onBackPressed() {
        _navEvent.value = FossNavDirection.PreviousScreen
    }
}
