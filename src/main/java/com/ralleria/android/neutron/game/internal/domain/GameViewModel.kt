package com.ralleria.android.neutron.game.internal.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import com.ralleria.android.neutron.game.internal.reporting.GameReporter
import com.ralleria.android.neutron.game.internal.ui.GameView
import com.ralleria.android.neutron.modulesapi.game.error.GameError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the game screen: a spinner until the game has loaded, an error when the game page
 * fails, and the back button. Every error is reported; only a critical one stops the game.
 */
@HiltViewModel
internal class GameViewModel @Inject constructor(
    gameScreenConfig: GameScreenConfig,
    private val reporter: GameReporter
) : ViewModel(), GameView.Listener {

    val gameUrl: String = gameScreenConfig.gameItem.url

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isErrorVisible = MutableLiveData(false)
    val isErrorVisible: LiveData<Boolean> = _isErrorVisible

    val backButtonClicked = SingleLiveEvent<Void>()
    val resetGameWrapperEvent = SingleLiveEvent<Void>()

    override fun onGameLoaded() {
        _isLoading.value = false
    }

    override fun onGameError(error: GameError) {
        reporter.reportError(error)
        if (error.type == GameError.Type.CRITICAL) {
            _isLoading.value = false
            _isErrorVisible.value = true
            resetGameWrapperEvent.call()
        }
    }

    fun onBackButtonClicked(isNativeBack: Boolean = false) {
        reporter.onBackButtonClicked(isNativeBack)
        backButtonClicked.call()
    }
}
