/*
 * Holds the fixed text values used when filling reporting fields, grouped into nested objects by
 * the field or screen they describe, along with a few enums and small helpers that build composite
 * strings. Most members are compile-time string constants, so callers read them directly and no
 * call order matters. The enums expose their text through reportingValue from
 * ReportingValueHolder. Some of them also override toString, so that string templates print the
 * reporting text instead of the constant name. The helper functions join values into fixed shapes,
 * such as "rowN-itemM" positions, "page:button" navigation ids and prefixed search or error-state
 * labels. Nothing here holds mutable state.
 */
package com.quadafen.playplex.reporting.bento.constants

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.EntityType

/**
 * A singleton object whose const members are inlined into every call site at compile time, so
 * editing a string here needs the callers recompiled before they see the new text. String equality
 * is case-sensitive, so values that differ only in case or hyphenation, which occur throughout,
 * never match each other.
 */
object ReportingValues {

    /**
     * Lowercase toggle words. They are separate from Volume.ON and Volume.OFF, which carry a
     * "volume " prefix.
     */
    const val ON = "on"
    const val OFF = "off"

    /**
     * These are strings, not booleans. Because Kotlin's true.toString() yields "true", TRUE equals
     * the text of a Boolean true, and FALSE likewise.
     */
    const val TRUE = "true"
    const val FALSE = "false"
    const val TOTAL = "Total"
    /**
     * N_A is the short form. NOT_APPLICABLE has the same text as SubscriberState.NOT_APPLICABLE,
     * but the two are separate constants.
     */
    const val N_A = "n/a"
    const val NOT_APPLICABLE = "Not Applicable"
    const val DISABLED = "disabled"

    /**
     * Turns zero-based indices into one-based position text. Only the exact value -1 counts as
     * absent. Any other number, including other negatives, has one added and is printed. With
     * moduleIndex 0 and itemIndex 2 the result is "row1-item3". With moduleIndex 3 and itemIndex
     * -1 it is "row4". When moduleIndex is -1 the result is "no-item" whatever itemIndex holds,
     * which is the same text as Others.NO_ITEM.
     */
    fun formatPositionInfo(positionInfo: PositionInfo): String =
        when {
            // Both indices present: each is shifted by one, so moduleIndex 4 and itemIndex 0 give
            // "row5-item1".
            positionInfo.itemIndex != -1 && positionInfo.moduleIndex != -1 -> "row${positionInfo.moduleIndex + 1}-item${positionInfo.itemIndex + 1}"
            // Reached only when itemIndex is -1 or moduleIndex is absent. Here moduleIndex is set,
            // so itemIndex must be -1, and only the row part is written.
            positionInfo.moduleIndex != -1 -> "row${positionInfo.moduleIndex + 1}"
            else -> "no-item"
        }

    /**
     * Maps null to the -1 sentinel and delegates to the PositionInfo overload above. A null and an
     * explicit -1 therefore produce identical text. The item argument defaults to null, so a
     * one-argument call always yields at most a row part. Row goes to PositionInfo's first
     * constructor argument and item to its second.
     */
    fun formatPositionInfo(row: Int?, item: Int? = null): String =
        PositionInfo(
            row ?: -1,
            item ?: -1
        ).let(ReportingValues::formatPositionInfo)

    /**
     * MULTI_PROPERTY and NONE have the same text across PageFranchise, Franchise and FranchiseID.
     * The V2 forms differ: "no franchise" here is spaced, while Franchise and FranchiseID use the
     * hyphenated "no-franchise". None of the V2 forms equals NONE.
     */
    object PageFranchise {
        const val MULTI_PROPERTY = "Multi-Property"
        const val NONE = "No Franchise"
        const val NO_FRANCHISE_V2 = "no franchise"
    }

    object Franchise {
        const val MULTI_PROPERTY = "Multi-Property"
        const val NONE = "No Franchise"
        const val NONE_V2 = "no-franchise"
    }

    object FranchiseID {
        const val MULTI_PROPERTY = "Multi-Property"
        const val NONE = "No Franchise"
        const val NONE_V2 = "no-franchise"
    }

    /**
     * Same text as Others.NO_SERIES.
     */
    object PageSeries {
        const val NONE = "no-series"
    }

    /**
     * Fallback placeholder texts, used when a field has no real value. The styles are mixed
     * (sentence case, lowercase, hyphenated, upper snake). The string itself is the value, so
     * renaming a constant keeps output the same, but editing the text changes every use.
     */
    object Others {
        const val NO_ITEM = "no-item"
        const val NONE_SELECTED = "None Selected"
        const val MULTI_PROPERTY = "Multi-Property"
        const val FRANCHISE_NOT_SPECIFIED = "pagefranchise not specified"
        const val NO_SERIES_ID = "no-series ID"
        const val NO_FRANCHISE = "No Franchise"
        /**
         * Two episode-title placeholders with unrelated texts. Which constant a caller picks
         * decides the emitted placeholder.
         */
        const val NO_EP_MGID = "no mgid"
        const val NO_EP_TITLE = "no-eptitle"
        const val NO_EP_TITLE_V2 = "no video title"
        const val NO_SERIES = "no-series"
        const val NO_AUTH_SUITE_MODAL_NAME = "no modal shown"
        const val UNLOCKED = "unlocked"
        const val INFORMATION_NOT_AVAILABLE = "Information not available"
        /**
         * The text of these placeholders is spelled exactly like the constant name itself.
         */
        const val NO_CANCELLATION_STATE = "NO_CANCELLATION_STATE"
        const val USER_SKIPPED = "User Skipped"
        const val NO_DEFAULT_PLAYER_SUBTITLES = "NO_DEFAULT_PLAYER_SUBTITLES"
        const val NO_SUBSCRIPTION_ID = "No Subscription ID"
        const val NO_SUBSCRIPTION_SKU = "No Subscription"
        const val UNKNOWN_SHARE_METHOD = "unknown"
    }

    /**
     * Lowercase link-target phrases. NO_DESTINATION is spaced, matching Chromecast.NO_DESTINATION,
     * whereas Destination.NONE is the hyphenated "no-destination".
     */
    object LinkDestination {
        const val NO_DESTINATION = "no destination"
        const val PRIVACY = "privacy policy"
        const val TERMS = "terms of use"
        const val BALA_POLICY = "bala policy"
        const val RESTORE = "restore purchase"
    }

    /**
     * The CellSize, ItemType and Subscription placeholders all use text identical to their
     * constant names.
     */
    object CellSize {
        const val NO_CELLSIZE = "NO_CELLSIZE"
    }

    object ItemType {
        const val NO_ITEMTYPE = "NO_ITEMTYPE"
    }

    object Subscription {
        const val NO_SUBSCRIPTIONTIER = "NO_SUBSCRIPTIONTIER"
    }

    object Template {
        /**
         * Hyphenated placeholder, unlike the upper snake placeholders just above it.
         */
        const val NO_TEMPLATE = "no-templatetype"
    }

    object Source {
        const val ANDROID = "android"
    }

    /**
     * NONE_SELECTED is the hyphenated lowercase form. Others.NONE_SELECTED ("None Selected") is a
     * different string.
     */
    object Mvpd {
        const val NONE_SELECTED = "none-selected"
        const val NO_MVPD = "no mvpd"
    }

