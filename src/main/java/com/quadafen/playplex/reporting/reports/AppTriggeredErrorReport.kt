/*
 * Reports an error raised by the app on a given page, with errorType naming the kind of error. The
 * nested objects group string constants by where the error arises: system-wide, on a screen,
 * during profile edits or while watching content. errorType is a plain String, so nothing in the
 * type limits it to these constants.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AppTriggeredErrorReport(
    val pageView: EdenPageDataContract,
    val errorType: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Errors not tied to one screen, covering internal failures, storage, connectivity and
     * unsupported cases.
     */
    object SystemLevelGlobalRequirements {
        const val INTERNAL_ERROR = "internalError"
        const val NOT_ENOUGH_SPACE = "notEnoughSpace"
        const val NO_CONNECTION = "noConnection"
        const val UNSUPPORTED = "unsupported"
    }

    /**
     * Errors met on account, sign-in, activation, device limit and promo code screens.
     */
    object ScreenLevelRequirements {
        const val ACCOUNT_ALREADY_VERIFIED = "accountAlreadyVerified"
        const val ACCOUNT_BLOCKED = "accountBlocked"
        const val ACCOUNT_DOES_NOT_EXIST = "accountDoesNotExist"
        const val ACCOUNT_EXISTS = "accountExists"
        const val AUTH_FAILED = "authenticationFailed"
        const val DEVICE_LIMIT = "deviceLimitReached"
        const val INVALID_ACTIVATION = "invalidActivationCode"
        const val INVALID_PROMO_CODE = "invalidPromoCode"
        const val TOO_MANY_ATTEMPTS = "tooManyAttempts"
        const val UNVERIFIED_EMAIL = "unverifiedEmail"
    }

    /**
     * Covers a new email that matches the current one.
     */
    object ProfileEditionLevel {
        const val NEW_MAIL_DUPLICATE = "newEmailCantBeCurrent"
    }

    /**
     * Errors while loading, finding, authorising or starting playback of content.
     */
    object ContentWatchingErrors {
        const val LOAD_CONTENT = "cannotLoadContent"
        const val MISSING_CONTENT = "cannotFindContent"
        const val UNAUTHORIZED = "unauthorized"
        const val PLAYBACK_TIMEOUT = "playbackTimeout"
    }
}
