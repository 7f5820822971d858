/*
 * Picks one of two back/skip behaviours once, in from, depending on dropAuthFlowOnCancel. Neither
 * variant navigates itself: each only fires one of the events, or sets the sign-out flag, that the
 * caller passed in and observes. With drop: back on the options screen, or skip, drops the flow;
 * back elsewhere goes back. With keep: back on the options screen while signed in to an account
 * shows the sign-out confirmation, any other back goes back, and skip shows content.
 */
package com.ralleria.android.neutron.auth.ui.internal.flow

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository

/**
 * What leaving the auth flow does: either the whole flow is dropped, or the user goes back, to
 * content when skipping, after confirming the sign-out when signed in to an account.
 */
sealed class AuthFlowCancelledStep {

    /**
     * The flag tells whether the auth options screen is the one showing; both variants treat back
     * there differently from back elsewhere.
     */
    abstract fun processBackClicked(isAuthOptionsScreenVisible: Boolean)

    abstract fun processSkipForNowClicked()

    private class DropAuthFlow(
        private val navigateBackEvent: SingleLiveEvent<Void>,
        private val dropFlowEvent: SingleLiveEvent<Void>,
    ) : AuthFlowCancelledStep() {
        override fun processBackClicked(isAuthOptionsScreenVisible: Boolean) {
            if (isAuthOptionsScreenVisible) dropFlowEvent.call() else navigateBackEvent.call()
        }

        // Skipping drops the flow, just like backing out of the options screen.
        override fun processSkipForNowClicked() {
            dropFlowEvent.call()
        }
    }

    private class KeepAuthFlow(
        private val showContentEvent: SingleLiveEvent<Void>,
        private val navigateBackEvent: SingleLiveEvent<Void>,
        private val isSignOutConfirmationVisible: MutableLiveData<Boolean>,
        private val authCheckInfoRepository: AuthCheckInfoRepository,
    ) : AuthFlowCancelledStep() {
        override fun processBackClicked(isAuthOptionsScreenVisible: Boolean) {
            // A signed-in account leaving the auth options is asked whether to sign out.
            if (isAuthOptionsScreenVisible && authCheckInfoRepository.latestAuthCheckInfo.isLoggedInWithRalleriaAccount) {
                // Only shows the confirmation; nothing navigates until the observer acts on it.
                isSignOutConfirmationVisible.value = true
            } else {
                navigateBackEvent.call()
            }
        }

        override fun processSkipForNowClicked() {
            showContentEvent.call()
        }
    }

    companion object {
        fun from(
            dropAuthFlowOnCancel: Boolean,
            showContentEvent: SingleLiveEvent<Void>,
            navigateBackEvent: SingleLiveEvent<Void>,
            dropFlowEvent: SingleLiveEvent<Void>,
            isSignOutConfirmationVisible: MutableLiveData<Boolean>,
            authCheckInfoRepository: AuthCheckInfoRepository,
        ): AuthFlowCancelledStep =
            if (dropAuthFlowOnCancel) {
                DropAuthFlow(navigateBackEvent, dropFlowEvent)
            } else {
                KeepAuthFlow(showContentEvent, navigateBackEvent, isSignOutConfirmationVisible, authCheckInfoRepository)
            }
    }
}
