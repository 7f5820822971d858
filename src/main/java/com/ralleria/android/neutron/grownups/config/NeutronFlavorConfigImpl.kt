/*
 * Supplies the grown-ups flavor's fixed settings to the modules that use them, as one injected
 * object. Every property is an eager val, so each config, and each manifest meta-data lookup
 * inside it, is built once when the instance is created. Later changes to the provider or to
 * appLocalConfig are not seen. Brand and app name come from private constants shared by several
 * configs, and the companion's keys name the meta-data entries read. Most keys go through
 * metadata(); the root detector config and the last two configs call getString directly.
 */
package com.ralleria.android.neutron.grownups.config

import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig
import com.zalravio.config.NetworkRegion
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.configuration.MetadataProvider
import com.ralleria.android.neutron.grownups.R
import com.ralleria.android.neutron.grownups.dagger.integrationapi.NeutronFlavorConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bff.BffConfig
import com.ralleria.android.neutron.modulesapi.core.ContentCardsConfig
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig
import com.ralleria.android.neutron.modulesapi.core.WinbackSubscriptionConfig
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfigImpl
import com.ralleria.android.neutron.modulesapi.player.PlayerAdsConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.ReportingTrackersFlags
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.MigrateAccountStrategy
import com.ralleria.android.neutron.modulesapi.splash.MigrateSubscriptionStrategy
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import javax.inject.Inject

/**
 * The grown-ups app's flavor values. Keys and ids that a build supplies (tokens, client ids) come
 * from the manifest's meta-data; a missing one leaves its integration unconfigured.
 */
