/*
 * Watches several LiveData operation states and exposes the first error that should be shown as
 * dialog LiveData. Each addRecoverableState call rebuilds an inner mediator that observes every
 * registered state. Any emission rescans the list, and the first visible error is turned into an
 * ErrorConfig by errorStyleFactory. That config feeds errorConfig, from which showErrorDialog and
 * dialogConfig are derived. Dialog buttons, cancel and recover run the recovery or cancel action
 * of each state whose value is currently in error.
 */
package com.ralleria.android.neutron.commons.viewmodel.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.quadafen.util.OperationState

class ErrorViewModelDelegate(private val errorStyleFactory: AbstractErrorStyleFactory) :
    DialogViewModel,
    ErrorOverlayRecoverable {
    /**
     * Scanned in insertion order, so the earliest added state wins when several are in error at
     * once.
     */
    private val recoverableStates: MutableList<RecoverableState> = mutableListOf()
    /**
     * Holds the config to show, or null when no state should show an error; it is fed only by the
     * current inner mediator.
     */
    private val errorConfig = MediatorLiveData<ErrorConfig>()
    val showErrorDialog: LiveData<Boolean> =
        errorConfig.map { it != null }
            .distinctUntilChanged()
    /**
     * A null config maps to DialogUiConfig.EMPTY, and distinctUntilChanged drops repeated configs
     * that compare equal.
     */
    val dialogConfig: LiveData<DialogUiConfig> =
        errorConfig.map { errorConfig ->
            if (errorConfig != null) {
                toDialogUiConfig(errorConfig)
            } else {
                DialogUiConfig.EMPTY
            }
        }
            .distinctUntilChanged()

    /**
     * The inner mediator attached to errorConfig, kept so it can be detached before its
     * replacement is added.
     */
    private var internalErrorMessagesState: LiveData<ErrorConfig>? = null
    /**
     * Set by cancel and cleared by recover; while true every error is hidden, but visibility is
     * recomputed only when some state emits.
     */
    private var isCancelled: Boolean = false

    /**
     * cancelAction defaults to recoveryAction, and the filter defaults to showing every error.
     */
    fun addRecoverableState(
        state: LiveData<out OperationState<*, *>>,
        recoveryAction: () -> Unit,
        cancelAction: () -> Unit = recoveryAction,
        shouldShowError: (OperationState.Error<*>) -> Boolean = { true }
    ) {
        recoverableStates.add(RecoverableState(state, recoveryAction, cancelAction, shouldShowError))
        updateErrorVisibilitySources()
    }

    override fun onPositiveButtonClicked() {
        notifyRecoverableStatesRecovery()
    }

    override fun onNegativeButtonClicked() {
        notifyRecoverableStatesCancel()
    }

    /**
     * Both dismissal paths run cancel actions but, unlike cancel, leave isCancelled unchanged.
     */
    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        notifyRecoverableStatesCancel()
    }

    override fun cancel() {
        isCancelled = true
        notifyRecoverableStatesCancel()
    }

    override fun recover() {
        isCancelled = false
        notifyRecoverableStatesRecovery()
    }

    /**
     * Removing the old inner mediator first leaves errorConfig with a single source.
     */
    private fun updateErrorVisibilitySources() {
        internalErrorMessagesState?.let { selector ->
            errorConfig.removeSource(selector)
        }

        createErrorValueLiveDataFromCurrentStates().also { selector ->
            errorConfig.addSource(selector) { errorConfig.value = it }
        }.also { internalErrorMessagesState = it }
    }

    private fun createErrorValueLiveDataFromCurrentStates(): LiveData<ErrorConfig> {
        val mediator = MediatorLiveData<ErrorConfig>()

        return mediator.apply {
            // Each source's observer ignores the emitted value and rescans the whole list.
            recoverableStates.forEach { recoverableState ->
                addSource(recoverableState.state) { onErrorStateChanged(mediator) }
            }
        }
    }

    /**
     * Example: if A is Loading and B is Error, B is shown; if A then turns Error, A replaces B
     * because it comes earlier.
     */
    private fun onErrorStateChanged(mediator: MediatorLiveData<ErrorConfig>) {
        val activeError = recoverableStates.firstOrNull { recoverableState ->
            recoverableState.shouldShowError()
        }
        mediator.value = getErrorText(activeError)
    }

    /**
     * Reads the state's current value; the custom filter runs only for Error values.
     */
    private fun RecoverableState.shouldShowError(): Boolean = state.value.let { errorValue ->
        errorValue is OperationState.Error<*> && shouldShowError(errorValue) && !isCancelled
    }

    /**
     * A null state or a non-Error value yields null, which clears the dialog.
     */
    private fun getErrorText(state: RecoverableState?): ErrorConfig? =
        (state?.state?.value as? OperationState.Error<*>)?.errorData
            ?.let { errorStyleFactory.create(it) }

    private fun notifyRecoverableStatesRecovery() {
        forEachErrorState { recoveryAction.invoke() }
    }

    private fun notifyRecoverableStatesCancel() {
        forEachErrorState { cancelAction.invoke() }
    }

    /**
     * Selects states by their value's error flag, not by the filter or isCancelled, and skips
     * states whose value is null.
     */
    private fun forEachErrorState(action: RecoverableState.() -> Unit) {
        recoverableStates.forEach { state ->
            if (state.state.value?.error == true) {
                state.action()
            }
        }
    }

    private data class RecoverableState(
        val state: LiveData<out OperationState<*, *>>,
        val recoveryAction: () -> Unit,
        val cancelAction: () -> Unit,
        val shouldShowError: (OperationState.Error<*>) -> Boolean
    )

    private fun toDialogUiConfig(config: ErrorConfig) = with(config) {
        DialogUiConfig(
            title = messageTitle,
            message = messageBody,
            positiveButtonText = recoveryActionTitle,
            iconId = iconId,
            statusBarColorId = statusBarColorId,
            cancelable = cancelable
        )
    }
}