    object Deeplink {
        /**
         * Deeplink origin phrases. QUERY_PARAMETER_SOURCE differs from them: it is a single
         * lowercase word rather than a phrase.
         */
        const val DEEPLINK_FEATURED_CHANNEL = "android tv home screen featured channel"
        const val DEEPLINK_PLAY_NEXT_CHANNEL = "android tv home screen play next channel"
        const val DEEPLINK_VOICE_SEARCH = "android tv device search"
        const val NO_CAMPAIGN = "no campaign"
        const val QUERY_PARAMETER_SOURCE = "source"
    }

    /**
     * Overrides toString to return reportingValue, so "$method" in a template prints "Initial
     * Start" rather than "INITIAL_START".
     */
    enum class AccessMethod(override val reportingValue: String) : ReportingValueHolder {
        INITIAL_START("Initial Start"),
        COMPLETED_CHAPTER("Completed Chapter"),
        USER_CHAPTER_NAVIGATION("User Chapter Navigation"),
        REPLAY("Replay");

        override fun toString(): String = reportingValue
    }

    /**
     * Does not override toString, so a string template prints the Kotlin enum name, for example
     * "D2C_CANCELED". Callers need reportingValue to get "D2C Canceled".
     */
    enum class AuthorizationStatus(override val reportingValue: String) : ReportingValueHolder {
        NOT_SUBSCRIBED_OR_AUTHENTICATED("Not Subscribed or Authenticated"),
        D2C_CANCELED("D2C Canceled"),
        D2C_SUBSCRIBED("D2C Subscribed"),
        D2C_FREE_TRIAL("D2C Free Trial"),
        D2C_ON_HOLD("D2C On Hold"),
        D2C_GRACE_PERIOD("D2C Grace Period"),
        TVE_AUTHENTICATED_USER("TVE Authenticated User"),
        PROMO_CODE_USER("Promo Code User");
    }

    /**
     * Pairs each reporting label with one EntityType. The entityType field is private and is read
     * only by fromEntityType below.
     */
    enum class VidContentType(
        override val reportingValue: String,
        private val entityType: EntityType
    ) : ReportingValueHolder {
        VIDEO_CLIP("Video Clip", EntityType.ShowVideo.Clip),
        FULL_EPISODE("Full Episode", EntityType.Episode),
        LIVE_EVENT("Live Event", EntityType.ShowVideo.Live),
        MOVIE("Movie", EntityType.Movie),
        /**
         * FIGHT is tied to EntityType.Undefined, so an undefined entity resolves to FIGHT instead
         * of null.
         */
        FIGHT("Fight", EntityType.Undefined);

        override fun toString(): String {
            return reportingValue
        }

        companion object {
            /**
             * Scans a fresh values() array in declaration order and returns the first entry whose
             * entityType equals the argument under ==. Any EntityType not among the five paired
             * above yields null.
             */
            fun fromEntityType(entityType: EntityType): VidContentType? =
                values().find { entityType == it.entityType }
        }
    }

    /**
     * EPG is a screen phrase. NONE is the hyphenated placeholder, distinct from
     * LinkDestination.NO_DESTINATION.
     */
    object Destination {
        const val EPG = "epg screen"
        const val NONE = "no-destination"
    }

    object Campaign {
        const val NONE = "no-campaign"
    }

    object NavFilter {
        /**
         * Title-case placeholders, used when no filter or season applies.
         */
        const val NO_FILTER = "No Filter"
        const val NO_SEASON = "No Season"
    }

    object Orientation {
        const val LANDSCAPE = "landscape"
        const val PORTRAIT = "portrait"
    }

    /**
     * Like AccessMethod, overrides toString so templates print reportingValue. The labels mix
     * camelCase ids ("pageView") with spaced phrases ("show title click"), and must be matched
     * exactly.
     */
    enum class ActivityType(override val reportingValue: String) : ReportingValueHolder {
        PAGE_VIEW("pageView"),
        GAME_VIEW("gameView"),
        UNSUPPORTED_COUNTRY("unsupportedCountryScreen"),
        VID_FULLSCREEN("vidfullscreen"),
        SOC_SHARE("socShare"),
        ACTION("actionCall"),
        EPISODE_TAB_CHANGE("episodeTabChange"),
        CLIP_TAB_CHANGE("clipTabChange"),
        D2C_AUTH_START("tveD2CAuthStart"),
        D2C_AUTH_COMPLETE("tveD2CAuthComplete"),
        D2C_AUTH_SKIP("tveD2CAuthSkip"),
        D2C_SUB_START("tveD2CSubStart"),
        TVE_AUTH_START("tveAuthStart"),
        TVE_ACTIVATE("tveActivate"),
        TVE_AUTH_ERROR("tveAuthError"),
        TVE_ERROR("tveError"),
        TVE_D2C_ERROR("tveD2CError"),
        MVPD_PICK("tveMVPDPick"),
        MVPD_SEE_ALL("tveSeeAllProviders"),
        MVPD_SEARCH("tveSearchProviders"),
        USER_AUTH_CHECK("userAuthCheck"),
        USER_COUNTRY_CHECK("userCountryCheck"),
        TVE_AUTH_COMPLETE("tveAuthComplete"),
        TVE_LOGOUT("tveLogout"),
        AB_TEST("ABTest"),
        SEARCH("Search"),
        SEARCH_EVENT("searchEvent"),
        ADJUST_DATA_RECEIVED("Adjust Campaign Data Received"),
        GAME_HEARTBEAT("Game Heartbeat"),
        MODULE_IMPRESSION_TRACKING("Module Impression Tracking"),
        CLICK_SHOW("show title click"),
        PROFILE_SELECTED("Profile Selected"),
        USER_DETAILS_REPORT("User details"),
        CREATE_ACCOUNT("Create Account"),
        FORGOT_PASSWORD("Forgot Password"),
        ANIMATION("Animation"),
        CAST_SELECTED("Chrome Cast Connect Clicked"),
        CAST_UNSELECTED("Chrome Cast Disconnect Clicked"),
        CROSS_AUTH_SIGN_IN_SUCCESS("Cross Auth Sign In Success"),
        CROSS_AUTH_SIGN_IN_FAIL("Cross Auth Sign In Fail"),
        TRY_PARAMOUNTPLUS_BUTTON_CLICK("Exit Link"),
        AGE_GATE_SUCCESS("Age Gate Pass"),
        AGE_GATE_FAIL("Age Gate Fail");

        override fun toString(): String = reportingValue

        companion object {
            /**
             * Builds a click label with fixed words between the arguments. For example,
             * click("Sign In Button", "Home") returns "Sign In Button on Home Clicked". Empty or
             * odd input is inserted unchanged.
             */
            fun click(buttonId: String, pageName: String): String =
                "$buttonId on $pageName Clicked"
        }
    }

    /**
     * No toString override, so templates print "GROWNUPS" or "ONBOARDING". Use reportingValue for
     * the title-case label.
     */
    enum class AgeGateDestination(override val reportingValue: String) : ReportingValueHolder {
        GROWNUPS("Grownups"),
        ONBOARDING("Onboarding")
    }

