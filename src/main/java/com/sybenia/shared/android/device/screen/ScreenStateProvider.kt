package com.sybenia.shared.android.device.screen

import io.reactivex.Observable

/**
 * Tells when the screen goes on or off, the screen saver starts or stops, or HDMI audio is
 * plugged or unplugged.
 */
interface ScreenStateProvider {
    val screenEventObservable: Observable<ScreenEvent>
}
