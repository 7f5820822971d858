/*
 * Turns a requested policy type and an error flag into the message for the legal document screen.
 * Terms and conditions get their own unavailable text, every other type shares a generic retry
 * text, and no error yields empty text.
 */
package com.sybenia.android.neutron.legal.utils

import com.sybenia.android.neutron.legal.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.PolicyType.*

fun toErrorMessage(policyTypeRequested: PolicyType, isError: Boolean): IText =
    if (isError) {
        when (policyTypeRequested) {
            // The br placeholder becomes a line break here but a space in the generic message.
            TERMS_CONDITIONS -> Text.of(R.string.settings_terms_of_use_are_unavailable, "br" to "\n")
            CLOSED_CAPTIONS,
            COOKIE_PRIVACY_POLICY,
            COPYRIGHT_NOTICE,
            AD_CHOICES_DISCLOSURE,
            PRIVACY_POLICY,
            REFUND_FAQ,
            PRIVACY_POLICY_FAQ,
            TV_RATINGS,
            THIRD_PARTY_SOFTWARE,
            PRIVACY_POLICY_CHANGES,
            CALIFORNIA_NOTICE,
            UNKNOWN -> Text.of(R.string.settings_somthing_went_wrong_try_again, "br" to " ")
        }
    } else {
        Text.of("")
    }