    /**
     * Button labels. Many of them form the right-hand side of NavId.from, for example from("Home",
     * SEE_ALL) gives "Home:See all", which equals NavId.HOME_SEE_ALL.
     */
    object ButtonId {
        const val SUBSCRIPTION_TYPE_CARD = "Subscription Type Card"
        const val GET_STARTED = "Get Started Button"
        const val TRY_PARAMOUNT_PLUS_BUTTON = "try paramount+ button"
        const val PRIVACY_BUTTON = "privacy button"
        const val AGREE_CONTINUE = "Agree and Continue Button"
        const val SPECIALS = "specials"
        const val MOVIES = "movies"
        const val SIGN_OUT = "Sign Out Button"
        const val CONFIRM = "Confirm Button"
        const val SETTINGS = "settings"
        const val CREATE_ACCOUNT = "Create Account Button"
        const val ENHANCED_LIVE_TV = "enhanced_live_tv"
        const val SIGN_IN = "Sign In Button"
        const val RESEND_VERIFICATION_EMAIL = "Resend Verification Email Button"
        const val ACCOUNT_BUTTON = "Account Button"
        const val ACCOUNT = "account"
        const val UNLOCK_ALL_CONTENT_BUTTON = "Unlock All Content"
        const val VIDEO_HUB_SEE_ALL = "see all button"
        const val EDIT_AVATAR_BUTTON = "Edit Avatar Button"
        const val DOWNLOADS_BUTTON = "Downloads Button"
        const val FORGOT_PASSWORD = "Forgot Password Button"
        const val AVATAR_BUTTON = "Avatar Button"
        const val HOME = "home"
        const val GAMES_HUB = "games"
        const val MANAGE_SUBSCRIPTION_BUTTON = "Manage Button"
        const val BROWSE = "browse"
        const val ENHANCED_BROWSE = "enhanced_browse"
        const val CHANGE_EMAIL_BUTTON = "Change Email Button"
        const val CHANGE_NAME_BUTTON = "Change Name Button"
        const val CHANGE_PASSWORD_BUTTON = "Change Password Button"
        const val CANCEL_SUBSCRIPTION_BUTTON = "Cancel Subscription Button"
        const val CONNECT_SUBSCRIPTION = "Connect Subscription Button"
        const val VERIFY_SUBSCRIPTION_BUTTON = "Verify Subscription Button"
        const val CONNECT_APPLE_TV_SUBSCRIPTION = "Connect Apple Subscription Button"
        const val CONNECT_AMAZON_SUBSCRIPTION = "Connect Amazon Subscription Button"
        const val RESTORE_PURCHASE_BUTTON = "Restore Purchase Button"
        const val CONTINUE_TO_SUBSCRIPTION = "Continue To Subscription Button"
        const val CONTINUE_BUTTON = "Continue Button"
        const val BROWSE_BUTTON = "Browse Button"
        const val REMOVE_PROFILE_BUTTON = "Remove Profile Button"
        const val CREATE_PROFILE_BUTTON = "Create Profile Button"
        const val EDIT_PROFILE_BUTTON = "Edit Profile Button"
        const val KEEP_PROFILE_BUTTON = "Keep Profile Button"
        const val DELETE_PROFILE_BUTTON = "Delete Profile Button"
        const val ADD_PROFILE_BUTTON = "Add Profile Button"
        const val DETAIL_BUTTON = "detail"
        const val SERIES = "series"
        const val EBOOKS_BUTTON = "eBooks Button"
        const val GAMES_BUTTON = "Games Button"
        const val SAVE_BUTTON = "Save Button"
        const val BACK_BUTTON = "Back Button"
        const val CANCEL = "Cancel Button"
        const val SUBMIT = "Submit Button"
        const val VIDEO_BUTTON = "Video Button"
        const val WATCHLIST = "watchlist"
        /**
         * Bare generic label, with none of the qualifying words its neighbours carry.
         */
        const val BUTTON = "Button"
        const val GET_NEW_CODE = "Get new code"
        const val AGREE_CONNECT = "Agree and Connect Button"
        const val SIGN_IN_AND_CONNECT_BUTTON = "Sign In and Connect Button"
        const val SUBSCRIBE = "Subscribe Button"
        const val PRIVACY = "privacy"
        const val PROFILE = "profile"
        const val SEARCH = "search"
        const val GRAYED_AREA = "Grayed Out Area"
        const val VIEW_BUTTON = "View Button"
        const val QUICK_ACCESS = "Quick Access Button"
        const val QUICK_ACCESS_BUTTON = "Video Quick Access Button"
        const val SEE_ALL = "See all"
        const val X_BUTTON = "X Button"
        const val DOWNLOAD = "Download"
        const val CLOSE_BUTTON = "Close Button"
        const val DONE_BUTTON = "Done Button"
        const val GROWNUPS = "grownups"
        const val GROWNUPS_BUTTON = "Grownups Button"
        const val LETS_GO_BUTTON = "Let's Go Button"
        const val RESET_PASSWORD = "Reset Password Button"
        const val EDIT_PASSWORD = "Edit Password Button"
        const val EDIT_EMAIL = "Edit Email Button"
        /**
         * Lowercase hyphenated ids, in a different style from the title-case "... Button" labels.
         */
        const val PRIMARY_BUTTON = "primary-button"
        const val SECONDARY_BUTTON = "secondary-button"
        const val CREATE_ACCOUNT_REMINDER_BUTTON = "Create Account Reminder Badge"
        const val PAV_BUTTON = "PAV Button"
        const val NAVIGATION_ITEM = "Navigation Button"
        const val REGISTER = "Register Button"
        const val RESEND_BUTTON = "Resend Button"
        const val RESEND_INSTRUCTION = "Resend Instruction Button"
        const val SUPPORT_BUTTON = "Support Button"
        const val TAPPED_OUTSIDE_BOX = "Tapped Outside Box"
        const val TOOLBAR_SEARCH_ICON = "Search Button"
        const val TOOLBAR_SETTINGS_ICON = "Settings Button"
        const val UPDATE = "Update Button"

        const val OK_BUTTON = "OK Button"

        const val TERMS_OF_USE_BUTTON = "Terms Of Use Button"
        const val CONTACT_BUTTON = "Contact Button"
        const val SKIP = "Skip Button"
    }

    /**
     * Free-text activity names. Unlike ActivityType, these are plain constants, not enum entries.
     */
    object ActivityName {
        const val SIGN_OUT_BUTTON_CLICKED = "Sign out Button clicked"
        const val WINBACK_NO_THANKS = "No Thanks"
        const val WINBACK_START_TRIAL_NOW = "Start Trial Now"

        /**
         * Both hold the same text: the words of Channel.AUTH_ROADBLOCK followed by "_get_started".
         */
        const val WELCOME_GET_STARTED = "auth roadblock screen_get_started"
        const val ROADBLOCK_GET_STARTED = "auth roadblock screen_get_started"

        const val PROFILE_SUCCESSFULLY_CREATED = "Profile successfully Created"
        const val PROFILE_SUCCESSFULLY_EDITED = "Profile successfully Edited"
        const val PROFILE_SUCCESSFULLY_AVATAR_EDITED = "Profile successfully Avatar Edited"
        const val PROFILE_SUCCESSFULLY_REMOVED = "Profile successfully Removed"

        /**
         * These three end in an underscore, so each is the leading part of a longer value rather
         * than a complete one.
         */
        const val DEVICE_CONCURRENCY_REMOVE_CLICKED = "Click on Remove Device_"
        const val DEVICE_CONCURRENCY_REMOVE_CANCELLED = "Device Remove Device Cancelled_"
        const val DEVICE_CONCURRENCY_REMOVE_CONFIRMED = "Device Remove Device Confirmation_"

