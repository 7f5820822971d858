/*
 * Shows the app-update dialog and turns its button presses into navigation directions. The
 * dialog's text and buttons come from the injected UpdateConfig once, at construction.
 * SimpleDialogViewModel routes the button and back-press callbacks into the handlers below. Each
 * handler posts one UpdateOverlayNavDirection on navigationEvent, which
 * UpdateOverlayNavigationController observes and acts on.
 */
package com.zalravio.android.neutron.app.update.internal

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.zalravio.android.neutron.app.update.R
import com.zalravio.android.neutron.app.update.internal.navigation.UpdateOverlayNavDirection
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdateOverlayViewModel @Inject constructor(
    private val updateConfig: UpdateConfig
) : ViewModel() {

    /**
     * Read once when the ViewModel is built, so the buttons decided below never change for this
     * instance.
     */
    private val update = updateConfig.appUpdate

    /**
     * Both texts pair a string resource with a "Brand" argument that resolves to the app name
     * resource.
     */
    private val title = Text.of(Text.of(R.string.app_update_title), mapOf("Brand" to Text.of(R.string.app_update_app_name)))

    private val description = Text.of(Text.of(R.string.app_update_description), mapOf("Brand" to Text.of(R.string.app_update_app_name)))

    /**
     * The negative slot holds "update now" and is only set when updateURL is non-empty, and the
     * positive slot holds "cancel" and is only set when the update is not forced. For example,
     * forcedUpdate = true with a URL set leaves only the update button, and cancelable = false
     * means back press is the only other way out.
     */
    val dialogUiConfig: NonNullMutableLiveData<DialogUiConfig> =
        mutableLiveData(
            DialogUiConfig(
                title = title,
                message = description,
                cancelable = false,
                negativeButtonText = update.takeIf { it.updateURL.isNotNullOrEmpty() }
                    ?.let { Text.of(R.string.app_update_update_now_button) },
                positiveButtonText = update.takeIf { !it.forcedUpdate }
                    ?.let { Text.of(R.string.app_update_cancel_button) }
            )
        )

    /**
     * The negative and positive actions follow the same reversed slot order as the button texts
     * above.
     */
    val dialogViewModel = SimpleDialogViewModel(
        negativeAction = ::onUpdateClicked,
        positiveAction = ::onCloseClick,
        nativeBackButtonAction = ::onNativeBackButtonClicked
    )

    @VisibleForTesting
    fun onUpdateClicked() {
        // Carries the config so the controller can pass it to the StoreNavigator.
        navigationEvent.value = UpdateOverlayNavDirection.NavigateToStore(updateConfig)
    }

    @VisibleForTesting
    fun onCloseClick() {
        // Carries the config because the close behaviour comes from its closeUpdateStrategy.
        navigationEvent.value = UpdateOverlayNavDirection.CloseScreen(updateConfig)
    }

    @VisibleForTesting
    internal fun onNativeBackButtonClicked() {
        // Needs no config because this direction just finishes the hosting activity.
        navigationEvent.value = UpdateOverlayNavDirection.ExitOverlayScreen
    }

    val shouldShowDialog = mutableLiveData(true)

    /**
     * Initialized after dialogViewModel, which is safe because the function references read this
     * property only when a button is pressed, after construction has finished.
     */
    val navigationEvent = SingleLiveEvent<UpdateOverlayNavDirection>()
}
