package com.ralleria.android.neutron.parentgate.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.parentgate.ParentGateSoundEffect

/**
 * The parent gate asks for a grown-up before the sign-in flow: the parent cue plays while the
 * screen is shown, and the sign-in button passes the gate.
 */
class ParentGateViewModel : ViewModel(), DefaultLifecycleObserver {

    val parentGateComplete = SingleLiveEvent<Void>()
    val parentGateCanceled = SingleLiveEvent<Void>()
    val playSoundEffectEvent = SingleLiveEvent<ParentGateSoundEffect>()
    val stopSoundEffectEvent = SingleLiveEvent<ParentGateSoundEffect>()

    override fun onStart(owner: LifecycleOwner) {
        playSoundEffectEvent.value = ParentGateSoundEffect.PARENT_CUE
    }

    override fun onStop(owner: LifecycleOwner) {
        stopSoundEffectEvent.value = ParentGateSoundEffect.PARENT_CUE
    }

    fun signInButtonClick() {
        stopSoundEffectEvent.value = ParentGateSoundEffect.PARENT_CUE
        playSoundEffectEvent.value = ParentGateSoundEffect.SIGN_IN
        parentGateComplete.call()
    }

    fun onBackPressed() {
        stopSoundEffectEvent.value = ParentGateSoundEffect.PARENT_CUE
        parentGateCanceled.call()
    }
}
