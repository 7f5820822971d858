/*
 * Holds the string keys for Braze reporting, split into event names and event property names.
 * Callers refer to these constants instead of raw strings. Only the string values end up in the
 * reported data, so renaming a constant leaves reports the same, while editing a value changes
 * them.
 */
package com.ralleria.android.neutron.braze.internal.constants

object BrazeReportingValues {

    /**
     * Values use two styles, camelCase (homeScreenView) and underscore-joined words
     * (Visits_Show_Page), so a value cannot be derived from its constant's name.
     */
    object EventName {
        const val HOME_SCREEN_VIEW = "homeScreenView"
        const val CONTAINER_VIEW = "containerView"
        const val CONTENT_VIEW = "contentView"
        const val VIDEO_AD_VIEW = "videoAdView"
        const val LOGGED_IN = "loggedIn"
        const val BEGAN_ACCOUNT_CREATION = "beganAccountCreation"
        const val COMPLETED_ACCOUNT_CREATION = "completedAccountCreation"
        const val BEGAN_PARTNER_AUTHENTICATION_FLOW = "beganPartnerAuthenticationFlow"
        const val COMPLETE_PARTNER_AUTHENTICATION_FLOW = "completePartnerAuthenticationFlow"
        const val BEGAN_D2C_FLOW = "beganD2CFlow"
        /**
         * The value is an abbreviation, EC_Visit, not the spelled-out constant name.
         */
        const val EDITORIAL_COLLECTION_VISIT = "EC_Visit"
        const val VISITS_SHOW_PAGE = "Visits_Show_Page"
        const val PLUTO_TV_VIEW = "PlutoTV_View"
        const val INCOMPLETE_EPISODE_VIEW = "Incomplete_Episode_View"
        const val FULL_WATCHED_EPISODE = "Full_Watched_Episode"
        const val COMPLETED_TRAILER = "Completed_Trailer"
    }

    /**
     * Keys in this group use PascalCase, except the acronym keys IP, SKU and MVPD.
     */
    object Properties {
        const val IP = "IP"
        const val SKU = "SKU"
        const val MVPD = "MVPD"
        const val CONTAINER_TYPE = "ContainerType"
        const val CONTAINER_FRANCHISE = "ContainerFranchise"
        const val CONTENT_TYPE = "ContentType"
        const val CONTENT_FRANCHISE = "ContentFranchise"
        const val CONTENT_TITLE = "ContentTitle"
        const val CONTENT_SEASON_NUMBER = "ContentSeasonNumber"
        const val CONTENT_EPISODE_NUMBER = "ContentEpisodeNumber"

        /**
         * The values in this group all begin with All_Brands_, and the shortened EC appears here
         * as well.
         */
        const val ALL_BRANDS_EPISODE = "All_Brands_Episodes"
        const val ALL_BRANDS_EDITORIAL_COLLECTION = "All_Brands_EC"
        const val ALL_BRANDS_SHOW_PAGE = "All_Brands_Show_Page"
        const val ALL_BRANDS_INCOMPLETE = "All_Brands_Incomplete"
        const val ALL_BRANDS_TRAILER = "All_Brands_Trailer"

        /**
         * This value reuses the PlutoTV_ prefix of the PLUTO_TV_VIEW event name.
         */
        const val PLUTO_TV_WATCH = "PlutoTV_Watch"
    }
}
