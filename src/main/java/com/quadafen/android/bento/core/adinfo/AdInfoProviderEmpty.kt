/*
 * Provider with no lifecycle work, whose adId is always the four-letter string "null" and whose
 * subject starts with that same value.
 */
package com.quadafen.android.bento.core.adinfo

import android.app.Application

import io.reactivex.subjects.BehaviorSubject

class AdInfoProviderEmpty : AdInfoProvider {

    override val adId: String
        get() = "null"

    /**
     * Since adId is a computed getter, reading it during construction already yields "null".
     */
    override val adIdSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(adId)

    override fun init(appContext: Application) {
        // nothing to do
    }

    override fun dispose(appContext: Application) {
        // nothing to do
    }
}
