package com.ralleria.android.neutron.auth.commons.navigation

import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * A screen of the auth flow that tells where the flow goes next.
 */
interface AuthNavEventPublisher {
    val navEvent: SingleLiveEvent<AuthNavDirection>
}
