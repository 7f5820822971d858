/*
 * Turns a list of subscription products into the auth picker's header, sub-header and legal texts,
 * and turns taps on the legal links into navigation events. Each time onProductsReceived sets
 * skuItems, the derived LiveData fields recompute while they are observed. The sub-header and
 * legal text go through the injected providers and formatters. Legal link taps are reported first
 * and then emitted once through navDirection.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text.Companion.of
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.LegalTextReporter
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject
import org.threeten.bp.Period

class AuthPickerTextsViewModel @Inject constructor(
 priceFormatter: MonetaryAmountFormatter,
 periodFormatter: PeriodFormatter,
 subscriptionTextProvider: MobileSubscriptionTextProvider,
 legalTextBuilder: LegalTextBuilder,
 private val reporter: LegalTextReporter
) : ViewModel() {

    companion object {
        /**
         * Period.ofWeeks(1) holds 7 days, so this constant is 7.
         */
        internal val DEFAULT_TRIAL_PERIOD = Period.ofWeeks(1).days
    }

    /**
     * A SingleLiveEvent, so each policy type is delivered once for the screen to navigate on.
     */
    val navDirection = SingleLiveEvent<PolicyType>()

    /**
     * Until this has a value, the mapped LiveData fields below emit nothing.
     */
    private val skuItems = MutableLiveData<List<NeutronSubscriptionDetailsEntity>>()

    /**
     * Setting value directly means this must run on the main thread.
     */
    fun onProductsReceived(products: NeutronSubscriptionDetails) {
        skuItems.value = products
    }

    val googlePlayErrorText: IText = of(
     of(R.string.auth_google_play_error),
     mapOf("brandName" to of(R.string.auth_brand_name))
    )

    /**
     * Takes the first product whose freeTrialPeriod is not null. For example, a 14-day trial gives
     * daysCount "14", and no trial product gives 7.
     */
    val headerText: LiveData<IText> = skuItems.map { skuList ->
        val headerTextKey = subscriptionTextProvider.provideHeaderText(skuList)
        val skuItem = skuList.firstOrNull { skuItem -> skuItem.freeTrialPeriod != null }
        val trialPeriodDays = skuItem?.freeTrialPeriod?.let {
            periodFormatter.formatToDays(it)
        } ?: DEFAULT_TRIAL_PERIOD
        val trialPeriod = Period.ofDays(trialPeriodDays)

        of(
         of(headerTextKey),
         mapOf(
          "period" to periodFormatter.formatToText(trialPeriod),
          "daysCount" to of(trialPeriodDays.toString()),
          "appName" to of(R.string.auth_app_name)
         )
        )
    }

    val subHeaderText: LiveData<IText> = skuItems.map { skuList ->
        val subHeaderKey = subscriptionTextProvider.provideSubHeaderText(skuList)

        // The placeholders start as empty strings so the template still resolves when no product
        // has a trial offer.
        val args = mutableMapOf(
         "brand" to of(R.string.auth_brand_name),
         "price" to of(""),
         "duration" to of(""),
         "additionalString" to of(""),
         "daysCount" to of("")
        )

        // The arguments are replaced only when a trial-offer product exists and its
        // subscriptionPeriod is not null. Otherwise the empty defaults are kept.
        skuList
         .firstOrNull { skuItem -> skuItem.hasFreeTrialOffer() }
         ?.let { skuItem ->
             skuItem.subscriptionPeriod
              ?.let { subscriptionPeriod ->
                  periodFormatter.formatToString(subscriptionPeriod)
              }
              ?.let { formattedSubscriptionPeriod ->
                  val trialPeriod = skuItem.freeTrialPeriod ?: Period.ZERO
                  val freeTrialDays = periodFormatter.formatToDays(trialPeriod)
                  val price = priceFormatter.formatMonetaryAmount(skuItem.price)

                  args.putAll(
                   mapOf(
                    "price" to of(price),
                    "duration" to of(formattedSubscriptionPeriod),
                    "additionalString" to getTrialPeriodText(freeTrialDays),
                    "daysCount" to of(freeTrialDays.toString())
                   )
                  )
              }
         }
        of(of(subHeaderKey), args)
    }

    /**
     * The key is kept as its own LiveData so legalText rebuilds only from the provider's output.
     */
    private val legalTextProvided = skuItems.map { skuList ->
        subscriptionTextProvider.provideLegalText(skuList)
    }

    val legalText: LiveData<IText> = legalTextProvided.map { legalTextKey ->
        val termsOfServiceText = of(R.string.auth_picker_legal_text_terms_of_use)
        val privacyPolicyText = of(R.string.auth_picker_legal_text_privacy_policy)
        val brandName = of(R.string.auth_app_name)

        of(
         legalTextBuilder.buildLegalText(
          formattedLegalText = legalTextKey,
          appNameText = brandName,
          termsOfUseText = termsOfServiceText,
          privacyPolicyText = privacyPolicyText,
          onTermsOfUseClick = ::onTermOfUseClick,
          onPrivacyPolicyClick = ::onPrivacyPolicyClick
         )
        )
    }

    /**
     * For a count of 3, this yields a leading space plus the extra body text with daysCount "3",
     * ready to append to the sub-header. A count of zero or less yields empty text.
     */
    internal fun getTrialPeriodText(trialPeriod: Int): IText =
     if (trialPeriod > 0) {
         of(
          of(" {text}"),
          mapOf(
           "text" to of(
            of(R.string.auth_picker_body_text_extra),
            mapOf(
             "daysCount" to of(trialPeriod.toString())
            )
           )
          )
         )
     } else {
         of("")
     }

    internal fun onTermOfUseClick() {
        // The tap is reported before navDirection fires, so the report does not depend on whether
        // navigation is handled.
        reporter.onTermsOfUseClick()
        navDirection.value = PolicyType.TERMS_CONDITIONS
    }

    internal fun onPrivacyPolicyClick() {
        reporter.onPrivacyPolicyClick()
        navDirection.value = PolicyType.PRIVACY_POLICY
    }
}