class NeutronFlavorConfigImpl @Inject constructor(
    private val metadataProvider: MetadataProvider,
    private val appLocalConfig: AppLocalConfig,
) : NeutronFlavorConfig {

    /**
     * Turns an absent meta-data value into empty text with orEmpty, so fields built with it never
     * get null; fields that call metadataProvider.getString directly pass its result on unchanged.
     * It can run inside the property initializers because metadataProvider is a constructor
     * property, set before any initializer.
     */
    private fun metadata(key: String): String = metadataProvider.getString(key).orEmpty()

    /**
     * brand, authGroup and bentoConfig's brandName all come from BRAND, so changing the constant
     * changes all three.
     */
    override val brand: String = BRAND

    override val splashConfig = SplashConfig(
        displayGdpr = true,
        ageGateEnabled = true,
        geoErrorEnabled = true,
    )

    override val splashLayoutConfig: SplashLayoutConfig = SplashLayoutConfig.ImageSplashConfig(R.drawable.main_logo)

    override val reportingTrackersFlags = ReportingTrackersFlags()

    /**
     * Only the client id comes from meta-data, as empty text when the key is absent. The
     * roadblock's default policy shows it to first-time users.
     */
    override val authConfig = AuthConfig(
        authSuiteClientId = metadata(KEY_AUTH_SUITE_CLIENT_ID),
        authGroup = BRAND,
        roadblockConfig = AuthRoadblockConfig(
            brandLogoVisible = true,
            singleLineTitle = false,
            promoteWithDeeplinkEnabled = false,
            accountFlowEnabled = true,
            defaultPolicy = RoadblockVisibilityPolicy.FOR_FIRST_TIME_USER,
        ),
        pickerLogoColorSchema = LogoSchema.WHITE,
        settingsLogoColorSchema = LogoSchema.WHITE,
    )

    override val networkRegion = NetworkRegion.GLOBAL

    /**
     * Version name and code are copied from appLocalConfig once, at construction. APP_NAME is the
     * same constant that the last config in this class passes as its appName.
     */
    override val bentoConfig = BentoConfig(
        bentoId = metadata(KEY_BENTO_ID),
        appName = APP_NAME,
        brandName = BRAND,
        appVersionName = appLocalConfig.appVersionName,
        appVersionCode = appLocalConfig.appVersionCode,
        alwaysUseContentTitleForVideoTitle = false,
        adTrackingLimited = false,
    )

    /**
     * Only terms and conditions and the privacy policy are cached, read from cache with a
     * fallback. This age gate flag is separate from the one in splashConfig, so both must be
     * changed to keep them in step.
     */
    override val settingsConfig = SettingsConfig(
        cachePolicyConfig = CachePolicyConfig(
            policyTypesToCache = listOf(PolicyType.TERMS_CONDITIONS, PolicyType.PRIVACY_POLICY),
            getPolicyCacheStrategy = CachingPolicyStrategy.READ_CACHE_WITH_FALLBACK,
        ),
        legalConfig = LegalConfigImpl(privacyConsentControlsEnabled = true),
        ageGateEnabled = true,
        parentGateEnabled = true,
    )

    // The rooted-device check is on in every build of this app.
    override val rootDetectorConfig = RootDetectorConfig(
        rootCheckEnabled = true,
        integrityCheckConfig = IntegrityCheckConfig(
            decryptionKey = metadataProvider.getString(KEY_INTEGRITY_DECRYPTION),
            verificationKey = metadataProvider.getString(KEY_INTEGRITY_VERIFICATION),
        ),
    )

    override val aviaCastDebugOptionAvailable = false

    /**
     * authErrorViewModelBinding is a data-binding variable id from the app module's BR class, not
     * a resource id.
     */
    override val playerFlavorConfig = PlayerFlavorConfig(
        showContentRating = true,
        showContentRatingOnOverlay = true,
        bentoEnabled = true,
        adsConfig = PlayerAdsConfig(freeWheelEnabled = true),
        showAdMarkers = true,
        mediagenOverlayEnabled = false,
        loadingViewsEnabled = true,
        sessionSupportingTypes = listOf(EntityType.Episode, EntityType.Movie, EntityType.ShowVideo.Clip),
        authErrorViewModelBinding = com.ralleria.android.neutron.BR.errorSlateViewModel,
    )

    override val accountsMigrationType = MigrateAccountStrategy.NO_ACCOUNTS_MIGRATION

    override val subscriptionMigrationType = MigrateSubscriptionStrategy.DO_NOT_MIGRATE_SUBSCRIPTION

    override val defaultApiType = ApiType.LIVE

    override val bffConfig = BffConfig(enable = false)

    override val fallbackImageAllowed = false

    override val tabletLandscapeOrientationConfig = TabletLandscapeOrientationConfig(tabletLandscapeOrientationEnabled = true)

    /**
     * Like the player's error binding, lowerVideoControlsViewModel is a BR variable id from the
     * app module.
     */
    override val relatedTrayConfig = RelatedTrayConfig.LocalConfig(
        enabled = true,
        lowerVideoControlsViewModelBinding = com.ralleria.android.neutron.BR.lowerVideoControlsViewModel
    )

    override val compositeExceptionWrapperEnabled = false

    /**
     * The token comes from meta-data and is empty when absent; the API version is a fixed
     * constant, not read from the build.
     */
    override val cmpConfig = CmpConfig(
        cmpToken = metadata(KEY_CMP_TOKEN),
        apiVersion = CMP_API_VERSION,
    )

    override val contentCardsConfig = ContentCardsConfig(ribbonEnabled = false)

    /**
     * The default country comes from a constant and is used whatever the build type, since nothing
     * here checks appLocalConfig.
     */
    override val countryDetectionConfig: CountryDetectionConfig = CountryDetectionConfig.Dynamic(DEFAULT_DEBUG_COUNTRY_CODE)

    override val winbackSubscriptionConfig = WinbackSubscriptionConfig(winbackSubscriptionEnabled = false)

    override val premiumSettingsConfig = PremiumSettingsConfig(premiumSettingsEnabled = false)

    override val additionalMetaOnCardVisible = false

    override val roadblockScreenConfig = RoadblockScreenConfig(screenSourceType = ScreenType.WELCOME)

    override val singlePaladinToastEnabled = true

    override val pictureInPictureConfig = PictureInPictureConfig(pictureInPictureEnabled = true)

    /**
     * Empty text when the key is missing, as with every field built through metadata().
     */
    override val newRelicApplicationId: String = metadata(KEY_NEW_RELIC_APPLICATION_ID)

    override val newRelicCustomEventsEnabled = false

    /**
     * Only appToken is read from meta-data; every event token is null and the three sending flags
     * are off, so only the app token can differ between builds' manifests.
     */
    override val adjustClientConfig = AdjustClientConfig(
        appToken = metadata(KEY_ADJUST_APP_TOKEN),
        welcomeScreenEnteredToken = null,
        signInScreenToken = null,
        signInScreenSuccessToken = null,
        subscriptionScreenToken = null,
        createAccountToken = null,
        createProfileToken = null,
        accountCreationSuccessToken = null,
        subscriptionSuccessToken = null,
        mvpdFlowSuccessToken = null,
        videoAdViewToken = null,
        sendGoogleAdIdEnabled = false,
        sendAdjustIdEnabled = false,
        coppaCompliantEnabled = false,
    )

    /**
     * Without an API key in the manifest, Braze stays off.
     */
    override val brazeConfig = BrazeConfig(
        apiKey = metadataProvider.getString(KEY_BRAZE_API_KEY),
        fcmSenderId = metadataProvider.getString(KEY_FCM_SENDER_ID),
        notificationIcon = R.drawable.ic_notification,
    )

    /**
     * Without the publisher id and app domain in the manifest, Comscore is not started.
     */
    override val comscoreFlavorConfig = ComscoreFlavorConfig(
        publisherId = metadataProvider.getString(KEY_COMSCORE_PUBLISHER_ID),
        appName = APP_NAME,
        appDomain = metadataProvider.getString(KEY_COMSCORE_APP_DOMAIN),
    )

    /**
     * The constants are const, so they are inlined at compile time and can be used in the
     * initializers above whatever the declaration order. The KEY_ values are the names of the
     * manifest meta-data entries read.
     */
    private companion object {
        const val BRAND = "neutron"
        const val APP_NAME = "Neutron"
        const val CMP_API_VERSION = "202310.1.0"
        const val DEFAULT_DEBUG_COUNTRY_CODE = "US"
        const val KEY_AUTH_SUITE_CLIENT_ID = "com.ralleria.neutron.auth_suite_client_id"
        const val KEY_BENTO_ID = "com.ralleria.neutron.bento_id"
        const val KEY_INTEGRITY_DECRYPTION = "com.ralleria.neutron.integrity_decryption_key"
        const val KEY_INTEGRITY_VERIFICATION = "com.ralleria.neutron.integrity_verification_key"
        const val KEY_CMP_TOKEN = "com.ralleria.neutron.cmp_token"
        const val KEY_NEW_RELIC_APPLICATION_ID = "com.ralleria.neutron.new_relic_application_id"
        const val KEY_ADJUST_APP_TOKEN = "com.ralleria.neutron.adjust_app_token"
        const val KEY_BRAZE_API_KEY = "com.ralleria.neutron.braze_api_key"
        const val KEY_FCM_SENDER_ID = "com.ralleria.neutron.fcm_sender_id"
        const val KEY_COMSCORE_PUBLISHER_ID = "com.ralleria.neutron.comscore_publisher_id"
        const val KEY_COMSCORE_APP_DOMAIN = "com.ralleria.neutron.comscore_app_domain"
    }
}
