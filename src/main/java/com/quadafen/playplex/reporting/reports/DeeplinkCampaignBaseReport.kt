/*
 * Parses a deeplink once, at construction, and keeps its xrs query parameter as the report's
 * campaign.
 */
package com.quadafen.playplex.reporting.reports

import android.net.UrlQuerySanitizer
import android.net.UrlQuerySanitizer.ValueSanitizer
import com.quadafen.playplex.reporting.Report

abstract class DeeplinkCampaignBaseReport(
    deeplink: String
) : Report {

    /**
     * Null when neither xrs nor XRS appears in the deeplink.
     */
    val campaign: String?

    init {
        val sanitizer = UrlQuerySanitizer()

        val sanitizers =
            getAllSanitized()
        // UrlQuerySanitizer drops unregistered parameters by default, so both spellings must be
        // registered before parseUrl runs or getValue returns null.
        registerParameter(sanitizer, "xrs", sanitizers)
        registerParameter(sanitizer, "XRS", sanitizers)

        parseUrl(sanitizer, deeplink)

        // Lowercase wins: for ?XRS=spring only the second lookup matches, giving spring; if both
        // appear, xrs is used.
        campaign = getValue(sanitizer, "xrs") ?: getValue(sanitizer, "XRS")
    }

    /**
     * These hooks are shared mutable state read by every construction, so replacing one changes
     * all later instances.
     */
    companion object {
        // Replaceable hooks around the UrlQuerySanitizer calls
        var getAllSanitized: () -> ValueSanitizer = { UrlQuerySanitizer.getAllButNulLegal() }
        var registerParameter: (UrlQuerySanitizer, String, ValueSanitizer) -> Unit =
            { sanitizer, parameter, valueSanitizer -> sanitizer.registerParameter(parameter, valueSanitizer) }

        var parseUrl: (UrlQuerySanitizer, String) -> Unit = { sanitizer, url -> sanitizer.parseUrl(url) }
        var getValue: (UrlQuerySanitizer, String) -> String? = { sanitizer, parameter -> sanitizer.getValue(parameter) }
    }
}
