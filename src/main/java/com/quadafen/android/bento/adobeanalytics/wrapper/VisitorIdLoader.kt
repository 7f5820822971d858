/*
 * Fetches the marketing cloud id off the main thread and caches the latest value in a
 * BehaviorSubject, so later observers of cachedId get it without a new lookup.
 */
package com.quadafen.android.bento.adobeanalytics.wrapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class VisitorIdLoader(
    private var marketingCloudIdProvider: () -> String = { AnalyticsWrapper.getMarketingCloudId() }
) {

    companion object {
        val INSTANCE = VisitorIdLoader()
    }

    // Replays the latest id to new subscribers. cachedId emits nothing until some loadId
    // subscription has produced one.
    private val marketingIdSubject = BehaviorSubject.create<MarketingCloudId>()

    // Cold: each subscription calls the provider again on an io thread, delivers on the main
    // thread and updates the cache.
    fun loadId(): Observable<MarketingCloudId> {
        return Observable.fromCallable {
            MarketingCloudId(marketingCloudIdProvider())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { marketingIdSubject.onNext(it) }
    }

    val cachedId: Observable<MarketingCloudId> get() = marketingIdSubject

    @JvmInline
    value class MarketingCloudId(val value: String?)
}
