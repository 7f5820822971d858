/*
 * Loads the app configuration once when created, maps its sunset section into a view state, and
 * exposes that state plus a pending navigation direction as StateFlows. Screen state starts as
 * LOADING and then holds either sunset data or an error-only state, used when loading fails or the
 * sunset section is missing. Button handlers write a navigation direction, and onNavigated clears
 * it back to null. promoUrl is assigned only on a successful load.
 */
package com.sybenia.android.neutron.sunset

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider
import com.quadafen.playplex.domain.configuration.model.SunsetConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.RemoteError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import java.util.NoSuchElementException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
open class SunsetViewModel @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val appLocalConfig: AppLocalConfig,
    private val platformTypeProvider: PlatformTypeProvider,
) : ViewModel() {

    private val _screenStateStateFlow: MutableStateFlow<SunsetScreenViewState> =
        MutableStateFlow(SunsetScreenViewState.LOADING)
    val screenState: StateFlow<SunsetScreenViewState> = _screenStateStateFlow.asStateFlow()

    /**
     * Null means nothing is pending. A StateFlow ignores a value equal to its current one, so the
     * same direction is emitted again only after onNavigated resets it.
     */
    private val _navState: MutableStateFlow<SunsetNavDirection?> = MutableStateFlow(null)
    val navState: StateFlow<SunsetNavDirection?> = _navState.asStateFlow()

    /**
     * All three dialog actions, including dismissing the dialog itself, set Dismiss, so closing
     * the error dialog in any way leaves the screen.
     */
    val errorDialogViewModel = SimpleDialogViewModel(
        dismissAction = {
            _navState.value = SunsetNavDirection.Dismiss
        },
        negativeAction = {
            _navState.value = SunsetNavDirection.Dismiss
        },
        positiveAction = {
            _navState.value = SunsetNavDirection.Dismiss
        }
    )

    /**
     * Reading this before a configuration with a sunset section has loaded throws
     * UninitializedPropertyAccessException, so onPromoButtonPressed needs a successful load first.
     */
    private lateinit var promoUrl: String

    init {
        fetchScreenConfiguration()
    }

    fun onErrorAppeared() {
        // Replaces the whole state and drops any loaded sunsetData, so onDismissPressed does
        // nothing afterwards.
        _screenStateStateFlow.value = SunsetScreenViewState(errorMessageVisible = true)
    }

    fun onLearnMoreButtonPressed() {
        _navState.value = SunsetNavDirection.NavigateToLearnMore
    }

    fun onPromoButtonPressed() {
        _navState.value = SunsetNavDirection.NavigateToPromo(
            Uri.parse(promoUrl),
            platformTypeProvider.isTvPlatform,
        )
    }

    fun onDismissPressed() {
        // While loading or in the error state, sunsetData is null and the comparison with true is
        // false, so dismissal needs loaded data marked dismissable.
        if (screenState.value.sunsetData?.dismissable == true) {
            _navState.value = SunsetNavDirection.Dismiss
        }
    }

    fun onNavigated() {
        _navState.value = null
    }

    private fun fetchScreenConfiguration() {
        viewModelScope.launch {
            // Data-source failures go to handleError. A missing sunset section reaches the same
            // state through a RemoteError.UnknownError that wraps NoSuchElementException.
            runCatchingDataSourceException(
                onError = {
                    handleError(it)
                }
            ) {
                val appConfiguration = getAppConfigurationUseCase.execute()
                val sunsetConfiguration = appConfiguration.sunsetConfiguration

                if (sunsetConfiguration == null) {
                    handleError(RemoteError.UnknownError(NoSuchElementException()))
                } else {
                    // A null store URL is stored as an empty string, which Uri.parse still
                    // accepts.
                    promoUrl = sunsetConfiguration.storeUrl.orEmpty()
                    updateViewState(sunsetConfiguration)
                }
            }
        }
    }

    private fun updateViewState(sunsetConfiguration: SunsetConfiguration) {
        _screenStateStateFlow.value =
            SunsetScreenViewState(
                sunsetData = SunsetData(
                    callToActionText = sunsetConfiguration.callToActionText.orEmpty(),
                    title = sunsetConfiguration.titleText.toBrand(),
                    description = sunsetConfiguration.descriptionText.toBrand(),
                    redirectBrandLogoUrl = sunsetConfiguration.redirectBrandLogoUrl.orEmpty(),
                    backgroundImageUrl = sunsetConfiguration.backgroundImageUrl.orEmpty(),
                    dismissable = sunsetConfiguration.isDismissable,
                    promoButton = sunsetConfiguration.primaryButton.orEmpty(),
                    learnMoreButton = sunsetConfiguration.secondaryButton.orEmpty(),
                ),
            )
    }

    private fun handleError(error: DataSourceError) {
        // Only the cause is logged. Every error type leads to the same error-only state.
        Timber.d("Error: ${error.cause}")

        _screenStateStateFlow.value =
            SunsetScreenViewState(
                errorMessageVisible = true,
            )
    }

    /**
     * Null text becomes empty, and the app name resource is passed to Text.of under the key Brand.
     */
    private fun String?.toBrand(): IText = Text.of(
        this.orEmpty(),
        "Brand" to Text.of(appLocalConfig.appNameRes),
    )
}
