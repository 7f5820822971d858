/*
 * Declares the consent-management contract: running the consent flow or preference screen from a
 * FragmentActivity, deciding through a Single whether a banner is needed, registering show and
 * cancel callbacks, exposing CCPA, reporting and domain data, and streaming GdprUpdate events.
 */
package com.quadafen.android.cmp

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.json.JSONObject

interface ConsentManagement {

    fun showManagePreferences(activity: FragmentActivity): Disposable

    fun shouldShowBanner(): Single<Boolean>

    fun resetSDK()

    fun setOnShowListener(listener: () -> Unit)

    fun setOnCancelListener(listener: () -> Unit)

    fun isConsentBannerShown(): Boolean

    fun startConsentFlow(activity: FragmentActivity): Disposable

    fun resetListener(fragmentActivity: FragmentActivity)

    fun getCcpaOption(): String

    fun getReportingData(): Map<String, Boolean>

    fun getDomainInfo(): JSONObject?

    val gdprUpdates: Observable<GdprUpdate>

    fun warmUp()
}
