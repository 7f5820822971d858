/*
 * Serves the dialog fragments by turning button clicks into one-shot SingleLiveEvent signals for
 * the view to observe. dialogTimeoutEvent returns a LiveData that emits once when a given
 * wall-clock deadline passes.
 */
package com.ralleria.android.neutron.dialog.internal

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.executor.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class DialogViewModel @Inject constructor(
    @VisibleForTesting internal val timeProvider: CurrentTimeProvider,
    private val dispatchers: CoroutineDispatcherProvider
) : ViewModel(), com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel {

    /**
     * These events carry no payload, because call() only signals that the action happened.
     */
    val dismissEvent = SingleLiveEvent<Void>()
    val negativeActionEvent = SingleLiveEvent<Void>()
    val positiveActionEvent = SingleLiveEvent<Void>()

    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        // A touch outside the dialog and the dismiss button raise the same event.
        dismissEvent.call()
    }

    override fun onNegativeButtonClicked() {
        negativeActionEvent.call()
    }

    override fun onPositiveButtonClicked() {
        positiveActionEvent.call()
    }

    fun dialogTimeoutEvent(timeoutTime: Long): LiveData<Unit> =
        liveData((dispatchers.main() as MainCoroutineDispatcher).immediate) {
            // timeoutTime is absolute milliseconds. With a deadline of 10_000 at time 7_500, it
            // waits 2_500 ms. A past deadline gives a non-positive delay, which returns at once,
            // so Unit emits immediately.
            val waitTime = timeoutTime - timeProvider.currentTimeMillis
            delay(waitTime)

            emit(Unit)
        }
}
