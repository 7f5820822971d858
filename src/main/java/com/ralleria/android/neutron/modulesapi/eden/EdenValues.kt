/*
 * Groups the string constants for Eden reporting fields by category: funnel, template, additional
 * template details, template details, target entity and action names. Most values are kebab-case,
 * but the action names are camelCase and a few detail values hold key=value pairs.
 */
package com.ralleria.android.neutron.modulesapi.eden

object EdenValues {
    object Funnel {
        /**
         * Kept apart from the named funnels that follow.
         */
        const val N_A = "n/a"

        const val SETTINGS = "settings"
        const val CONTENT = "content"
        const val AUTHENTICATION = "authentication"
        const val REGISTRATION = "registration"
        const val UPSELL = "upsell"
        const val CHROMECAST = "chromecast"
        const val MVPD_PROVIDER = "mvpd-provider"
        const val PREMIUM_SETTINGS = "premium-settings"
    }

    /**
     * Some values here are also used in other objects, for example VERIFY_EMAIL in
     * TemplateAdditionalDetails. Because they are separate constants, use the one from the object
     * that matches the field being filled.
     */
    object Template {
        const val CLEAR_SEARCH_HISTORY = "clear-search-history"
        const val CLEAR_WATCH_HISTORY = "clear-watch-history"
        const val CONNECT = "connect"
        const val CREATE = "create"
        const val DETAIL = "detail"
        const val HOME = "home"
        const val LIST = "list"
        const val OVERLAY = "overlay"
        const val PLAYER = "player"
        const val QUERY = "query"
        const val REMOVE_CONFIRM = "remove-confirm"
        const val RESET = "reset"
        const val RESET_SUCCESS = "reset-success"
        const val RESULTS = "results"
        const val SIGN_IN = "sign-in"
        const val SIGN_OUT = "sign-out"
        const val SIGN_OUT_CONFIRM = "sign-out-confirm"
        const val UPDATE = "update"
        const val VERIFY = "verify"
        const val VERIFY_EMAIL = "verify-email"
        const val WELCOME = "welcome"
    }

    /**
     * Constant names do not always match their values: ACCOUNT_ALREADY_EXIST maps to
     * "account-already-exists", ACCOUNT_MISSING to "account-doesnt-exist", and USE_NEW_EMAIL to
     * "must-use-new-email". When matching reports, search by value.
     */
    object TemplateAdditionalDetails {
        const val ACCOUNT_ALREADY_EXIST = "account-already-exists"
        const val ACCOUNT_MISSING = "account-doesnt-exist"
        const val CONFIRM = "confirm"
        const val DOB_ENTRY = "dob-entry"
        const val DOESNT_MATCH = "doesnt-match"
        const val EMAIL_SENT = "email-sent"
        const val ERROR = "error"
        const val EMAIL_ALREADY_IN_USE = "email-already-in-use"
        const val FAILED_REQUIREMENTS = "failed-requirements"
        const val MAX_ATTEMPTS = "max-attempts"
        const val SAME_PASSWORD = "same-password"
        const val SIGN_IN_FAILED = "sign-in-failed"
        const val SUCCESS = "success"
        const val TECHNICAL_ERROR = "technical-error"
        const val USE_NEW_EMAIL = "must-use-new-email"
        const val VERIFY_EMAIL = "verify-email"
        const val VERIFY_EMAIL_SENT = "verify-email-sent"
    }

    // template-details
    object TemplateDetails {
        /**
         * Unlike the other entries in this object, these first three values each contain a
         * key=value pair in a single string.
         */
        const val CONTENT_RELATED = "content=related"
        const val CONTENT_SEASON = "content=season"
        const val CONTENT_VIDEOS = "content=videos"
        const val UPSELL = "upsell"
        const val WATCH_NEXT = "watch-next"
        const val RECOMMENDATIONS = "recommendations"
        const val TYPE = "type"
        const val TITLE = "title"
    }

    // target-entity
    object TargetEntity {
        /**
         * Several values repeat values from other objects. HOME and LIST equal Template.HOME and
         * Template.LIST, and SETTINGS equals Funnel.SETTINGS. Pick the constant from the category
         * being reported.
         */
        const val WELCOME = "welcome"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val ACCOUNT = "account"
        const val ACTIVATE = "activate"
        const val FULLSCREEN = "fullscreen"
        const val HOME = "home"
        const val MENU = "menu"
        const val SEARCH = "search"
        const val SEE_ALL = "see-all"
        const val NAV = "nav"
        const val SELECT_VOLUME = "select-volume"
        const val SELECT_DEVICE = "select-device"
        const val TV_PROVIDER = "tv-provider"
        const val LIST = "list"
        const val CONTAINER = "container"
        const val FILTER = "filter"
        const val DEVICE_MANAGEMENT = "device-management"
        const val DEVICE_LIMIT_EXCEEDED = "device-limit-exceeded"
        const val PLAN = "plan"
        const val SETTINGS = "settings"
        const val SUBSCRIPTION_ACCOUNT_DETAILS = "subscription-account-details"
        const val LEGAL = "legal"
        const val SUPPORT = "support"
    }

    // action-name-occurred
    object ActionNameOccurred {
        /**
         * These are camelCase identifiers rather than kebab-case. Note that MVPD_AUTH_COMPLETE's
         * value ends in "Completed".
         */
        const val MVPD_AUTH_COMPLETE = "mvpdAuthCompleted"
        const val KIDS_NAV_SCROLL_FINISHED = "kidsNavScrollFinished"
    }
}
