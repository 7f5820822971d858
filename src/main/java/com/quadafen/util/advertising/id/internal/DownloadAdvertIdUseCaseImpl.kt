/*
 * Emits the advertising ID from the provider, read lazily on the IO scheduler at each
 * subscription, or NO_ID when ad tracking is limited.
 */
package com.quadafen.util.advertising.id.internal

import com.quadafen.util.advertising.id.AdvertInfoProvider
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class DownloadAdvertIdUseCaseImpl(private val advertInfoProvider: AdvertInfoProvider) :
    DownloadAdvertIdUseCase {
    override fun invoke(): Single<String> =
        Single.fromCallable {
            // getAdvertId is never called when tracking is limited.
            if (advertInfoProvider.getLimitAdTracking()) NO_ID else advertInfoProvider.getAdvertId()
        }.subscribeOn(Schedulers.io())

    companion object {
        const val NO_ID = ""
    }
}
