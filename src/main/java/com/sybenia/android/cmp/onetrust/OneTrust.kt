/*
 * Adapts the OneTrust headless SDK to the ConsentManagement interface. The first call to
 * whenInitialized starts the SDK and registers the event listener, and all later callers wait on
 * the same CompletableSubject, which completes whether the start succeeds or fails. The SDK
 * listener is built from references to onUpdate, onShow and onCancel. onUpdate marks stored
 * consent as current, switches trackers on or off by category and emits UPDATE. Category checks
 * read the SDK's group consent only while the persisted hasUpToDateStatus flag is true, and
 * otherwise use the optional fallback provider or false.
 */
package com.sybenia.android.cmp.onetrust

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GdprUpdate
import com.quadafen.android.cmp.Tracker
import com.quadafen.android.cmp.TrackerCategory
import com.quadafen.android.cmp.TrackerCategoryFallbackStateProvider
import com.quadafen.util.SharedPreferencesHolder

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

import org.json.JSONObject

import timber.log.Timber

/**
 * trackerProvider is invoked again on every consent update, so the tracker list may change between
 * updates; countryCodeProvider is read only once, when the SDK is first started.
 */
class OneTrust(
    private val configuration: OneTrustConfiguration,
    private val context: Context,
    private val trackerProvider: () -> List<Tracker>,
    override val sharedPreferences: SharedPreferences,
    private val countryCodeProvider: (() -> String)? = null,
    private val trackerCategoryFallbackStateProvider: TrackerCategoryFallbackStateProvider? = null
) : ConsentManagement, SharedPreferencesHolder {
    companion object {
        private const val STORAGE_LOCATION = "cdn.cookielaw.org"
        /**
         * isBannerShown results are compared with this value, and any other result counts as not
         * shown.
         */
        private const val BANNER_SHOWN_FLAG = 1
        private const val DEFAULT_CATEGORY_STATE = "active"
        /**
         * Only a group status equal to this value counts as consent, so every other status,
         * including the default, reads as disabled.
         */
        private const val CATEGORY_RECEIVED_CONSENT = 1
    }

    /**
     * Created by the first whenInitialized call and reused afterwards; its isInitialized check is
     * what keeps startSDK from running again.
     */
    private lateinit var initializationCompletedSubject: CompletableSubject
    /**
     * Both callbacks stay null until their setters are called, and a null callback makes onShow or
     * onCancel do nothing.
     */
    private var onOneTrustShow: (() -> Unit)? = null
    private var onOneTrustCancel: (() -> Unit)? = null

    private val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
    private val otUXParamsFactory = OTUXParamsFactory()

    /**
     * PublishSubject has no replay, so subscribers only receive updates emitted after they
     * subscribe.
     */
    private val _gdprUpdates = PublishSubject.create<GdprUpdate>()
    override val gdprUpdates: Observable<GdprUpdate> = _gdprUpdates

    /**
     * Persisted so it survives restarts. It becomes true after a successful start that needs no
     * banner, or after onUpdate, and resetSDK clears it.
     */
    private var hasUpToDateStatus: Boolean by SharedPreferenceBooleanDelegate(
        sharedPreferences,
        "ONETRUST_HAS_UP_TO_DATE_STATUS",
        false
    )

    /**
     * Read-only and read from preferences on each access, so getCcpaOption reflects whatever was
     * last stored under this key.
     */
    private val storedCcpaOption: String by SharedPreferenceStringDelegate(
        sharedPreferences,
        "IABUSPrivacy_String",
        ""
    )

    override fun getCcpaOption(): String = storedCcpaOption

    override fun getDomainInfo(): JSONObject? = otPublishersHeadlessSDK.domainInfo

    /**
     * Queries the SDK directly without waiting for initialization; the Single-returning
     * shouldShowBanner waits first.
     */
    internal val shouldShowBanner: Boolean
        get() = otPublishersHeadlessSDK.shouldShowBanner()

    private val oneTrustEventsListener: OTEventListener = OneTrustEventsWrapper(
        ::onUpdate,
        ::onShow,
        ::onCancel
    )

    /**
     * The Disposable is discarded; subscribing only triggers the SDK start early, so later consent
     * calls wait less.
     */
    override fun warmUp() {
        whenInitialized()
            .subscribe()
    }

    /**
     * Initialization also completes after a failed start, so the banner check runs in that case
     * too. When no banner is needed, NOTICE_SKIPPED is emitted so subscribers still receive an
     * outcome.
     */
    override fun startConsentFlow(activity: FragmentActivity): Disposable =
        whenInitialized().subscribe {
            if (otPublishersHeadlessSDK.shouldShowBanner()) {
                otPublishersHeadlessSDK.showBannerUI(activity)
            } else {
                _gdprUpdates.onNext(GdprUpdate.NOTICE_SKIPPED)
            }
        }

    override fun isConsentBannerShown() =
        otPublishersHeadlessSDK.isBannerShown(context) == BANNER_SHOWN_FLAG

    override fun showManagePreferences(activity: FragmentActivity): Disposable =
        whenInitialized().subscribe {
            otPublishersHeadlessSDK.showPreferenceCenterUI(activity)
        }

    /**
     * The initialization subject is kept, so the SDK is not started again. Categories fall back to
     * the provider until the next onUpdate.
     */
    override fun resetSDK() {
        hasUpToDateStatus = false
        otPublishersHeadlessSDK.clearOTSDKData()
    }

    /**
     * The flag is set before toggleTrackers so that isCategoryEnabled reads the SDK's stored
     * consent rather than the fallback. UPDATE is emitted only after trackers have been switched.
     */
    internal fun onUpdate() {
        hasUpToDateStatus = true
        toggleTrackers()
        _gdprUpdates.onNext(GdprUpdate.UPDATE)
    }

    internal fun onShow() {
        onOneTrustShow?.invoke()
    }

    internal fun onCancel() {
        onOneTrustCancel?.invoke()
    }

    override fun shouldShowBanner(): Single<Boolean> {
        return whenInitialized().andThen(
            Single.fromCallable {
                shouldShowBanner
            }
        )
    }

    override fun resetListener(fragmentActivity: FragmentActivity) {
        otPublishersHeadlessSDK.addEventListener(fragmentActivity, oneTrustEventsListener)
    }

    /**
     * Example: with hasUpToDateStatus false and no fallback provider, all four entries are false.
     */
    override fun getReportingData(): Map<String, Boolean> {
        return listOf(
            TrackerCategory.Functional,
            TrackerCategory.AnalyticAndPerformance,
            TrackerCategory.Marketing,
            TrackerCategory.SocialMedia
        ).associate { trackerCategory ->
            trackerCategory.toString() to isCategoryEnabled(trackerCategory)
        }
    }

    override fun setOnShowListener(listener: () -> Unit) {
        onOneTrustShow = listener
    }

    override fun setOnCancelListener(listener: () -> Unit) {
        onOneTrustCancel = listener
    }

    /**
     * Example: before any update, with a provider that enables Functional, Functional reads true
     * even if the SDK holds a different stored status.
     */
    internal fun isCategoryEnabled(category: TrackerCategory): Boolean =
        if (hasUpToDateStatus) {
            isCategoryEnabledInCache(category)
        } else {
            trackerCategoryFallbackStateProvider?.isCategoryEnabled(category) ?: false
        }

    /**
     * OneTrustTrackerCategoryMapper turns the category into the SDK group id, whose status is then
     * compared with CATEGORY_RECEIVED_CONSENT.
     */
    internal fun isCategoryEnabledInCache(category: TrackerCategory): Boolean =
        getConsentStatusForGroupId(OneTrustTrackerCategoryMapper.getCategoryId(category)) == CATEGORY_RECEIVED_CONSENT

    private fun getConsentStatusForGroupId(categoryId: String): Int {
        return otPublishersHeadlessSDK.getConsentStatusForGroupId(categoryId, DEFAULT_CATEGORY_STATE)
    }

    /**
     * Builds the SDK params, with optional country code and UX params, then calls startSDK. The
     * returned subject completes from the callback.
     */
    private fun whenInitialized(): Completable {
        if (!this::initializationCompletedSubject.isInitialized) {
            initializationCompletedSubject = CompletableSubject.create()

            val sdkParamsBuilder = OTSdkParams.SdkParamsBuilder.newInstance()
                .shouldCreateProfile("false")
                .setAPIVersion(configuration.apiVersion)

            if (countryCodeProvider != null) {
                sdkParamsBuilder.setOTCountryCode(countryCodeProvider.invoke())
            }

            configuration.customUIConfig
                ?.let {
                    sdkParamsBuilder.setOTUXParams(otUXParamsFactory.createOTUXParams(it))
                }

            val otSdkParams = sdkParamsBuilder.build()

            val otCallback = object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // Consent counts as current only when the SDK reports that no banner is
                    // needed. Otherwise the flag stays false until onUpdate runs.
                    hasUpToDateStatus = !shouldShowBanner
                    initializationCompletedSubject.onComplete()
                }

                // The failure is only logged, and completing the subject lets waiting callers
                // continue. hasUpToDateStatus keeps its persisted value.
                override fun onFailure(otErrorResponse: OTResponse) {
                    Timber.d(otErrorResponse.responseMessage)
                    initializationCompletedSubject.onComplete()
                }
            }

            with(otPublishersHeadlessSDK) {
                startSDK(
                    STORAGE_LOCATION,
                    configuration.token,
                    configuration.languageCode,
                    otSdkParams,
                    otCallback
                )
                addEventListener(oneTrustEventsListener)
            }
        }

        return initializationCompletedSubject
    }

    /**
     * Grouping means each category is looked up once. Example: two Marketing trackers and one
     * Functional tracker lead to two lookups and three toggle calls.
     */
    private fun toggleTrackers() {
        trackerProvider
            .invoke()
            .groupBy { it.category }
            .forEach { (category: TrackerCategory, trackers: List<Tracker>) ->
                val consented = isCategoryEnabled(category)
                trackers.forEach { tracker -> tracker.toggle(consented) }
            }
    }
}
