/*
 * Looks up the advertising ID on init and again on every activity resume, choosing the Amazon
 * settings path or the Google Play services client by device type. Each lookup ends in setAdId,
 * which stores the value for adId and pushes it to adIdSubject. init must run before adId is read,
 * and until a first value arrives adId throws and the subject replays nothing.
 */
package com.quadafen.android.bento.core.adinfo

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.provider.Settings

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.quadafen.android.bento.core.BentoCache

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AdInfoProviderImpl : EmptyActivityLifecycleCallbacks(), AdInfoProvider {

    /**
     * Created without a default, so subscribers get nothing until the first lookup finishes, then
     * the latest ID at once.
     */
    override val adIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private var latestAdId: String? = null

    /**
     * Throws until setAdId has run once; on the Google path that happens only after the background
     * call returns.
     */
    override val adId: String
        get() = latestAdId ?: throw IllegalStateException("There's no AdId available.")

    override fun init(appContext: Application) {
        updateAdId()
        appContext.registerActivityLifecycleCallbacks(this)
    }

    override fun dispose(appContext: Application) {
        appContext.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        updateAdId()
    }

    private fun updateAdId() {
        if (HardwareConfig.isRunningOnAmazonDevice) {
            updateAmazonAdId()
        } else {
            updateGoogleAdId()
        }
    }

    private fun updateAmazonAdId() {
        val contentResolver = BentoCache.getAppContext().contentResolver
        val limitAdTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0
        setAdId(extractAmazonAdId(contentResolver, limitAdTracking))
    }

    private fun setAdId(adId: String) {
        latestAdId = adId
        adIdSubject.onNext(adId)
    }

    /**
     * When tracking is limited the setting is not read at all and the string "null" is returned.
     */
    fun extractAmazonAdId(
        contentResolver: ContentResolver,
        limitAdTracking: Boolean
    ): String =
        if (!limitAdTracking) Settings.Secure.getString(contentResolver, "advertising_id")!! else "null"

    private fun updateGoogleAdId() {
        // The blocking client call runs on the io scheduler and the result is handled on the main
        // thread, so setAdId runs there.
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(BentoCache.getAppContext()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onGoogleAdInfoReceived, ::onGoogleAdInfoError)
    }

    internal fun onGoogleAdInfoReceived(client: AdvertisingIdClient.Info) {
        setAdId(extractGoogleAdIdFromClient(client))
    }

    /**
     * Any failure is published as the string "null" so subscribers still receive a value.
     */
    internal fun onGoogleAdInfoError(throwable: Throwable) {
        setAdId("null")
    }

    /**
     * The real ID is used only when tracking is not limited and the client returns one; for
     * example, limited=true yields "null" even when an ID exists.
     */
    fun extractGoogleAdIdFromClient(client: AdvertisingIdClient.Info): String =
        if (!client.isLimitAdTrackingEnabled) client.id ?: "null" else "null"
}
