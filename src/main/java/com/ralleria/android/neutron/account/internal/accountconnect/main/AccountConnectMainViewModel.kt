/*
 * Turns the three clicks of the main account connect screen into payload-free one-shot events, one
 * event per click handler. Observers receive each call once and do the navigation themselves.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.main

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * Click handlers only fire events; the navigation controller turns them into screens.
 */
internal class AccountConnectMainViewModel @Inject constructor() : ViewModel(),
    AccountConnectMainEventPublisher {
    /**
     * Void events carry no value; call only notifies the observers.
     */
    override val createAccountEvent = SingleLiveEvent<Void>()
    override val whatIsAnAccountEvent = SingleLiveEvent<Void>()
    override val skipEvent = SingleLiveEvent<Void>()

    fun onCreateAccountClicked() {
        createAccountEvent.call()
    }

    fun onWhatIsAnAccountClicked() {
        whatIsAnAccountEvent.call()
    }

    fun onSkipClicked() {
        skipEvent.call()
    }
}