        const val WATCHLIST_CLICKED = "clicks on watchlist buttons"

        const val SUBSCRIPTION_CTA_BUTTON_CLICK = "clicks on Agree and Continue"
        const val ON_PARAMOUNT_PLUS_UPSELL_CLICKED = "clicks on paramount+ button"

        const val DEEP_LINK = "DeeplinkSelected"

        const val MANAGE_BUTTON_CLICKED = "clicks on Manage button"
        const val SIGN_IN_BUTTON_CLICKED = "Sign In"
        const val SIGN_UP_BUTTON_CLICKED = "Agree And Continue"
        const val USER_SIGNED_OUT = "User Signed out"
        const val RESTORE_PURCHASE = "Restore Purchase"
        const val RESTORE_PURCHASE_CLICKED = "Restore Purchase Clicked"
        const val RESTORE_PURCHASE_SUCCESS = "Restore Purchase Success"
        const val RESTORE_PURCHASE_FAIL = "Restore Purchase Fail"

        const val SUBMIT = "Submit"
        const val DELETED = "Deleted"
        const val DOWNLOADS_ALL_PIES_DELETED = "All PIEs Deleted"
        const val CANCELED = "Canceled"
        const val CANCEL_SUBSCRIPTION_CLICKED = "Cancel Subscription Button Clicked"

        const val REMOVE_PROFILE_CLICKED = "Remove Profile Clicked"

        const val ACCOUNT_TYPE_CLICKED = "Account Type Clicked"

        const val IN_GAME_MILESTONES = "In-game Milestones"

        const val AUTOPLAY = "Autoplay"

        const val ROADBLOCK_PROP_CARD_DISPLAYED = "value proposition card displayed"
    }

    /**
     * HOME_SCREEN ("home") and HOME ("Home") differ only in case and do not compare equal.
     */
    object Channel {
        const val MAIN_LAUNCH_SCREEN = "Main Launch Screen"
        const val ACCOUNT_MANAGEMENT = "Account Management"
        const val HOME_SCREEN = "home"
        const val HOME = "Home"
        const val LEGAL = "Legal"
        const val PRIVACY = "Privacy"
        const val WATCHLIST = "watchlist"
        const val SEARCH = "Search"
        const val SETTINGS = "settings"
        const val SERIES = "Series"
        const val PLAYER = "Player"
        const val GAME = "Game"
        const val DETAILS_SCREEN = "container detail screen"
        const val SHOW_SCREEN = "Show Screen"
        const val COLLECTION_LANDING_SCREEN = "collection landing screen"
        const val D2C = "D2C"
        const val AUTH_PICKER = "auth selection screen"
        const val UP_SELL = "upsell"
        const val AUTH_ROADBLOCK = "auth roadblock screen"
        const val LOADING_SCREEN = "loading screen"
        const val ERROR = "error"
        const val ALL_SHOWS = "All Shows Grid"
        const val AUTH_PICKER_V2 = "auth-selection-screen"
        const val SEE_ALL = "see-all"
        const val DEEPLINK = "Deeplink Path"
    }

    /**
     * Prefixed volume states, separate from the top-level ON and OFF.
     */
    object Volume {
        const val ON = "volume on"
        const val OFF = "volume off"
    }

    /**
     * Page type labels in mixed styles. Several share text with Channel or PageName entries, for
     * example AUTH_ROADBLOCK and DETAILS_SCREEN, but they remain independent constants.
     */
    object PageType {
        const val ALL_SHOWS = "Main Shows page"
        const val HOME = "home page"
        const val LEGAL = "legal page"
        const val PRIVACY = "Privacy"
        const val SETTINGS_SCREEN = "settings screen"
        const val SETTINGS_SCREEN_V2 = "settings-screen"
        const val PLAY = "play"
        const val VIDEO = "video page"
        const val SHOW = "Show Page"
        const val VIDEO_DETAIL_SCREEN = "video detail screen"
        const val FULL_EPISODE = "Full Episode"
        const val SHORT_FORM = "Short Form"
        const val MOVIE = "Movie"
        const val GAMES = "Games"
        const val RELATED_DETAILS_SCREEN = "related detail screen"
        const val EPISODES_DETAILS_SCREEN = "episodes detail screen"
        const val EXTRAS_DETAILS_SCREEN = "extras detail screen"
        const val EDITORIAL_DETAILS_SCREEN = "editorial collections detail screen"
        const val COLLECTION_LANDING_SCREEN = "collection landing screen"
        const val APP_LOADER = "app loader"
        const val LIVE = "live"
        const val UP_SELL = "upsell"
        const val AUTH_PICKER = "auth selection"
        const val AUTH_ROADBLOCK = "auth roadblock screen"
        const val DETAILS_SCREEN = "container detail screen"
        const val ALERT = "alert"
        const val SPLASH_ERROR = "splash-error-screen"
        const val CONTENT_BLOCK = "cb"
        const val HOME_SCREEN = "home-screen"
        const val FEAT = "Feat"
        const val SEE_ALL = "see-all-screen"
        const val AUTH_PICKER_V2 = "auth-selection-screen"
        const val SEARCH = "search-search"
        const val WATCHLIST_SCREEN = "watchlist screen"
        const val CHANGE_PASSWORD_ERROR = "change-password-error-screen"
        const val RESET_PASSWORD_ERROR = "reset-password-error-screen"
        const val SIGN_IN_ERROR = "sign-in-error-screen"
        const val SIGN_UP_ERROR = "sign-up-error-screen"
        const val CHANGE_EMAIL_ERROR = "change-email-error-screen"
        const val VIDEO_CATEGORY_DERAIL = "video category detail screen"
        const val VIDEO_PROPERTY_DETAIL = "video property detail screen"
        const val PROFILES = "profiles"
        const val BRAND_LANDING_PAGE = "brand landing page"
        const val PLAYER = "video-player-screen"
        const val GROWNUPS = "Grownups"
        const val SIGN_IN = "Sign In"
        const val SUBSCRIPTION_PURCHASE_ERROR = "subscription-purchase-error"
        const val RESEND_VERIFICATION_EMAIL_ERROR = "resend-verification-email-error-screen"
        const val PRIVACY_PAGES = "Privacy Pages"
        const val SUBSCRIPTION_FUNNEL = "Subscription Funnel"
    }

    /**
     * Suffix texts read through pageTypeValue. This enum does not implement ReportingValueHolder
     * and has no reportingValue. Appending SEASON's value to "show" gives "show_season", and
     * ALL_SEASONS contains a space.
     */
    enum class PageTypeSuffix(val pageTypeValue: String) {
        EPISODE("_episodes"),
        CLIPS("_clips"),
        SEASON("_season"),
        ALL_SEASONS("_all seasons"),
        OTHERS("")
    }

