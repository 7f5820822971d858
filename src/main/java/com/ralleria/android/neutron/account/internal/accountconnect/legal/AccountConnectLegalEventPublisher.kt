/*
 * Declares the four payload-less one-shot events that the legal screen's view model raises and its
 * navigation controller turns into navigation.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.legal

import com.sybenia.shared.livedata.SingleLiveEvent

internal interface AccountConnectLegalEventPublisher {
    val createAccountEvent: SingleLiveEvent<Void>
    val backEvent: SingleLiveEvent<Void>
    val goToFaqEvent: SingleLiveEvent<Void>
    val goToContactEvent: SingleLiveEvent<Void>
}
