/*
 * Maps each PolicyType to the string resource used as its title, and turns a resource id into
 * IText, giving empty text for 0.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.annotation.StringRes
import com.sybenia.android.neutron.legal.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.PolicyType

/**
 * The settings label of each policy type; 0 for UNKNOWN, the type of a missing document.
 */
@get:StringRes
internal val PolicyType.titleTextRes: Int
    get() = when (this) {
        // This is a when expression over PolicyType with no else branch, so a new PolicyType entry
        // fails to compile until it gets a title here.
        PolicyType.TERMS_CONDITIONS -> R.string.settings_terms_of_use
        PolicyType.CLOSED_CAPTIONS -> R.string.settings_closed_captioning
        PolicyType.PRIVACY_POLICY -> R.string.settings_label_privacy_policy
        PolicyType.COOKIE_PRIVACY_POLICY -> R.string.settings_label_cookie_privacy_policy
        PolicyType.PRIVACY_POLICY_CHANGES -> R.string.settings_privacy_legal_updates_summary
        PolicyType.PRIVACY_POLICY_FAQ -> R.string.settings_arbitration_faq
        PolicyType.THIRD_PARTY_SOFTWARE -> R.string.settings_label_third_party_software
        PolicyType.COPYRIGHT_NOTICE -> R.string.settings_label_copyright_notice
        PolicyType.AD_CHOICES_DISCLOSURE -> R.string.settings_ad_choices
        PolicyType.TV_RATINGS -> R.string.settings_tv_ratings
        PolicyType.REFUND_FAQ -> R.string.settings_label_refund_faq
        PolicyType.CALIFORNIA_NOTICE -> R.string.settings_california_notice
        // 0 is not a valid resource id. toIText turns it into Text.empty() instead of Text.of(0).
        PolicyType.UNKNOWN -> 0
    }

/** A string resource as text; 0 (no resource) gives empty text. */
internal fun @receiver:StringRes Int.toIText(): IText = if (this == 0) Text.empty() else Text.of(this)
