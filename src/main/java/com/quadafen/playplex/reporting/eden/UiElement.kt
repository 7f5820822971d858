/*
 * Defines the values that describe which part of the interface a user acted on. UiElement is a
 * sealed hierarchy whose data-class variants each carry a different shape of identifying data: a
 * clicked navigation item, a carousel position, a user input with free-form extra parameters, or a
 * featured item reference. ItemClickedElement is a nested holder of string constants for naming
 * clicks. It is not itself a UiElement, and NavigationItem.itemClicked accepts any String, so
 * using the constants is a convention rather than a type check.
 */
package com.quadafen.playplex.reporting.eden

/**
 * Because the class is sealed, a when expression over UiElement can be exhaustive without an else
 * branch; adding a variant makes such expressions fail to compile until they handle it.
 */
sealed class UiElement {
    /**
     * itemClicked has no default and must always be given, while targetEntity may be left out and
     * stays null, e.g. NavigationItem(itemClicked = ItemClickedElement.HOME) leaves targetEntity
     * null.
     */
    data class NavigationItem(
        val targetEntity: String? = null,
        val itemClicked: String
    ) : UiElement()

    /**
     * Each constant is a compile-time const val, so its string is inlined at every use site; a
     * changed value reaches callers only once they are recompiled.
     */
    object ItemClickedElement {
        const val BUTTON1 = "button1"
        const val HOME = "home"
        const val CATEGORY = "category"
        const val TILE = "tile"
        const val SHOW = "show"
        const val MOVIES = "movies"
        const val SEARCH = "search"
        const val MY_LIST = "my-list"
        const val CREATE_PROFILE = "create-profile"
        const val SELECT_PROFILE = "select-profile"
        const val ADD_PROFILE = "add-profile"
        const val EDIT = "edit"
        const val DELETE_PROFILE = "delete-profile"
        const val DONE = "done"
        const val SIGN_IN = "sign-in"
        const val FORGOT_PASSWORD = "forgot-password"
        const val CREATE_ACCOUNT = "create-account"
        const val RESEND_INSTRUCTIONS = "resend-instructions"
        const val GET_STARTED = "get-started"
        const val HOW_IT_WORKS = "how-it-works"
        const val CHROMECAST_DEVICE = "chromecast-device"
        const val PLAY_FROM_BEGINNING = "play-from-beginning"
        const val I_INFO = "i-info"
        /**
         * The five player-control constants from here on carry a -button suffix in their text that
         * their names leave out.
         */
        const val REWIND = "rewind-button"
        const val PAUSE = "pause-button"
        const val PLAY = "play-button"
        const val WATCH_NEXT = "watch-next-button"
        const val FAST_FORWARD = "fast-forward-button"
        const val SCRUBBER_BAR = "scrubber-bar"
        const val ALL = "all"
        const val VIDEO_SETTINGS = "video-settings"
        const val SUBTITLES = "subtitles"
        const val AUDIO_LANGUAGE = "audio-language"
        const val SUBTITLE_LANGUAGE = "subtitle-language"
        const val EPISODES = "episodes"
        const val EXTRAS = "extras"
        const val SEASON_SELECTOR = "season-selector"
        const val STOP_CASTING = "stop-casting"
        const val SETTINGS = "settings"
        const val SIGN_OUT = "sign-out"
        const val ACCOUNT = "account"
        const val DEVICE = "device"
        const val APP_SETTINGS = "app-settings"
        const val CHROMECAST = "chromecast"
        const val FAQ = "faq"
        const val CONTACT_SUPPORT = "contact-support"
        const val ABOUT = "about"
        const val COPYRIGHT_COMPLIANCE = "copyright-compliance"
        const val TERMS_OF_USE = "terms-of-use"
        const val PRIVACY_POLICY = "privacy-policy"
        const val COOKIE_POLICY = "cookie-policy"
        const val CALIFORNIA_NOTICE = "california-notice"
        const val ARBITRATION_FAQS = "arbitration-faqs"
        const val MANAGE_PLAN = "manage-plan"
        const val HELP = "help"
        const val LEGAL = "legal"
        const val PRIVACY = "privacy"
        const val ACCOUNT_DETAILS = "account-details"
        const val CANCEL_SUBSCRIPTION = "cancel-subscription"
        const val SUBSCRIBE = "subscribe"
        const val PAYMENT_OPTION = "payment-option"
        const val MANAGE_PLAN_INTERSTITIAL = "manage-plan-interstitial"
        const val AGREE_AND_CONTINUE = "agree-and-continue"
        const val SKIP_FOR_NOW = "skip-for-now"
        const val UNLOCK_ALL_CONTENT = "unlock-all-content"
        const val SEE_ALL = "see-all"
        const val VIEW_ALL = "view-all"
        const val SHOW_NEW_PASSWORD = "show-new-password"
        const val HIDE_NEW_PASSWORD = "hide-new-password"
        const val SHOW_CONFIRM_PASSWORD = "show-confirm-password"
        const val HIDE_CONFIRM_PASSWORD = "hide-confirm-password"
        const val CREATE = "create"
        const val UPDATE = "update"
        const val VIEW_PROVIDERS = "view-all-providers"
        const val REMOVE = "remove"
        const val FIND_TV_PROVIDER = "find-tv-provider"
        const val HIDE_CHANNELS = "hide-channels"
        const val BROWSE_CHANNELS = "browse-channels"
        const val YES = "yes"
        const val NO = "no"
        const val CHANGE = "change"
        const val OK_PRESSED = "ok"
        const val CANCEL_PRESSED = "cancel"
        const val NO_THANKS = "no-thanks"
        /**
         * CLOSED_CAPTIONS and CLOSED_CAPTIONING hold different strings, so a comparison against
         * one never matches the other.
         */
        const val CLOSED_CAPTIONS = "closed-captions"
        const val CLOSED_CAPTIONING = "closed-captioning"
        const val VOICE_COMMANDS = "voice-commands"
        const val SKIP = "skip"
        const val BACK = "back"
        const val X_CLOSE = "x-close"
        const val SHOW_CURRENT_PASSWORD = "show-current-password"
        const val HIDE_CURRENT_PASSWORD = "hide-current-password"
        const val ADD_TO_WATCHLIST = "add-to-watchlist"
        const val IN_WATCHLIST = "in-watchlist"
        const val VIEW_CREDITS = "view-credits"
        const val TRY_FOR_FREE = "try-for-free"
        const val CONTINUE = "continue"
        const val SWITCH_PROFILES = "switch-profiles"
        const val KEEP_PROFILE = "keep-profile"
        const val FULL_SHOW = "full-show"
        const val SEASON_NUMBER = "season-number"
        const val START_YOUR_SUBSCRIPTION = "start-your-subscription"
        const val RESTORE_PURCHASE = "restore-purchase"
        const val SUBSCRIPTION_ACCOUNT_DETAILS =
            "subscription-account-details"
        const val DISMISS = "dismiss"
        const val TRY_IT_FREE = "try-it-free"
        const val WATCH_NOW = "watch-now"
        const val VIEW_MORE = "view-more"
        const val SEE_MORE = "see-more"
        /**
         * The four checkbox constants put the new checked state into the string itself, so
         * checking and unchecking produce distinct values rather than one value plus a flag.
         */
        const val MARKETING_CONSENT_CHECKBOX_UNCHECKED =
            "marketing-consent-checkbox-unchecked"
        const val MARKETING_CONSENT_CHECKBOX_CHECKED =
            "marketing-consent-checkbox-checked"
        const val TERMS_OF_USE_CHECKBOX_UNCHECKED =
            "terms-of-use-checkbox-unchecked"
        const val TERMS_OF_USE_CHECKBOX_CHECKED =
            "terms-of-use-checkbox-checked"
        const val MANAGE_PROFILES = "manage-profiles"
        const val PRIMARY_BUTTON = "primary-button"
        const val RELATED = "related"
        const val BACK_NATIVE = "back-native"
        const val SAVE = "save"
        const val CONTENT_RATING = "content-rating"
        const val NAV_BACK = "nav-back"
        const val CLEAR = "clear"
        const val SEARCH_BAR = "search-bar"
        /**
         * Names and text differ here as with OK_PRESSED ("ok") and VIEW_PROVIDERS
         * ("view-all-providers"), so read the value instead of inferring it from the name.
         */
        const val SEARCH_BAR_X = "x-input"
        const val MVPD = "mvpd"
        const val GET_NEW_CODE = "get-new-code"
        const val SUBMIT = "submit"
        const val VERIFY_EMAIL = "verify_email"
        const val HERO_BUTTON1 = "hero-button1"
        const val HERO_BUTTON2 = "hero-button2"
        const val MANAGE_PRIVACY_SETTINGS = "manage-privacy-settings"
        const val AD_CHOICES = "ad-choices"
        const val MANAGE = "manage"
        const val REGISTER = "register"
        const val LEGAL_UPDATES_OVERVIEW = "legal-updates-overview"
        const val YOUR_PRIVACY_CHOICES = "your-privacy-choices"
        const val TV_RATINGS = "tv-ratings"
        const val HIDE = "hide"
        const val UNMUTE = "unmute"
        const val MUTE = "mute"
        const val SERIES = "series"
        const val SUPPORT = "support"
        const val TRY_AGAIN = "try-again"
        const val TV_PROVIDER = "tv-provider"
        const val VIDEO_AD = "video-ad"
    }

    /**
     * Only mgid is required; grandParentMgid, parentMgid and button default to null, so a carousel
     * entry can be built from its own mgid alone.
     */
    data class NavigationCarousel(
        val mgid: String,
        val grandParentMgid: String? = null,
        val parentMgid: String? = null,
        val button: String? = null
    ) : UiElement()

    /**
     * additionalParameters defaults to an empty map rather than null, so it can be iterated
     * without a null check; it takes part in data-class equality, so two inputs that differ only
     * in extra parameters are not equal.
     */
    data class UserInput(
        val uiPathToTheElement: String? = null,
        val element: String,
        val additionalParameters: Map<String, String> = emptyMap()
    ) : UiElement()

    /**
     * elementRef is nullable but has no default, so every construction must pass a value
     * explicitly, even null.
     */
    data class FeaturedItem(val elementRef: String?) : UiElement()
}