    /**
     * Page names. Many appear as the left half of NavId entries, for example SETTINGS ("Settings")
     * in "Settings:Account Button". SETTINGS and SETTINGS_BENTO4 differ only in case.
     */
    object PageName {
        const val BROWSE = "Browse All"
        const val HOME = "Home"
        const val SEARCH = "Search"
        const val WATCHLIST = "watchlist"
        const val ACCOUNT_CHANGE_EMAIL_SCREEN = "Account Change Email Screen"
        const val ACCOUNT_CHANGE_PASSWORD_SCREEN = "Account Change Password Screen"
        const val SETTINGS_BENTO4 = "settings"
        const val SETTINGS = "Settings"
        const val PRIVACY = "Privacy"
        const val LEGAL = "legal"
        const val SERIES = "series"
        const val PLAYER_SCREEN = "player screen"
        const val DETAILS_SCREEN = "details screen"
        const val EDITORIAL_DETAIL_SCREEN = "editorial collections detail screen"
        const val COLLECTION_LANDING_SCREEN = "collection landing screen"
        const val ACCOUNT = "account"
        const val AUTH_PICKER = "Auth Selection Screen"
        const val AUTH_PICKER_MULTI_SKU = "Pick A Plan Screen"
        const val AUTH_PICKER_V2 = "auth-selection-screen"
        const val SUBSCRIPTION_PURCHASE_SCREEN = "Subscription Purchase Screen"
        const val SUBSCRIPTION_SUCCESS_SCREEN = "Subscription Funnel Success Screen"
        const val SUBSCRIPTION_CREATION_SUCCESS = "Subscription Creation Success"
        const val SUBSCRIPTION_RESTORATION_SUCCESS = "Subscription Restoration Success"
        const val AUTH_ROADBLOCK_SCREEN = "Auth Roadblock Screen"
        const val AUTH_ROADBLOCK = "auth roadblock screen"
        const val APP_LOADER = "apploader"
        const val GAME = "Game"
        const val ALL_SHOWS_SCREEN = "All Shows Grid"
        /**
         * Ends in an underscore and is not a complete page name on its own.
         */
        const val PLAYER = "player_"
        const val LIVE_TV = "live-tv"
        const val MOVIES = "movies"
        const val PROFILE = "profile"
        const val SPECIALS = "specials"
        const val SEE_ALL = "see-all"
        const val WELCOME_SCREEN = "Welcome Screen"
        const val ACCOUNT_SIGN_IN_SCREEN = "Account Sign In Screen"
        const val ACCOUNT_CREATE_SCREEN = "Account Create Screen"
        const val CREATE_ACCOUNT_SCREEN = "Create Account Screen"
        const val ACCOUNT_RESET_PASSWORD_SCREEN = "Account Reset Password Screen"
        const val ACCOUNT_RESET_PASSWORD_SUCCESS_SCREEN = "Account Reset Password Success Screen"
        const val ACCOUNT_DETAILS_SCREEN = "Account Details Screen"
        const val ACCOUNT_MANAGE_SUBSCRIPTION_SCREEN = "Account Manage Subscription Screen"
        const val ACCOUNT_MANAGE_PLAN_SCREEN = "Account Manage Plan Screen"
        const val ACCOUNT_SETTINGS_SCREEN = "Account Settings Screen"
        const val EMAIL_VERIFICATION_REQUIRED_SCREEN = "Email Verification Required Screen"
        const val EMAIL_VERIFICATION_REQUIRED_SUCCESS_SCREEN =
            "Email Verification Required Success Screen"
        const val ACCOUNT_SIGN_IN_SUCCESS_SCREEN = "Account Sign In Success"
        const val ACCOUNT_CREATE_SUCCESS = "Account Create Success"
        const val ENTRY_PAGE = "Entry Page"
        const val HOME_PAGE = "home"
        const val ACCOUNT_SIGN_OUT_SCREEN = "sign-out"
        const val GENERIC_ERROR_ALERT = "Generic Error Alert"
        const val ACCOUNT_CONNECT_SCREEN = "Account Connect Screen"
        const val PROFILE_SELECTOR_SCREEN = "Profile Selector Screen"
        const val CREATE_PROFILE_SCREEN = "Create Profile Screen"
        const val FIRST_INTRODUCTION_SCREEN = "First Introduction Screen"
        const val GAMES_HUB = "All Games"
        const val RELATED_DETAIL_SCREEN = "related screen"
        const val EPISODES_DETAIL_SCREEN = "episodes screen"
        const val EVENTS_DETAIL_SCREEN = "events screen"
        const val EXTRAS_DETAIL_SCREEN = "extras screen"
        const val SPECIALS_DETAIL_SCREEN = "special screen"
        const val MOVIE_DETAIL_SCREEN = "movie screen"
        const val VIDEO_HUB_SERIES_DETAIL = "video property detail screen"
        const val VIDEO_HUB_CATEGORY_DETAIL = "video category detail screen"
        const val GDPR = "GDPR"
        const val PRIVACY_PAGES = "Privacy Pages"
        const val PRIVACY_HUB = "Privacy Hub"
        const val UPDATE_SUGGESTED = "Suggested Update Overlay"
        const val CAPTIONS = "Closed Captioning"
        const val CALIFORNIA_NOTICE = "California Notice"
        const val LEGAL_UPDATES = "Legal Updates Summary"
        const val TERMS = "Terms of Use"
        const val PRIVACY_POLICY = "Privacy Policy"
        const val TV_RATINGS = "TV Ratings"
        const val COPYRIGHT = "Copyright Compliance"
        const val REFUND = "Refund FAQs"
        const val YOUR_PRIVACY_CHOICES = "Your Privacy Choices"
        const val CHROME_CAST_FAILED_TO_CONNECT_ALERT = "Chrome Cast Failed to Connect Alert"
        const val ACCOUNT_ALREADY_EXISTS_ERROR =
            "Error - Account already exists. Please try signing in"
        const val ACCOUNT_DOES_NOT_EXIST_ERROR = "Error - Sorry, account does not exist"
        const val INVALID_EMAIL_ERROR = "Error - Invalid email"
        const val ACCOUNT_LOCKED_ERROR =
            "Error - Too many failed attempts. Try again later or reset your password."
        const val EMAIL_NOT_VERIFIED_ERROR = "Error - Verify your email address"
        const val EMAIL_VERIFICATION_SENT = "email_verification_sent"
        const val ONBOARDING_SIGN_IN_SCREEN = "Onboarding Sign In Screen"
        const val ONBOARDING_SIGN_IN_SUCCESS = "Onboarding Sign In Success"
        const val GROWNUPS = "grownups"
        const val GROWNUPS_SIGN_IN_SCREEN = "Grownups Account Sign In Screen"
        const val GROWNUPS_SIGN_IN_SUCCESS = "Grownups Account Sign In Success"
        const val EMAIL_IN_USE_ERROR = "Error - Email is already in use."
        const val GENERIC_ERROR = "Error - Something went wrong"
        const val CHANGE_PASSWORD_ERROR = "Error - Current password doesn’t match"
        const val SIGN_IN_FAILED_ERROR = "Error - Sign in failed"
        const val NEW_EMAIL_SAME_AS_CURRENT = "Grownups Change email address error"
        const val PASSWORD_CHANGE = "password_change"
        const val EMAIL_CHANGE = "email_change"
        const val PASSWORD_RESET = "password_reset"
        const val TV_PROVIDER = "tv-provider"
        /**
         * Another underscore-terminated partial value, like PLAYER.
         */
        const val MVPD = "mvpd pick_"
        const val TV_ONBOARDING_SIGN_IN_SUCCESS_SCREEN = "Account Sign in Success Screen"
        const val UPDATE_REQUIRED_ALERT = "Update Required Alert"
        const val AGE_GATE_SCREEN = "Age Gate Screen"
        const val FAQ_HELPSHIFT = "FAQ"
        const val CONTACT = "Contact Support"
        const val CONTACT_HELPSHIFT = "Contact Support"
        const val CONTACT_SUPPORT = "Support"
        const val UP_SELL_SCREEN = "upsell-exit-modal"
        const val MANAGE_WATCHLIST_SCREEN = "Manage Watchlist Screen"
        const val DEVICE_LIMIT_REACHED_SCREEN = "Device Limit Exceeded Alert Screen"
        const val DEVICE_MANAGEMENT_SCREEN = "Device Management Screen"
        const val ENHANCED_NAV = "enhanced-nav"
        const val ENHANCED_LIVE_TV = "enhanced_live_tv"
        const val ENHANCED_BROWSE = "enhanced_browse"
        const val PICK_A_PLAN_SCREEN = "Pick A Plan Screen"
        const val SUBSCRIPTION_CHANGE_SUCCESS_SCREEN = "Subscription Change Success Screen"
        const val WINBACK_SPECIALOFFER_SCREEN = "Subscription Winback Screen"

