/*
 * Declares the four events of a roadblock (get started, upsell, sign in and close), each carrying
 * no data.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import com.sybenia.shared.livedata.SingleLiveEvent

interface AuthRoadblockEventsPublisher {
    val getStartedEvent: SingleLiveEvent<Void?>
    val startUpsellEvent: SingleLiveEvent<Void?>
    val signInEvent: SingleLiveEvent<Void?>
    val closeEvent: SingleLiveEvent<Void?>
}
