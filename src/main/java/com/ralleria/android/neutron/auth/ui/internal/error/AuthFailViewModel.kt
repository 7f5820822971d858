/*
 * Reads the AuthFailData from its saved state and asks the strategy factory for the matching
 * header and message. It reports the screen once, when created. The try-again click only fires
 * closeEvent; leaving the screen is up to the observer.
 */
package com.ralleria.android.neutron.auth.ui.internal.error

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.commons.error.ErrorMessagesStrategyFactory
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The auth fail screen: header and message for the failure it was opened with, and a way back.
 */
@HiltViewModel
class AuthFailViewModel @Inject constructor(
    errorMessagesStrategyFactory: ErrorMessagesStrategyFactory,
    reporter: AuthFailReporter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the screen is opened without its
     * AuthFailData.
     */
    private val authFailData: AuthFailData = checkNotNull(savedStateHandle.get<AuthFailData>())
    private val strategy = errorMessagesStrategyFactory.create(authFailData)

    /**
     * Fixed for the life of the view model; the strategy is not asked again.
     */
    val header: IText = strategy.header
    val message: IText = strategy.message

    val closeEvent = SingleLiveEvent<Void>()

    init {
        reporter.onAuthFailShown()
    }

    fun onTryAgainClicked() {
        closeEvent.call()
    }
}