        // auth suite
        const val CROSS_AUTH_SIGN_IN_SUCCESS = "Cross Auth Sign In Success"
        const val ACTIVATE_SCREEN = "Activation Screen"
        const val SUBSCRIPTION_CHANGE_PLAN_SCREEN = "Change Your Plan Screen"

        // privacy, settings
        const val ARBITRATION = "Arbitration FAQs"
        const val COOKIE_PRIVACY_POLICY = "Cookie Policy"
        const val COPYRIGHT_POLICY = "Copyright Policy"
        const val TVE = "TVE Provider"
        const val ACTIVATE_SIGN_IN_SCREEN = "Activate Sign In Screen"

        /**
         * Same text as PreviousPagePrefix.SHOW.
         */
        const val SHOW_TITLE_PREFIX = "show_"

        /**
         * A function-typed val, not a const, so it cannot appear where a compile-time constant is
         * required. ERROR_STATE("login") returns "error-state-login".
         */
        val ERROR_STATE: (String) -> String = { screenName ->
            "error-state-$screenName"
        }
    }

    /**
     * Navigation ids, mostly in "Page:Button" form, built from PageName and ButtonId texts. Each
     * hard-coded entry equals what from would return for its two halves.
     */
    object NavId {
        const val HOME = "Home"
        const val BROWSE = "browse"
        const val AUTO_OPEN = "Auto-Open"
        const val PLAYER = "Player"
        const val PLAY = "play"
        const val COLLECTION = "collection"
        const val TRAILER = "trailer"
        const val DETAILS = "details"
        const val HIGHLIGHTS = "highlights"
        const val MANAGE_WATCHLIST = "Manage Watchlist Screen"

        // HOME SCREEN
        const val HOME_SCREEN = "Home:Navigation Button"
        const val SEARCH_SCREEN = "Search:Navigation Button"
        const val SETTINGS_SCREEN_NAVIGATOR = "Settings:Navigation Button"
        const val HOME_BACK = "Home:Back Button"
        const val DETAILS_BACK = "Series Details:Back Button"
        const val SEARCH_BACK = "Search:Back Button"
        const val SETTINGS_BACK = "Settings:Back Button"
        const val WELCOME = "Launch"
        /**
         * Takes the tray index as a String and embeds it with no separator, so PLAYER_BACK("2")
         * returns "player_tray2_back_button".
         */
        val PLAYER_BACK: (String) -> String = { trayIndex ->
            "player_tray${trayIndex}_back_button"
        }
        const val SETTINGS_LOGOUT = "Settings:Sign Out Button"
        const val HOME_SEE_ALL = "Home:See all"
        const val HOME_TOOLBAR_SEARCH = "Home:Search Button"
        const val HOME_TOOLBAR_SETTINGS = "Home:Settings Button"
        const val SEARCH = "Search"
        const val SERIES_DETAILS = "Series Details"

        // ACTIVATION
        const val ACCOUNT_ACTIVATION_CANCEL = "Activation Screen:Cancel Button"
        const val ACCOUNT_ACTIVATION_GET_NEW_CODE = "Activation Screen:Get new code"

        // First Intro
        const val FIRST_INTRODUCTION_SCREEN_SIGN_IN = "First Introduction Screen:Sign In Button"
        const val FIRST_INTRODUCTION_SCREEN_FROM_SIGN_OUT =
            "First Introduction Screen:Sign Out Button"
        const val ACCOUNT_PURCHASE_FROM_SUBSCRIPTION = "Auth Selection Screen:Subscription Type Card"
        /**
         * The left half is the text of PageName.EMAIL_NOT_VERIFIED_ERROR, so this id includes an
         * error message as its page part.
         */
        const val ACCOUNT_VERIFICATION_EMAIL_SENT =
            "Error - Verify your email address:Resend Instruction Button"
        const val ACCOUNT_CREATION_FROM_SIGN_IN = "Account Sign In Screen:Create Account Button"
        const val ACCOUNT_CREATION_SUCCESS = "Create Account Screen:Agree and Continue Button"
        const val ACCOUNT_SIGN_IN_FROM_SIGN_UP = "Create Account Screen:Sign In Button"
        const val ACCOUNT_RESET_PASSWORD = "Account Sign In Screen:Forgot Password Button"
        const val ACCOUNT_GET_STARTED_FROM_WELCOME = "auth roadblock screen:Get Started Button"
        const val ENTRY_PAGE = "Entry Page"
        const val DEVICE_CONCURRENCY_SIGN_IN_SCREEN = "Account Sign In Screen:Sign In Button"
        const val DEVICE_CONCURRENCY_ACCOUNT_MANAGEMENT_SCREEN = "Account Settings Screen"

        // Welcome
        const val ACCOUNT_SIGN_IN_FROM_WELCOME = "auth roadblock screen:Sign In Button"
        const val ACCOUNT_SIGN_OUT_FROM_WELCOME = "auth roadblock screen:Sign Out Button"
        const val ACCOUNT_SIGN_OUT_FROM_SETTINGS = "Account Settings Screen:Sign Out Button"
        const val ACCOUNT_VERIFICATION_EMAIL_SENT_FROM_SETTINGS =
            "Account Settings Screen:Resend Verification Email Button"
        const val ACCOUNT_SETTINGS = "Settings:Account Button"
        const val ACCOUNT_CHANGE_EMAIL = "Account Settings Screen:Edit Email Button"
        const val ACCOUNT_CHANGE_PASSWORD = "Account Settings Screen:Edit Password Button"
        const val CHANGE_EMAIL_ERROR = "Account Change Email Screen:Update Button"
        const val CHANGE_PASSWORD_ERROR = "Account Change Password Screen:Update Button"
        const val AUTH_PICKER_FROM_SETTINGS_UNLOCK_ALL = "Settings:Unlock All Content"

        /**
         * Success and error ids share the same page:button text, as with SIGN_IN_ERROR and
         * SIGN_IN_SUCCESS, so the text alone does not tell the outcome.
         */
        const val SIGN_UP_ERROR = "Create Account Screen:Agree and Continue Button"
        /**
         * A three-part path: screen, then the first button, then the follow-up button, each joined
         * by a colon.
         */
        const val ACCOUNT_SUBSCRIPTION_FROM_SIGN_UP_SUCCESS =
            "Create Account Screen:Agree and Continue Button:Continue To Subscription Button"
        const val SUBSCRIPTION_PURCHASE_ERROR =
            "Subscription Purchase Screen:Subscription Type Card"
        const val SUBSCRIPTION_CREATION_SUCCESS =
            "Subscription Purchase Screen:Subscription Type Card"
        const val SIGN_IN_ERROR = "Account Sign In Screen:Submit Button"
        const val SIGN_IN_SUCCESS = "Account Sign In Screen:Submit Button"
        const val ACCOUNT_SUBSCRIPTION_FROM_SIGN_IN_SUCCESS =
            "Account Sign in Success Screen:Continue To Subscription Button"
        const val RESET_PASSWORD_ERROR = "Account Reset Password Screen:Submit Button"

