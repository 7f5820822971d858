/*
 * Loads the massive-upsell-exit template zone when constructed and exposes it as screen state,
 * then turns button presses into reporter events and one-shot navigation directions. The
 * constructor launches fetchTemplateZone in viewModelScope, and screenState moves from LOADING to
 * either filled UpsellData or an error state. A successful load also stores promoUrl, which
 * onPositiveButtonPressed needs, so the promo button only works after loading. navState holds at
 * most one pending direction, and the UI must call onNavigated after acting on it.
 */
package com.sybenia.android.neutron.upsell

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.upsell.reporter.UpSellReporter
import com.sybenia.android.neutron.upsell.ui.internal.UpsellData
import com.sybenia.android.neutron.upsell.ui.internal.UpsellScreenViewState
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.model.PlatformType
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.RemoteError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.NoSuchElementException
import javax.inject.Inject
import timber.log.Timber

open class UpsellViewModel @Inject constructor(
    private val getTemplateZoneUseCase: GetTemplateZoneUseCase,
    private val reporter: UpSellReporter,
    private val platformTypeProvider: PlatformTypeProvider,
    genericErrorDialogViewModelFactory: GenericErrorDialogViewModelFactory
) : ViewModel() {

    /**
     * Stays LOADING until fetchTemplateZone replaces it with content or the error state.
     */
    private val _screenStateStateFlow = MutableStateFlow(UpsellScreenViewState.LOADING)

    /**
     * Set only once a zone loads; reading it earlier, as onPositiveButtonPressed does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var promoUrl: String
    private val platformType: PlatformType = platformTypeProvider.platformType

    val screenState: StateFlow<UpsellScreenViewState> = _screenStateStateFlow.asStateFlow()

    /**
     * Every dialog action, native back included, sends PreviousScreen; the lambdas reach
     * _navState, declared below, only when they are called.
     */
    val errorDialogViewModel: SimpleDialogViewModel = genericErrorDialogViewModelFactory.create(
        reporter.edenPageData,
        positiveAction = { _navState.value = UpSellNavDirection.PreviousScreen },
        negativeAction = { _navState.value = UpSellNavDirection.PreviousScreen },
        nativeBackButtonAction = { _navState.value = UpSellNavDirection.PreviousScreen }
    )

    /**
     * onNavigated resets this to null because a StateFlow drops a value equal to the current one,
     * so without the reset a second PreviousScreen would never be emitted.
     */
    private val _navState = MutableStateFlow<UpSellNavDirection?>(null)
    val navState: StateFlow<UpSellNavDirection?> = _navState.asStateFlow()

    init {
        fetchTemplateZone()
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun onErrorAppeared() {
        _screenStateStateFlow.value = UpsellScreenViewState(errorMessageVisible = true)
    }

    fun onNegativeButtonPressed() {
        reporter.onNoButtonClick()
        _navState.value = UpSellNavDirection.PreviousScreen
    }

    fun onPositiveButtonPressed() {
        reporter.onPromoButtonClick(promoUrl)
        // A zone with no link for this platform leaves promoUrl empty, which parses to an empty
        // Uri.
        _navState.value = UpSellNavDirection.NavigateToPromo(Uri.parse(promoUrl), platformTypeProvider.isTvPlatform)
    }

    fun onBackPressed() {
        // Only reports the event and sets no navigation direction.
        reporter.onBackPressed()
    }

    fun onNavigated() {
        _navState.value = null
    }

    private fun fetchTemplateZone() {
        viewModelScope.launch {
            // handleError is passed as the handler for data-source failures thrown inside the
            // block.
            runCatchingDataSourceException(::handleError) {
                val zone = getTemplateZoneUseCase.execute(TemplateZoneType.MASSIVE_UPSELL_EXIT)
                // A missing zone goes down the same error path as a thrown failure.
                if (zone == null) {
                    handleError(RemoteError.UnknownError(NoSuchElementException()))
                } else {
                    // A missing link or url gives an empty string, so promoUrl is always set once
                    // a zone arrives.
                    promoUrl = zone.getLinkByType(platformType)?.url.orEmpty()
                    updateViewState(zone)
                }
            }
        }
    }

    private fun updateViewState(templateZone: TemplateZone) {
        // orEmpty turns each absent field into an empty string. The Try button text uses this
        // platform's link, and the No button text comes from a separate lookup with a null
        // platform.
        val data = UpsellData(
            title = templateZone.title.orEmpty(),
            subTitle = templateZone.subheaderText.orEmpty(),
            description = templateZone.copy.orEmpty(),
            brandImageUrl = templateZone.logoImage?.url.orEmpty(),
            backgroundImageUrl = templateZone.backgroundImage?.url.orEmpty(),
            textButtonTryPromo = templateZone.getLinkByType(platformType)?.copy.orEmpty(),
            textButtonNo = templateZone.getLinkByType(null, false)?.copy.orEmpty()
        )
        _screenStateStateFlow.value = UpsellScreenViewState(data)
    }

    private fun handleError(error: DataSourceError) {
        // Only the cause is logged, at debug level; the UI sees nothing but errorMessageVisible.
        Timber.d("Error: ${error.cause}")
        _screenStateStateFlow.value = UpsellScreenViewState(errorMessageVisible = true)
    }
}
