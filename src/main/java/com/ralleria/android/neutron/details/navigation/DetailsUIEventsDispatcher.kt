package com.ralleria.android.neutron.details.navigation

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Carries the navigation requests and click sounds of the details screen's view models and items
 * to the fragment that acts on them.
 */
@ActivityRetainedScoped
class DetailsUIEventsDispatcher @Inject constructor() {

    private val _navigationRequests = SingleLiveEvent<DetailsNavigationRequest>()
    val navigationRequests: LiveData<DetailsNavigationRequest> = _navigationRequests

    private val _soundEffects = SingleLiveEvent<DetailsSoundEffect>()
    val soundEffects: LiveData<DetailsSoundEffect> = _soundEffects

    fun navigateTo(request: DetailsNavigationRequest) {
        _navigationRequests.value = request
    }

    fun playSound(soundEffect: DetailsSoundEffect) {
        _soundEffects.value = soundEffect
    }
}
