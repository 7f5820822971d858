/*
 * Maps each FeatureFlag constant to a FeatureFlagManager.FeatureFlagStrategy that pairs a deferred
 * suspend value lambda with a description, the flag's adbKey and an availability switch. Most
 * branches read a Boolean? field from the object returned by GetAppConfigurationUseCase.execute().
 * A few read FlavorConfig properties instead, and one always yields null. Nothing is evaluated
 * while building a strategy: execute() runs only when a strategy's value lambda is invoked, and it
 * runs again on every invocation. The private helper at the end takes adbKey from the receiver
 * flag and defaults availability to true.
 */
package com.ralleria.android.neutron.commons.featureflags

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase

/**
 * The when is used as the return expression over an enum receiver with no else branch. Kotlin
 * therefore requires every FeatureFlag constant to have a branch, so adding a constant without
 * mapping it here fails compilation.
 */
fun FeatureFlag.asStrategy(
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    flavorConfig: FlavorConfig,
): FeatureFlagManager.FeatureFlagStrategy {
    return when (this) {
        // The value is wrapped in a lambda so the configuration lookup is deferred. For example,
        // MULTIPLE_SKU's strategy calls execute() and reads authOptions.multipleSkuEnabled only
        // when the manager invokes value, not when asStrategy runs.
        FeatureFlag.MULTIPLE_SKU -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().authOptions.multipleSkuEnabled },
            description = "Multiple SKUs enabled",
        )
        FeatureFlag.MULTIPLE_USER_PROFILES -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().multiUserProfilesEnabled },
            description = "Enable Multi User Profile",
        )
        // Flags such as this one read a top-level field of the configuration object. Others go
        // through the nested authOptions, screenFlags or featureFlags groups.
        FeatureFlag.ARE_YOU_STILL_WATCHING -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().areYouStillWatchingEnabled },
            description = "Are You Still Watching?",
        )

        FeatureFlag.SKIPPABLE_ROADBLOCK -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().authOptions.skippableRoadblock },
            description = "Enable Skippable Roadblock",
        )

        FeatureFlag.AVOD_TIER_ENABLED -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().authOptions.avodTierEnabled },
            description = "Enable AVOD Tier",
        )

        FeatureFlag.ENHANCED_NAVIGATION -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().enhancedNavigationEnabled },
            description = "Enable Enhanced Navigation",
        )

        FeatureFlag.PARENTAL_PIN -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().parentalPinEnabled },
            description = "Enable Parental Pin",
        )

        FeatureFlag.WATCHLIST -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().watchlistEnabled },
            description = "Enable watchlist feature",
        )

        FeatureFlag.SIGN_IN_TO_WATCH -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().signInToWatchEnabled },
            description = "Enable Sign In To Watch feature",
        )

        FeatureFlag.CONTAINS_ADULT_AND_KIDS_CONTENT -> createFeatureFlagStrategy(
            value = { getAppConfigurationUseCase.execute().containsAdultAndKidsContent },
            description = "This app contains both adult and kids content",
        )

        // From here on, named arguments list description before value. The order has no effect on
        // the resulting strategy.
        FeatureFlag.WATCHLIST_SCREEN -> createFeatureFlagStrategy(
            description = "Enable watchlist screen",
            value = { getAppConfigurationUseCase.execute().watchlistScreenEnabled },
        )

        FeatureFlag.ENHANCED_PROPERTY_DETAILS_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Property Details",
            value = { getAppConfigurationUseCase.execute().enhancedPropertyDetailsEnabled },
        )
        FeatureFlag.KIDS_COMPLIANT_SEARCH_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Kids Compliant search",
            value = { getAppConfigurationUseCase.execute().kidsCompliantSearchEnabled },
        )

        // This is the only branch that overrides available, taking it from
        // flavorConfig.aviaCastDebugOptionAvailable. Every other branch keeps the default of true.
        // Its value lambda never consults any configuration and always returns null.
        FeatureFlag.CHROMECAST_AVIA_PLAYER_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Avia Debug Chromecast",
            value = { null },
            available = flavorConfig.aviaCastDebugOptionAvailable
        )

        // The value comes from flavorConfig.compositeExceptionWrapperEnabled rather than from the
        // use case's configuration, so execute() is never called for this flag. The same pattern
        // is used by SINGLE_PALADIN_TOAST_ENABLED, PREMIUM_SETTINGS and
        // ADDITIONAL_METADATA_ON_CARD_VISIBLE.
        FeatureFlag.COMPOSITE_EXCEPTION_WRAPPER -> createFeatureFlagStrategy(
            description = "Enable composite exception wrapper",
            value = { flavorConfig.compositeExceptionWrapperEnabled },
        )

        // This reads through two levels of nesting, screenFlags.home. Every intermediate property
        // must be present on the configuration object for the lambda to compile against it.
        FeatureFlag.HOME_SCREEN_SCROLL_MEASUREMENT_ENABLED -> createFeatureFlagStrategy(
            description = "Enable home screen scroll measurement",
            value = {
                getAppConfigurationUseCase.execute().screenFlags.home.homeScreenScrollMeasurement
            },
        )

        FeatureFlag.SINGLE_PALADIN_TOAST_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Paladin Toast on home screen",
            value = { flavorConfig.singlePaladinToastEnabled },
        )

        FeatureFlag.MARKETING_OPT_IN_ENABLED -> createFeatureFlagStrategy(
            description = "Enable marketing opt in on sign up screen",
            value = { getAppConfigurationUseCase.execute().authOptions.marketingOptInEnabled },
        )

        // This reads one level deeper inside flavorConfig, through premiumSettingsConfig.
        FeatureFlag.PREMIUM_SETTINGS -> createFeatureFlagStrategy(
            description = "Enable Premium Settings",
            value = { flavorConfig.premiumSettingsConfig.premiumSettingsEnabled },
        )

        FeatureFlag.SOUND_EFFECTS_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Sound Effects",
            value = { getAppConfigurationUseCase.execute().soundEffectsEnabled },
        )
        FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED -> createFeatureFlagStrategy(
            description = "Enable gender and dob fields",
            value = {
                getAppConfigurationUseCase.execute().screenFlags.createAccount.genderAndDOBFieldsEnabled
            },
        )

        // PLAYSTORE_UPDATES and KIDS_PROFILES_ENABLED are read from the configuration's
        // featureFlags group, not from the top level or from authOptions.
        FeatureFlag.PLAYSTORE_UPDATES -> createFeatureFlagStrategy(
            description = "Enable PlayStore in-app updates",
            value = { getAppConfigurationUseCase.execute().featureFlags.playstoreUpdatesEnabled },
        )

        FeatureFlag.PURCHASE_SCREEN_V2_ENABLED -> createFeatureFlagStrategy(
            description = "Enable refactored purchase screen",
            value = {
                getAppConfigurationUseCase.execute().screenFlags.purchaseScreen.screenV2Enabled
            },
        )

        FeatureFlag.TOP_STICKY_CHARACTER_NAVIGATION_ENABLED -> createFeatureFlagStrategy(
            description = "Enable top sticky character navigation",
            value = {
                getAppConfigurationUseCase.execute().screenFlags.home.topStickyCharacterNavigationEnabled
            },
        )

        FeatureFlag.IP_HUB_SCREEN_ENABLED -> createFeatureFlagStrategy(
            description = "Enable ip hub screen",
            value = {
                getAppConfigurationUseCase.execute().screenFlags.ipHub.ipHubScreenEnabled
            },
        )
        FeatureFlag.GAME_PREROLL_ENABLED -> createFeatureFlagStrategy(
            description = "Enable games pre-roll",
            value = { getAppConfigurationUseCase.execute().gamesPrerollEnabled },
        )

        FeatureFlag.CAN_SHOW_ACCOUNT_CONNECT_SCREEN -> createFeatureFlagStrategy(
            description = "Enable Account Connect Screen",
            value = {
                getAppConfigurationUseCase.execute().screenFlags.canShowAccountConnectScreen
            },
        )

        FeatureFlag.PARTNER_SUBSCRIPTIONS_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Partner Subscriptions",
            value = { getAppConfigurationUseCase.execute().authOptions.partnerSubscriptionsEnabled },
        )

        FeatureFlag.ADDITIONAL_METADATA_ON_CARD_VISIBLE -> createFeatureFlagStrategy(
            description = "Additional Metadata On Card Visible",
            value = { flavorConfig.additionalMetaOnCardVisible },
        )

        FeatureFlag.KIDS_PROFILES_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Kids Profiles",
            value = { getAppConfigurationUseCase.execute().featureFlags.kidsProfilesEnabled },
        )

        // This is the last mapped constant. Any new FeatureFlag needs a branch added to this when.
        FeatureFlag.PROFILES_UI_COMPOSE_ENABLED -> createFeatureFlagStrategy(
            description = "Enable Compose UI for Profiles Screens",
            value = {
                getAppConfigurationUseCase.execute().screenFlags.profilesPicker.composeUiEnabled
            },
        )
    }
}

/**
 * Declared as a FeatureFlag extension so that adbKey resolves to the receiver flag's own property,
 * which gives each strategy the key of the flag it was built for. The available parameter defaults
 * to true. The value lambda is passed through unchanged, so it is never invoked here.
 */
private fun FeatureFlag.createFeatureFlagStrategy(
    value: suspend () -> Boolean?,
    description: String,
    available: Boolean = true,
) = FeatureFlagManager.FeatureFlagStrategy(
    value = value,
    description = description,
    adbKey = adbKey,
    available = available
)
