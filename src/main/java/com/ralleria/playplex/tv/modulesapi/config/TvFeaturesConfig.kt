/*
 * Declares the TV app's feature switches as read-only Boolean properties. A val on an interface
 * only requires a getter, so an implementation may return a fixed value or compute it on each
 * read. The flags split into plain-named and is-prefixed ones, with no other difference in type.
 */
package com.ralleria.playplex.tv.modulesapi.config

interface TvFeaturesConfig {
    val grownupNameRequired: Boolean
    val deviceSearchEnabled: Boolean
    val privacyButtonEnabled: Boolean
    val tvDevSettingsEnabled: Boolean
    val useShortTitle: Boolean
    val castConnectEnabled: Boolean
    val grabAnAdultEnabled: Boolean
    val eventSearchEnabled: Boolean
    val showLiveTvOnNavigationBar: Boolean
    val alexaVoiceSearchEnabled: Boolean
    val singleSubscriptionProductEnabled: Boolean
    val profileFlowEnabled: Boolean
    val voiceControlsEnabled: Boolean
    val headerMessageVisible: Boolean
    val accountDetailsMessageVisible: Boolean
    val posterCardMetaVisible: Boolean
    val detailCardSubtitleVisible: Boolean
    val airDateVisible: Boolean
    val homeDetailForceShowMeta: Boolean
    val homeDetailForceHideDescription: Boolean
    val subscriptionSubtitleVisible: Boolean
    val subscriptionPriceAlwaysVisible: Boolean

    val isAccountSettingsEnabled: Boolean
    val isAlexaAppOnlyFeaturesEnabled: Boolean
    val isAlexaEnabled: Boolean
    val isSearchServiceEnabled: Boolean
    val isPrivacySectionEnabled: Boolean
    val isTvPlayNextChannelEnabled: Boolean
}
