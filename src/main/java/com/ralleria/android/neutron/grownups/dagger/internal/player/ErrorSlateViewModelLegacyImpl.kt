/*
 * Turns a player error into error slate state. didEncounterError reads the exception's error code
 * and posts the slate text, the visibility and an optional button label to LiveData. It also
 * stores the call to action and the code, so a later onButtonClicked can emit that action. When
 * the code is STREAM_LIMIT_REACHED and a current video item exists, both the display and the
 * button click are reported.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.strings.R
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException

class ErrorSlateViewModelLegacyImpl(
    private val maxStreamsReachedReporter: MaxStreamsReachedReporter,
    private val playerContent: PlayerContent,
) : ErrorSlateViewModel {

    /**
     * Set only by didEncounterError; while it is null, onButtonClicked emits nothing and only
     * reports.
     */
    private var callToAction: ErrorCallToAction? = null
    private var errorCode: ErrorCode? = null

    override val errorSlateText: MutableLiveData<IText> = MutableLiveData(Text.empty())
    override val errorSlateVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    override val buttonText: MutableLiveData<IText> = MutableLiveData(Text.empty())
    /**
     * The secondary views return the button's own LiveData objects, so they always show the same
     * state as the button.
     */
    override val isErrorSlateSecondaryVisible: LiveData<Boolean>
        get() = isButtonVisible
    override val errorSlateSecondaryText: LiveData<IText?>
        @Suppress("UNCHECKED_CAST")
        get() = buttonText as LiveData<IText?>

    override val errorCallToAction = MutableLiveData<ErrorCallToAction?>()
    override val errorCallToActionClicked = MutableLiveData<ErrorCallToAction?>()

    override fun didEncounterError(exception: PlayerException) {

        val newCallToAction = exception.errorCode.callToAction
        errorCallToAction.postValue(newCallToAction)
        callToAction = newCallToAction
        errorCode = exception.errorCode

        // Retry gives the retry label and Auth gives sign in; AuthZ gives more info only with a
        // non-blank url, so AuthZ with a blank url shows no button.
        val buttonTextResId = when (callToAction?.type) {
            ErrorCallToAction.Type.Retry -> R.string.retry
            ErrorCallToAction.Type.Auth -> R.string.sign_in
            ErrorCallToAction.Type.AuthZ -> if (!callToAction?.url.isNullOrBlank()) {
                R.string.more_info
            } else {
                null
            }
            else -> null
        }

        // When the button is hidden, the previous button text is kept rather than cleared.
        if (buttonTextResId != null) {
            buttonText.postValue(Text.of(buttonTextResId))
            isButtonVisible.postValue(true)
        } else {
            isButtonVisible.postValue(false)
        }

        val errorSlateTextResId = exception.errorCode.resourceId
        errorSlateText.postValue(Text.of(errorSlateTextResId))

        errorSlateVisible.postValue(true)
        reportErrorSlateDisplayed()
    }

    private fun reportErrorSlateDisplayed() {
        if (errorCode == ErrorCode.STREAM_LIMIT_REACHED) {
            playerContent.currentVideoItem?.let {
                maxStreamsReachedReporter.reportMaxStreamsReachedDisplayed(it)
            }
        }
    }

    override fun onButtonClicked() {
        callToAction?.let {
            // Setting value needs the main thread and takes effect at once, while postValue calls
            // are applied later.
            errorSlateVisible.value = false
            errorCallToActionClicked.postValue(it)
        }
        // This runs even without a call to action, so the click can still be reported.
        reportButtonClicked()
    }

    private fun reportButtonClicked() {
        if (errorCode == ErrorCode.STREAM_LIMIT_REACHED) {
            playerContent.currentVideoItem?.let {
                maxStreamsReachedReporter.reportMaxStreamsReachedOkClicked(it)
            }
        }
    }
}
