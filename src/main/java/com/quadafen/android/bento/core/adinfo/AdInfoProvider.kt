/*
 * Contract for a source of the advertising ID, read directly or observed as a stream of updates.
 */
package com.quadafen.android.bento.core.adinfo

import android.app.Application

import io.reactivex.subjects.BehaviorSubject

interface AdInfoProvider {
    fun init(appContext: Application)
    fun dispose(appContext: Application)

    val adId: String
    val adIdSubject: BehaviorSubject<String>
}
