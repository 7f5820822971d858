/*
 * Declares a source that streams PlaybackInfo updates as an RxJava Observable.
 */
package com.ralleria.android.neutron.modulesapi.playback

import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable

interface PlaybackInfoUpdateStrategy {
    val playbackInfo: Observable<PlaybackInfo>
}