        // Settings
        const val FAQ_SELECT = "Settings:FAQ"
        const val AD_CHOICES_SELECT = "Settings:Your Privacy Choices"
        const val ARBITRATION_SELECT = "Settings:Arbitration FAQs"
        const val CAPTIONS_SELECT = "Settings:Closed Captioning"
        const val TV_RATINGS_SELECT = "Settings:TV Ratings"
        const val TVE_SELECT = "Settings:TVE Provider"
        const val COPYRIGHT_SELECT = "Settings:Copyright Compliance"
        const val CONTACT_SUPPORT_SELECT = "Settings:Contact Support"
        const val LEGAL_UPDATES_SELECT = "Settings:Legal Updates Summary"
        const val POLICY_SELECT = "Settings:Privacy Policy"
        const val TERMS_SELECT = "Settings:Terms of Use"
        const val GDPR_SELECT = "Settings:GDPR"
        const val CALIFORNIA_NOTICE_SELECT = "Settings:California Notice"
        const val REFUND_SELECT = "Settings:Refund FAQs"
        const val CONTACT_SUPPORT_HELPSHIFT_SELECT = "Settings:Contact Support"
        const val COOKIE_PRIVACY_POLICY_SELECT = "Settings:Cookie Policy"
        const val COPYRIGHT_POLICY_SELECT = "Settings:Copyright Policy"

        const val CLICK_OUTSIDE_OF_OVERLAY = "Click Outside of Overlay"

        /**
         * Joins the two parts with a single colon and no trimming, so from("Search", "Back
         * Button") returns "Search:Back Button", the same as SEARCH_BACK. If either part already
         * contains a colon, the result has more than one.
         */
        fun from(pageName: String, buttonId: String): String = "$pageName:$buttonId"
    }

    /**
     * Field labels in title case, with spaces kept.
     */
    object InputFieldId {
        const val NEW_PASSWORD = "New Password"
        const val CONFIRM_PASSWORD = "Confirm New Password"
        const val EMAIL = "Email"
        const val PASSWORD = "Password"
        const val POSTCODE = "Postcode"
        const val NAME = "Name"
        const val GENDER = "Gender"

        const val PROFILE_NAME = "Profile Name"
        const val PROFILE_BIRTHDAY = "Profile Birthday"
    }

    /**
     * Title-case entry point labels. UNKNOWN is the fallback.
     */
    object EntryLocation {
        const val LOCKED_VIDEO_SUBSCRIBE = "Locked Video Subscribe"
        const val LOCKED_GAME_SUBSCRIBE = "Locked Game Subscribe"
        const val UNLOCKED_VIDEO_SUBSCRIBE = "Unlocked Video Subscribe"
        const val LOCKED_VIDEO_AUTH = "Locked Video Auth"
        const val HOMESCREEN_SUBSCRIBE = "Homescreen Subscribe"
        const val ONBOARDING = "Onboarding"
        const val SETTINGS_SCREEN = "Settings Screen"
        const val ROADBLOCK_SCREEN = "Roadblock Screen"
        const val UNKNOWN = "Unknown"
    }

    /**
     * Error type labels. TVE_GENERIC has the same text as Auth.AUTH_ERROR_GENERIC. USER_LOCKED_OUT
     * contains a colon inside a single value.
     */
    object ErrorType {
        const val TVE_GENERIC = "TVEErrorGeneric"
        const val UNKNOWN_ERROR = "Unknown Error"
        const val INVALID_CONFIRMATION = "Invalid Confirmation"
        const val AUTHENTICATION_FAILED = "Authentication Failed"
        const val INVALID_PASSWORD_FORMAT = "Invalid Password Format"
        const val INVALID_PASSWORD = "Invalid Password"
        const val USER_LOCKED_OUT = "User Locked Out:Too many failed password attempts"
        const val ACCOUNT_NOT_VERIFIED = "accountNotVerified"
        const val UNRECOGNIZED_EMAIL = "Unrecognized Email"
        const val INCOMPLETE_FIELDS = "Incomplete Fields"
        const val INVALID_EMAIL_DOMAIN = "Invalid Email Domain"
        const val INVALID_EMAIL_FORMAT = "Invalid Email Format"
        const val EMAIL_EXISTS = "Email Exists"
        const val AUTHORIZATION = "Authorization error"
        const val TVE_NOT_AUTHORIZED = "TVEErrorUserNotAuthenticated"
        const val NO_INTERNET_CONNECTION = "No connection"
    }

    /**
     * Auth step texts. Most follow a three-part "TVE:place:step" layout separated by colons.
     * START_D2C_PREFIX ends in an underscore and is a leading part only.
     */
    object Auth {
        // "TVE:home:D2C Auth Start_"
        const val START_D2C_PREFIX = "TVE:home:D2C Auth Start_"

        // "TVE:home:D2C Auth Complete"
        const val COMPLETE_D2C = "TVE:home:D2C Auth Complete"

        // "Direct To Consumer"
        const val MVPD_D2C = "Direct To Consumer"

        // "TVENoAuthZ"
        const val AUTH_NO_AUTH_Z = "TVENoAuthZ"

        // "TVEErrorGeneric"
        const val AUTH_ERROR_GENERIC = "TVEErrorGeneric"

        // auth suite
        const val STEP_VIDEO_ERROR = "TVE:video:Error"
        /**
         * Deeplink, selection, onboarding and error steps, all in the same colon-separated
         * three-part layout.
         */
        const val STEP_DEEPLINK_START = "TVE:deeplink:Auth Start"
        const val STEP_DEEPLINK_COMPLETE = "TVE:deeplink:Auth Complete"
        const val STEP_DEEPLINK_PICK = "TVE:deeplink:MVPD Pick"
        const val STEP_AUTH_SELECTION_START = "TVE:Auth Selection:Auth Start"
        const val STEP_AUTH_SELECTION_COMPLETE = "TVE:Auth Selection:Auth Complete"
        const val STEP_D2C_SELECTION_START = "TVE:onboarding:d2c auth start"
        const val STEP_D2C_SUBSCRIPTION_START = "TVE:onboarding:d2c subscription start"
        const val STEP_D2C_SELECTION_COMPLETE = "TVE:onboarding:d2c auth complete"
        const val STEP_AUTH_SELECTION_PICK = "TVE:manual select:MVPD Pick"
        const val STEP_AUTH_SELECTION_ERROR = "TVE:auth selection screen:Error"
        const val STEP_ACTIVATION_ERROR = "TVE:settings:Error"
        const val STEP_LOADING_SCREEN_ERROR = "TVE:loading screen:Error"
    }

    /**
     * Subscriber state labels. NOT_APPLICABLE repeats the text of the top-level NOT_APPLICABLE.
     */
    object SubscriberState {
        // "Free Trial"
        const val FREE_TRIAL = "Free Trial"

        // "Paid"
        const val PAID = "Paid"

