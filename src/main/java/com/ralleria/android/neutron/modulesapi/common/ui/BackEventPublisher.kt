/*
 * Exposes back events as a SingleLiveEvent that carries a Boolean.
 */
package com.ralleria.android.neutron.modulesapi.common.ui

import com.sybenia.shared.livedata.SingleLiveEvent

interface BackEventPublisher {
    val backEvent: SingleLiveEvent<Boolean>
}
