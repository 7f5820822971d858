/*
 * Home screen's toolbar view model: search availability comes from the app configuration, settings
 * is always offered, and each click is reported before the interface's default handler posts the
 * matching toolbar event.
 */
package com.ralleria.android.neutron.home.ui.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.home.reporting.HomeToolbarReporter
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeToolbarViewModel @Inject constructor(private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
                                               private val reporter: HomeToolbarReporter) : ViewModel(), ToolbarViewModel {
    /**
     * Each read of this getter builds a new liveData block, so every caller gets its own instance
     * that loads the configuration once it is observed; it emits true only for a non-empty search
     * screen URL.
     */
    override val searchAvailable: LiveData<Boolean>
        get() = liveData {
            val appConfiguration = getAppConfigurationUseCase.execute()
            val searchUrl = appConfiguration.screensConfiguration.getScreenUrl(ScreenType.SEARCH)
            val hasSearchUrl = searchUrl.isNotEmpty()
            emit(hasSearchUrl)
        }

    override val settingsAvailable: Boolean = true


    override val toolbarEvents: SingleLiveEvent<ToolbarViewModel.ToolbarEvent> = SingleLiveEvent()

    /**
     * Reporting runs first, then super sets ShowSettingsClickedEvent on toolbarEvents.
     */
    override fun onSettingsClick() {
        reporter.onToolbarSettingsButtonClicked()
        super.onSettingsClick()
    }

    override fun onSearchClick() {
        reporter.onToolbarSearchButtonClicked()
        super.onSearchClick()
    }
}
