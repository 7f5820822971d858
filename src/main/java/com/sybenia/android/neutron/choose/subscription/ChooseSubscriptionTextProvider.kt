/*
 * Produces the title, subtitle and legal texts for the subscription chooser. It fills templates
 * from ChooseSubscriptionTextTemplateProvider with named placeholders (daysCount, duration, price,
 * period, br) built from the subscription list. Periods are formatted by PeriodFormatter and
 * prices by MonetaryAmountFormatter. The title reads the first product, while the subtitle reads
 * the first product that has a free trial offer.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import javax.inject.Inject
import org.threeten.bp.Period

private const val DEFAULT_TRIAL_PERIOD = 7

class ChooseSubscriptionTextProvider @Inject constructor(
    private val templateProvider: ChooseSubscriptionTextTemplateProvider,
    private val periodFormatter: PeriodFormatter,
    private val priceFormatter: MonetaryAmountFormatter
) {

    fun provideTitle(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        // Days come from the first subscription with any free trial period, which need not be the
        // first product; an empty list gives 7.
        val freeTrialDaysCount =
            subscriptions.getFreeTrialDays(periodFormatter::formatToDays)
        // duration and period both hold the first product's formatted period, so a template may
        // use either name; a missing period or price becomes an empty string.
        return Text.of(
            templateProvider.provideHeaderTemplate(subscriptions),
            mapOf(
                "daysCount" to Text.of(freeTrialDaysCount.toString()),
                "duration" to Text.of(subscriptions.getFirstProductPeriod(periodFormatter::formatToString)),
                "price" to Text.of(subscriptions.getFirstProductPrice(priceFormatter::formatMonetaryAmount)),
                "period" to Text.of(subscriptions.getFirstProductPeriod(periodFormatter::formatToString)),
                "br" to Text.of("\n")
            )
        )
    }

    fun provideSubTitle(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        // An empty template returns Text.empty() straight away and skips the parameter
        // calculation.
        return templateProvider.provideSubHeaderTemplate(subscriptions)
            .takeUnless { it == Text.empty() }
            ?.let { Text.of(it, calculateAdditionalParameters(subscriptions)) }
            ?: Text.empty()
    }

    private fun calculateAdditionalParameters(
        subscriptions: List<NeutronSubscriptionDetailsEntity>
    ): Map<String, IText> {
        // Every placeholder starts empty so the template still resolves when no subscription
        // qualifies; only br has content by default.
        val params: MutableMap<String, IText> = mutableMapOf(
            "duration" to Text.of(""),
            "price" to Text.of(""),
            "additionalString" to Text.of(""),
            "daysCount" to Text.of(""),
            "br" to Text.of("\n")
        )
        // Only the first subscription with a free trial offer is used; if its period is null or
        // formats to null, every placeholder keeps its empty default.
        subscriptions.find { it.hasFreeTrialOffer() }?.run {
            val parsedPeriod = subscriptionPeriod?.let { periodFormatter.formatToString(it) }
            if (parsedPeriod != null) {
                val trialPeriod =
                    periodFormatter.formatToDays(freeTrialPeriod ?: Period.ZERO)
                val parsedCurrency = priceFormatter.formatMonetaryAmount(price)
                params += mapOf(
                    "price" to Text.of(parsedCurrency),
                    "duration" to Text.of(parsedPeriod),
                    "daysCount" to Text.of(trialPeriod.toString()),
                    "additionalString" to trialPeriod.getTrialPeriodText()
                )
            }
        }
        return params
    }

    /**
     * For a positive day count, returns the extra body resource filled with that count and
     * prefixed by a space, ready to follow other text; e.g. 14 gives a space and then the resource
     * text with daysCount 14. Zero or fewer days give an empty string.
     */
    private fun Int.getTrialPeriodText(): IText {
        return if (this > 0) {
            Text.of(
                Text.of(" {text}"),
                mapOf(
                    "text" to Text.of(
                        Text.of(R.string.choose_subscription_mobile_body_text_extra),
                        mapOf(
                            "daysCount" to Text.of(toString())
                        )
                    )
                )
            )
        } else {
            Text.of("")
        }
    }

    /**
     * The legal template is returned with no placeholder values filled in.
     */
    fun provideLegal(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        return templateProvider.provideLegalTemplate(subscriptions)
    }
}

private fun List<NeutronSubscriptionDetailsEntity>.getFreeTrialDays(transform: (Period) -> Int) =
    find { it.freeTrialPeriod != null }?.freeTrialPeriod?.let(transform) ?: DEFAULT_TRIAL_PERIOD

/**
 * Both helpers read only the first product and turn a missing value or a null formatter result
 * into an empty string.
 */
private fun List<NeutronSubscriptionDetailsEntity>.getFirstProductPeriod(transform: (Period) -> String?) =
    firstOrNull()?.subscriptionPeriod?.let(transform).orEmpty()

private fun List<NeutronSubscriptionDetailsEntity>.getFirstProductPrice(transform: (MonetaryAmount) -> String?) =
    firstOrNull()?.price?.let(transform).orEmpty()
