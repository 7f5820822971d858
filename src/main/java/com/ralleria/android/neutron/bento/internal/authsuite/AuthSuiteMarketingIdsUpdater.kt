/*
 * Pushes marketing ids into AuthSuite from two sources, the Adobe visitor id cached by
 * VisitorIdLoader and the Adjust ids from AdjustMarketingProvider. Each update method starts a
 * subscription that drops empty ids, moves to the Android main thread and calls setMarketingIds.
 * Both subscriptions go into one CompositeDisposable. clear resets the ids held by AuthSuite and
 * disposes every subscription, and because CompositeDisposable.clear leaves the container
 * reusable, the update methods can be started again afterwards.
 */
package com.ralleria.android.neutron.bento.internal.authsuite

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingIds
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.ralleria.android.neutron.modulesapi.bento.MarketingIdsUpdater
import com.quadafen.android.bento.adobeanalytics.wrapper.VisitorIdLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AuthSuiteMarketingIdsUpdater @Inject constructor(
    private val visitorIdLoader: VisitorIdLoader,
    private val adjustMarketingIdsProvider: AdjustMarketingProvider,
    private val authSuite: AuthSuite
) : MarketingIdsUpdater {
    private val disposables = CompositeDisposable()

    override fun clear() {
        authSuite.setMarketingIds("", null)
        disposables.clear()
    }

    override fun updateAdobeMarketingIds() {
        disposables += visitorIdLoader.cachedId
            .filter { it.value.isNullOrEmpty().not() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                // Errors from the visitor id stream are swallowed
                onError = { },
                onNext = { visitorId ->
                    authSuite.setMarketingIds(visitorId.value!!)
                }
            )
    }

    override fun updateAdjustMarketingIds() {
        disposables += adjustMarketingIdsProvider.marketingIds
            .filter { it.adid.isNullOrEmpty().not() && it.googleAdId.isNullOrEmpty().not() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { adjustMarketingIds ->
                    authSuite.setMarketingIds(null, adjustMarketingIds.toAdjustInputEntity())
                }
            )
    }

    /**
     * The non-null assertions rely on the filter in updateAdjustMarketingIds having already
     * rejected null or empty ids.
     */
    private fun AdjustMarketingIds.toAdjustInputEntity() =
        AdjustInputEntity(adid!!, googleAdId!!)
}
