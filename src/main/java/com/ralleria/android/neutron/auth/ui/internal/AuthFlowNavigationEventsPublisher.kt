/*
 * Holds one SingleLiveEvent for each screen the auth flow can move to and each way it can end.
 * AuthUiActivity observes events with these names and turns each one into a fragment change, a
 * result or finish(). The Void events carry no data.
 */
package com.ralleria.android.neutron.auth.ui.internal

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData

/**
 * The navigation of the auth activity: each event is delivered once.
 */
interface AuthFlowNavigationEventsPublisher {
    val showMvpdLoginFormEvent: SingleLiveEvent<MvpdLoginData>
    val showGetStartedEvent: SingleLiveEvent<Void>
    val showPickerEvent: SingleLiveEvent<PostAuthorisationStep>
    val showContentEvent: SingleLiveEvent<Void>
    val showWinbackSubscriptionScreenEvent: SingleLiveEvent<WinbackSubscriptionScreenData>
    val navigateBackEvent: SingleLiveEvent<Void>
    val dropFlowEvent: SingleLiveEvent<Void>
}