        // "Not Applicable"
        const val NOT_APPLICABLE = "Not Applicable"
    }

    object Player {
        const val NOT_ENABLED = "not_enabled"
        /**
         * "row1-item" matches the start of what formatPositionInfo produces for the first row,
         * such as "row1-item3", but carries no item number.
         */
        const val UP_NEXT_ITEM_POSITION = "row1-item"
        const val SINGLE_ROW_ITEM_POSITION = "row1-item"
        const val NO_POSITION = "no-position"

        const val UP_NEXT_CLICKED = "clicks on up next"

        const val CONTINUE_WATCHING_CLICK = "clicks on next button"

        const val UP_NEXT_DISMISSED = "up next dismissed"

        // Player controls
        const val AUDIO_TRACK_CLICK = "clicks on player_audio_language_change"
        const val SUBTITLES_TRACK_CLICK = "clicks on player_subtitle_change"
        const val SCRUBBER_BAR_CLICK = "clicks on player_scrubber_bar"
        const val REWIND_CLICK = "clicks on player_skip_backward"
        const val FAST_FORWARD_CLICK = "clicks on player_skip_forward"
        const val CHANNELS_SELECTOR_SHOWN = "clicks on player_channels_display"
        const val CHANNELS_SELECTOR_CHANNEL_CLICKED = "clicks on player_channels_change"
        const val CHANNELS_SELECTOR_ITEM_POSITION = "row1-item"
    }

    /**
     * Connect and disconnect state ids plus screen labels. NO_DESTINATION repeats
     * LinkDestination.NO_DESTINATION.
     */
    object Chromecast {
        const val DISCONNECTED = "chromecast_disconnect"
        const val CONNECTED = "chromecast_connect"
        const val NO_DESTINATION = "no destination"
        const val HOME_SCREEN = "Home Screen"
        const val SERIES_DETAIL_SCREEN = "Series Detail Screen"
    }

    object RelatedTrayNav {
        const val NOT_ACCESSED_FROM_RELATED_TRAY = "Not Accessed from Related Tray"
    }

    object ShownModuleIds {
        const val NO_MODULES_SHOWN = "no modules shown"
    }

    object VideoReco {
        /**
         * Recommendation source labels. NO_RECOMMENDATION_SET is the hyphenated placeholder.
         */
        const val UP_NEXT = "Up Next"
        const val UPSELL = "Upsell"
        const val NO_RECOMMENDATION_SET = "no-recommendation-set"
    }

    /**
     * Module name labels. GET_STARTED has the same text as ButtonId.GET_STARTED.
     */
    object ModName {
        const val GET_STARTED = "Get Started Button"

        // "watchlist"
        const val WATCHLIST = "watchlist"

        // "collection grid"
        const val COLLECTION_GRID = "collection grid"

        // "top-nav"
        const val TOP_NAV = "top-nav"

        // "user-country-check"
        const val USER_COUNTRY_CHECK = "user-country-check"

        // "deeplink"
        const val DEEPLINK = "deeplink"

        // "device management"
        const val DEVICE_MANAGEMENT = "device management"

        // "enhanced-nav"
        const val ENHANCED_NAV = "enhanced-nav"

        // "End Card"
        const val END_CARD = "End Card"

        // "video player"
        const val VIDEO_PLAYER = "video player"

        // "Search"
        const val SEARCH = "Search"

        // "container detail"
        const val CONTAINER_DETAIL = "container detail"

        // "character navigation top"
        const val CHARACTER_NAVIGATION_TOP = "character navigation top"
    }

    /**
     * Same text as ActivityType.SEARCH_EVENT's reportingValue, kept here as a plain constant.
     */
    object ActName {
        // "searchEvent"
        const val SEARCH_EVENT = "searchEvent"
    }

    /**
     * Search event labels. The two clickthrough bases have no trailing underscore, and the helpers
     * add it.
     */
    object Search {
        // SearchClickthrough_
        const val SEARCH_CLICKTHROUGH = "SearchClickthrough"
        /**
         * Appends an underscore and the name. searchClickthrough("abc") returns
         * "SearchClickthrough_abc".
         */
        fun searchClickthrough(showName: String): String =
            "${SEARCH_CLICKTHROUGH}_$showName"

        // "SearchDefaultClickthrough_"
        const val SEARCH_DEFAULT_CLICKTHROUGH = "SearchDefaultClickthrough"
        /**
         * Same shape as searchClickthrough on the default base. An argument of "abc" gives
         * "SearchDefaultClickthrough_abc".
         */
        fun searchdDefaultClickthrough(showName: String): String =
            "${SEARCH_DEFAULT_CLICKTHROUGH}_$showName"

        // "SearchResultsPopulate"
        const val RESULTS_POPULATE = "SearchResultsPopulate"

        // "SearchAbandon"
        const val ABANDON = "SearchAbandon"

        // "newly searched item"
        const val NEWLY_SEARCHED_ITEM = "newly searched item"

        // "SearchFail"
        const val SEARCH_FAIL = "SearchFail"
    }

    /**
     * Both prefixes already end in an underscore, unlike the Search bases, so a value is appended
     * with no extra separator.
     */
    object SearchPrefix {
        // "SearchFilter_"
        const val SEARCH_FILTER = "SearchFilter_"

        // "ShowTitle_"
        const val SEARCH_DEFAULT = "ShowTitle_"
    }

    /**
     * Main versus sub profile labels.
     */
    object ProfileIdState {
        const val MAIN_PROFILE = "Main Profile"
        const val SUB_PROFILE = "Sub Profile"
    }

    /**
     * Logout steps in the "TVE:place:step" layout. STEP_LOGOUT_ERROR has the same text as
     * Auth.STEP_ACTIVATION_ERROR.
     */
    object Settings {
        // "TVE:settings:Logout"
        const val STEP_LOGOUT = "TVE:settings:Logout"

        // "TVE:settings:Error"
        const val STEP_LOGOUT_ERROR = "TVE:settings:Error"
    }

    /**
     * Each is "AMACTION:" joined to an ActivityType label. ACTION_CALL pairs with
     * ActivityType.ACTION ("actionCall") and SEARCH_EVENT with ActivityType.SEARCH_EVENT.
     */
    object Amaction {
        // "AMACTION:searchEvent"
        const val SEARCH_EVENT = "AMACTION:searchEvent"

        // "AMACTION:actionCall"
        const val ACTION_CALL = "AMACTION:actionCall"
    }

    object ManageWatchlist {
        /**
         * A single label, used when more than one item is involved.
         */
        const val MULTIPLE = "Multiple"
    }

    object PreviousPagePrefix {
        // "MainScreen - P"
        const val HOME = "MainScreen - P"
        const val LIVE = "EPG"
        const val All_SHOWS = "All Show Grid"
        const val SHOW = "show_"
        const val SETTINGS = "Settings"
    }

    object RowName {
        // "Video Related Tray"
        const val VIDEO_RELATED_TRAY = "Video Related Tray"
    }

    /**
     * Module labels. SIGN_OUT ("signout") is one unspaced lowercase word, unlike ButtonId.SIGN_OUT
     * ("Sign Out Button").
     */
    object Module {
        const val SIGN_OUT = "signout"
        const val CHANGE_SUBSCRIPTION = "Change Subscription"
        const val BRAND_SELECTOR = "brand-selector"
        const val UP_NEXT = "Up Next Module"
        const val UPSELL = "Upsell Module"
    }
}
