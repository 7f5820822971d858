/*
 * Keeps a shared AppContextData in step with the latest auth check info and the current user
 * profile, and turns auth and subscription state into fixed reporting strings. startUpdating opens
 * two subscriptions that are never disposed, so every later emission overwrites the fields for the
 * rest of the process, and each further call adds more subscriptions. One stream fills the device,
 * account, registration and subscription fields through the get helpers. The other fills the
 * profile fields from the profile publisher or, when that publisher yields no stream, from the
 * auth check info.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.sybenia.shared.datetime.DateMapper
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.android.bento.core.AppContextData
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton scope means one instance opens the never-disposed subscriptions; the profile publisher
 * and date mapper are Lazy and are resolved only when first read.
 */
@Singleton
class AuthSuiteAppContextDataUpdater @Inject constructor(
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val currentUserProfileSharedStatePublisher: Lazy<CurrentUserProfileSharedStatePublisher>,
    private val dateMapper: Lazy<DateMapper>,
) : BentoAppContextDataUpdater, BentoVuidProvider {

    /**
     * The two streams run independently, so auth fields and profile fields can change at different
     * moments.
     */
    override fun startUpdating(appContextData: AppContextData) {
        authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .subscribe { authCheckInfo ->
                setFieldValues(appContextData, authCheckInfo)
            }
            .neverDispose

        getProfileDataObservable()
            .subscribe { profileData ->
                appContextData.profileId = profileData.profileId
                appContextData.profileIdState = profileData.profileIdState
                appContextData.ageSubprofileId = profileData.ageSubprofileId
            }
            .neverDispose
    }

    /**
     * Overwrites every auth-derived field on each emission, so a field missing from new info
     * becomes null or its placeholder text instead of keeping the earlier value.
     */
    private fun setFieldValues(
        appContextData: AppContextData,
        authCheckInfo: AuthCheckInfo,
    ) {
        appContextData.deviceId = authCheckInfo.deviceId
        appContextData.accountId = authCheckInfo.accountId
        appContextData.regStatus = getRegStatus(authCheckInfo)
        appContextData.subscriptionId = getContentAccessMethodId(authCheckInfo)
        val subscriptionDetails = authCheckInfo.subscriptionDetails
        // The partner tier is used only when the direct details are null or have no tier.
        appContextData.subscriptionTier =
            subscriptionDetails?.accessTier ?: authCheckInfo.partnerSubscriptionDetails?.accessTier
        appContextData.tveMvpd = getReportedMvpd(authCheckInfo)
        appContextData.subscriptionStatus = getAuthorizationStatusValue(authCheckInfo)
        // Receives the same computed status string as subscriptionStatus.
        appContextData.tveUsrStat = getAuthorizationStatusValue(authCheckInfo)
        appContextData.subscriberState = getSubscriberStateValue(authCheckInfo)
        appContextData.subscriptionSku = getSubscriptionSku(authCheckInfo)
        // Null when the details or their cancelled flag are missing, otherwise the flag as text.
        appContextData.cancellationState = subscriptionDetails?.cancelled?.toString()
    }

    /**
     * Every auth emission pushes its device ID to setVuid, and this subscription also stays open
     * for the process lifetime.
     */
    override fun setupVuidProvider(setVuid: (String?) -> Unit) {
        authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .subscribe { authCheckInfo ->
                setVuid(authCheckInfo.deviceId)
            }
            .neverDispose
    }

    private fun getCurrentProfileIdState(currentProfile: ProfileOutput): String =
        if (currentProfile.isMain) {
            "Main Profile"
        } else {
            "Sub Profile"
        }

    private fun getRegStatus(authCheckInfo: AuthCheckInfo) = if (authCheckInfo.isLoggedInWithRalleriaAccount) {
        "true"
    } else {
        "false"
    }

    /**
     * A missing ID and an unauthorized state both report the same placeholder.
     */
    private fun getContentAccessMethodId(authCheckInfo: AuthCheckInfo): String =
        if (isAuthorizedOrOnHold(authCheckInfo)) {
            authCheckInfo.contentAccessMethod?.id ?: "No Subscription ID"
        } else {
            "No Subscription ID"
        }

    private fun getReportedMvpd(authCheckInfo: AuthCheckInfo) = if (isAuthorizedOrOnHold(authCheckInfo)) {
        getMvpd(authCheckInfo)
    } else {
        "no mvpd"
    }

    /**
     * On-hold info counts even when it is not the Authorized subtype.
     */
    private fun isAuthorizedOrOnHold(authCheckInfo: AuthCheckInfo) =
        authCheckInfo is AuthCheckInfo.Authorized || authCheckInfo.isOnHold

    /**
     * Branch order sets precedence: info that is both cancelled and on hold reports D2C_CANCELED,
     * and the grace period is checked before the access method. A null from getAuthorizationStatus
     * becomes an empty string through the trailing elvis.
     */
    private fun getAuthorizationStatusValue(authCheckInfo: AuthCheckInfo): String = when {
        authCheckInfo.subscriptionDetails?.cancelled ?: false -> ReportingValues.AuthorizationStatus.D2C_CANCELED
        authCheckInfo.isOnHold -> ReportingValues.AuthorizationStatus.D2C_ON_HOLD
        authCheckInfo.subscriptionDetails?.inBillingGracePeriod ?: false -> ReportingValues.AuthorizationStatus.D2C_GRACE_PERIOD
        authCheckInfo is AuthCheckInfo.Authorized -> getAuthorizationStatus(authCheckInfo)
        else -> ReportingValues.AuthorizationStatus.NOT_SUBSCRIBED_OR_AUTHENTICATED
    }?.reportingValue ?: ""

    /**
     * An MVPD type yields a name only when the method is the Mvpd subclass with cobranding; every
     * other case ends at "no mvpd".
     */
    private fun getMvpd(authCheckInfo: AuthCheckInfo) = when (authCheckInfo.contentAccessMethod?.type) {
        ContentAccessMethodType.MVPD -> (authCheckInfo.contentAccessMethod as? ContentAccessMethod.Mvpd)?.cobranding?.name
        ContentAccessMethodType.IN_APP_PURCHASE -> "Direct To Consumer"
        else -> null
    } ?: "no mvpd"

    /**
     * Here contentAccessMethod is read without a null check. Unmatched types are logged and return
     * null, which the caller reports as an empty string.
     */
    private fun getAuthorizationStatus(authCheckInfo: AuthCheckInfo.Authorized) = when (authCheckInfo.contentAccessMethod.type) {
        ContentAccessMethodType.MVPD -> ReportingValues.AuthorizationStatus.TVE_AUTHENTICATED_USER
        ContentAccessMethodType.FREE_PREVIEW -> ReportingValues.AuthorizationStatus.PROMO_CODE_USER
        ContentAccessMethodType.IN_APP_PURCHASE -> when (authCheckInfo.subscriptionDetails?.paymentStatus) {
            SubscriptionDetailsPaymentStatus.FREE_TRIAL -> ReportingValues.AuthorizationStatus.D2C_FREE_TRIAL
            else -> ReportingValues.AuthorizationStatus.D2C_SUBSCRIBED
        }
        else -> {
            Timber.e("The content access method type doesn't have matching reporting value: ${authCheckInfo.contentAccessMethod.type}")
            null
        }
    }

    /**
     * ON_HOLD and missing details both report "Not Applicable"; as an expression over the enum
     * this when must cover every status.
     */
    private fun getSubscriberStateValue(authCheckInfo: AuthCheckInfo): String = when (authCheckInfo.subscriptionDetails?.paymentStatus) {
        null -> "Not Applicable"
        SubscriptionDetailsPaymentStatus.FREE_TRIAL -> "Free Trial"
        SubscriptionDetailsPaymentStatus.PAID -> "Paid"
        SubscriptionDetailsPaymentStatus.ON_HOLD -> "Not Applicable"
    }

    /**
     * Chooses by runtime subclass, not by the type enum; each branch falls back to "No
     * Subscription" when its name or product ID is null.
     */
    private fun getSubscriptionSku(authCheckInfo: AuthCheckInfo) = when (val contentAccessMethod = authCheckInfo.contentAccessMethod) {
        is ContentAccessMethod.FreePreview -> authCheckInfo.promoCodeDetails?.displayName ?: "No Subscription"
        is ContentAccessMethod.InAppPurchase -> contentAccessMethod.productId ?: "No Subscription"
        else -> "No Subscription"
    }

    // Falls back to the auth check info when no user profile publisher is available.
    private fun getProfileDataObservable(): Observable<ProfileData> =
        currentUserProfileSharedStatePublisher.get()?.latestProfilesInfoObservable?.map { internalProfileInfo ->
            when (internalProfileInfo) {
                // In this case the profile ID is a synchronous read from the repository rather
                // than from the stream. A non-empty info without a current profile clears all
                // three fields.
                ProfilesInfo.EMPTY -> ProfileData(
                    profileId = authCheckInfoRepository.getLatestAuthCheckInfo().profileId,
                    profileIdState = null,
                    ageSubprofileId = null,
                )
                else -> internalProfileInfo.currentProfile?.let { currentProfile ->
                    ProfileData(
                        profileId = currentProfile.id,
                        profileIdState = getCurrentProfileIdState(currentProfile),
                        ageSubprofileId = getSubprofileAge(currentProfile),
                    )
                } ?: ProfileData(
                    profileId = null,
                    profileIdState = null,
                    ageSubprofileId = null
                )
            }
        } ?: authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable.map { authCheckInfo ->
            ProfileData(
                profileId = authCheckInfo.profileId,
                profileIdState = null,
                ageSubprofileId = null,
            )
        }

    /**
     * Only kids profiles get an age value, the seconds since the birthday as text; null for other
     * profiles or when the mapper returns null.
     */
    private fun getSubprofileAge(currentProfile: ProfileOutput): String? =
        if (currentProfile.isKids) dateMapper.get()
            .secondsSinceDate(currentProfile.customAttributes?.birthday)?.toString()
        else null

    /**
     * Groups the profile fields so both sources emit one value that startUpdating applies
     * together.
     */
    private data class ProfileData(
        val profileId: String?,
        val profileIdState: String?,
        val ageSubprofileId: String?,
    )
}
