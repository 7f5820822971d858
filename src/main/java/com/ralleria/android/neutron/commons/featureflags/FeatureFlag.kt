/*
 * Lists feature flags, each pairing an enum constant with the string in adbKey, while key exposes
 * the constant's own name, so every flag carries two distinct identifiers. For example, WATCHLIST
 * has key "WATCHLIST" and adbKey "watchlistEnabled". Matching by either string must use case and
 * spelling exactly as written here.
 */
package com.ralleria.android.neutron.commons.featureflags

/**
 * Silences the unused-declaration warning for constants not referenced directly in code.
 */
@Suppress("unused")
enum class FeatureFlag(val adbKey: String) {
    MULTIPLE_SKU(adbKey = "multipleSKUEnabled"),
    MULTIPLE_USER_PROFILES(adbKey = "multiUserProfilesEnabled"),
    ARE_YOU_STILL_WATCHING(adbKey = "areYouStillWatchingEnabled"),
    SKIPPABLE_ROADBLOCK(adbKey = "skippableRoadblockEnabled"),
    ENHANCED_NAVIGATION(adbKey = "enhancedNavigationEnabled"),
    PARENTAL_PIN(adbKey = "parentalPinEnabled"),
    WATCHLIST(adbKey = "watchlistEnabled"),
    CONTAINS_ADULT_AND_KIDS_CONTENT(adbKey = "containsAdultAndKidsContent"),
    SIGN_IN_TO_WATCH(adbKey = "signInToWatchEnabled"),
    WATCHLIST_SCREEN(adbKey = "watchlistScreenEnabled"),
    ENHANCED_PROPERTY_DETAILS_ENABLED(adbKey = "enhancedPropertyDetailsEnabled"),
    KIDS_COMPLIANT_SEARCH_ENABLED(adbKey = "kidsCompliantSearchEnabled"),
    CHROMECAST_AVIA_PLAYER_ENABLED(adbKey = "chromcastAviaPlayerEnabled"),
    COMPOSITE_EXCEPTION_WRAPPER(adbKey = "compositeExceptionWrapperEnabled"),
    HOME_SCREEN_SCROLL_MEASUREMENT_ENABLED(adbKey = "homeScreenScrollMeasurementEnabled"),
    SINGLE_PALADIN_TOAST_ENABLED(adbKey = "singlePaladinToastEnabled"),
    AVOD_TIER_ENABLED(adbKey = "avodTierEnabled"),
    MARKETING_OPT_IN_ENABLED(adbKey = "marketingOptInEnabled"),
    PREMIUM_SETTINGS(adbKey = "premiumSettingsEnabled"),
    SOUND_EFFECTS_ENABLED(adbKey = "soundEffectsEnabled"),
    GENDER_AND_DOB_FIELDS_ENABLED(adbKey = "genderAndDOBFieldsEnabled"),
    PLAYSTORE_UPDATES(adbKey = "playstoreUpdates"),
    PURCHASE_SCREEN_V2_ENABLED(adbKey = "purchaseScreenV2Enabled"),
    TOP_STICKY_CHARACTER_NAVIGATION_ENABLED(adbKey = "topStickyCharacterNavigationEnabled"),
    IP_HUB_SCREEN_ENABLED(adbKey = "ipHubScreenEnabled"),
    GAME_PREROLL_ENABLED(adbKey = "gamePrerollEnabled"),
    CAN_SHOW_ACCOUNT_CONNECT_SCREEN(adbKey = "canShowAccountConnectScreen"),
    PARTNER_SUBSCRIPTIONS_ENABLED(adbKey = "partnerSubscriptionsEnabled"),
    ADDITIONAL_METADATA_ON_CARD_VISIBLE(adbKey = "additionalMetadataOnCardVisible"),
    /**
     * These two pass adbKey positionally; the result is identical to the named-argument form used
     * above.
     */
    KIDS_PROFILES_ENABLED("kidsProfilesEnabled"),
    PROFILES_UI_COMPOSE_ENABLED("profilesUiComposeEnabled")

    /**
     * The semicolon ends the constant list so that class members can follow.
     */
    ;

    /**
     * name is the declared identifier and is fixed by the enum, so renaming a constant changes
     * key, whereas adbKey stays as written.
     */
    val key = name
}
