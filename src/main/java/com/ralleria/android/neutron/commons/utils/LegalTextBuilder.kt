/*
 * Builds the legal notice with its terms-of-use and privacy links. It fills named placeholders in
 * a template with the app name, the two link labels and the renewal disclaimer. It then makes each
 * label's span clickable and can restyle the result. Links are located by searching the filled
 * text for the resolved label strings, so each link covers the first occurrence of its label, and
 * a blank or absent label gets no link. The terms link is applied before the privacy link, and
 * custom styling runs last, on text that already has its links.
 */
package com.ralleria.android.neutron.commons.utils

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import javax.inject.Inject

class LegalTextBuilder @Inject constructor(
    private val resources: Resources,
    private val clickableTextFactory: ClickableTextFactory,
    private val context: Context,
) {
    fun buildLegalText(
        formattedLegalText: IText,
        appNameText: IText,
        renewalDisclaimer: IText = Text.empty(),
        privacyPolicyText: IText,
        termsOfUseText: IText,
        onTermsOfUseClick: () -> Unit,
        onPrivacyPolicyClick: () -> Unit,
        isUnderlined: Boolean = false,
        linkTextStyle: LegalTextStyle? = null,
        customTextStyler: CustomTextStyler? = null,
    ): CharSequence {
        // The labels are resolved on their own because their lengths set where each clickable span
        // ends. If resolved text reads "Read Terms" and the terms label is "Terms", the span runs
        // from 5 to 10.
        val termsOfUse = termsOfUseText.get(resources)
        val privacyPolicy = privacyPolicyText.get(resources)

        val resolvedLegalText = Text.of(
            formattedLegalText,
            mapOf(
                "termsOfUse" to termsOfUseText,
                "privacyAndCookiesPolicies" to privacyPolicyText,
                "appName" to appNameText,
                "renewalDisclaimer" to renewalDisclaimer,
            ),
        ).get(resources)

        var legalText = resolvedLegalText

        // Both indices come from the resolved text before either link is added.
        val termsOfUseIndex = legalText.indexOfNonEmpty(termsOfUse)
        val privacyPolicyIndex = legalText.indexOfNonEmpty(privacyPolicy)

        // Without a LegalTextStyle, links use the bold font with only the caller's underline flag.
        // A supplied style also sets color and size from resource ids.
        val linkStyle = linkTextStyle?.toClickableTextStyle(isUnderlined)
            ?: ClickableTextStyle(ResourcesCompat.getFont(context, R.font.font_bold), isUnderlined)

        // -1 marks a label that is blank or not found, and in that case no click target is added.
        if (termsOfUseIndex != -1) {
            legalText = legalText.clickable(
                clickableTextFactory,
                termsOfUseIndex,
                termsOfUseIndex + termsOfUse.length,
                linkStyle,
                onTermsOfUseClick,
            )
        }

        if (privacyPolicyIndex != -1) {
            legalText = legalText.clickable(
                clickableTextFactory,
                privacyPolicyIndex,
                privacyPolicyIndex + privacyPolicy.length,
                linkStyle,
                onPrivacyPolicyClick,
            )
        }

        // The styler receives text that already carries the clickable spans and returns the text
        // that is finally shown.
        customTextStyler?.let {
            legalText = customTextStyler.applyStyles(legalText, resources)
        }

        return legalText
    }

    private fun LegalTextStyle.toClickableTextStyle(isUnderlined: Boolean) =
        ClickableTextStyle(
            typeface = ResourcesCompat.getFont(context, font),
            isUnderlined = isUnderlined,
            color = ContextCompat.getColor(context, color),
            size = context.resources.getDimension(size),
        )
}

// Blank items are never searched for, so they yield -1.
private fun CharSequence.indexOfNonEmpty(soughtItem: CharSequence): Int =
    soughtItem.takeIf { it.isNotBlank() }?.let { indexOf(it.toString()) } ?: -1
