/*
 * Declares the three payload-less one-shot events that the main account-connect screen raises for
 * its navigation controller to act on.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.main

import com.sybenia.shared.livedata.SingleLiveEvent

internal interface AccountConnectMainEventPublisher {
    val createAccountEvent: SingleLiveEvent<Void>
    val whatIsAnAccountEvent: SingleLiveEvent<Void>
    val skipEvent: SingleLiveEvent<Void>
}
