/*
 * Holds the roadblock screen's display state and turns button presses into events that the
 * navigation controller observes. All display values are computed once at construction from the
 * config, the feature flag and the screen data provider. Server-supplied text wins over local
 * string templates. Kotlin initialises properties in declaration order, so the derived texts must
 * stay below the data and flags they read. Each press reports analytics first and then fires one
 * event.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.glide.integrationapi.ImageSource
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import javax.inject.Inject
import org.threeten.bp.Period

class AuthRoadblockViewModel @Inject constructor(
    private val reporter: AuthRoadblockReporter,
    private val roadblockConfig: AuthRoadblockConfig,
    private val periodFormatter: PeriodFormatter,
    private val priceFormatter: MonetaryAmountFormatter,
    roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    roadblockScreenDataProvider: RoadblockScreenDataProvider,
    flagValueProvider: FeatureFlagValueProvider
) : ViewModel(), AuthRoadblockEventsPublisher {

    override val getStartedEvent = SingleLiveEvent<Void?>()
    override val startUpsellEvent = SingleLiveEvent<Void?>()
    override val signInEvent = SingleLiveEvent<Void?>()
    override val closeEvent = SingleLiveEvent<Void?>()

    val isAccountFlowEnabled = roadblockConfigValueProvider.accountFlowEnabled

    val brandLogoVisible = roadblockConfig.brandLogoVisible

    val singleLineTitle = roadblockConfig.singleLineTitle

    /**
     * Fixed at false; no constructor input changes it.
     */
    val closeButtonVisible: Boolean = false

    /**
     * Fetched once and may be null, in which case every derived text falls back to resources.
     */
    private val roadblockScreenData = roadblockScreenDataProvider.get()

    val isAvodTierEnabled = flagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)

    /**
     * Null when there is no screen data or no subscriptions; subheaderTwo treats null as not
     * eligible.
     */
    val isFreeTrial = roadblockScreenData?.subscriptions?.isEligibleForTrial

    /**
     * Uses the remote background when a URL is present and the bundled drawable otherwise.
     */
    val welcomeScreenBackground: ImageSource = ImageSource.Builder()
        .remote(roadblockScreenData?.backgroundUrl)
        .local(R.drawable.auth_ui_welcome_image)
        .build()

    /**
     * Placeholder values substituted into the title and the default description templates.
     */
    val formattedTextMapping = mapOf(
        "appName" to Text.of(R.string.auth_app_name),
        "brand" to Text.of(R.string.auth_brand_name)
    )

    /**
     * The server header is used as plain text; otherwise the resource template is filled from
     * formattedTextMapping.
     */
    val title: IText = roadblockScreenData?.header?.let { Text.of(it) } ?: Text.of(
        Text.of(R.string.d2c_entryroadblock_title),
        formattedTextMapping
    )

    /**
     * Precedence: a server subheader becomes a one-item array. Otherwise, with the AVOD flag on,
     * the result is a single free-trial line; with it off, it is the three description templates
     * filled with formattedTextMapping. For example, no server subheader with the flag on gives
     * one item.
     */
    val subtitle: Array<IText> = roadblockScreenData?.subheader?.let { arrayOf(Text.of(it)) } ?: if (isAvodTierEnabled) {
        arrayOf(freeTrialSubHeader(roadblockScreenData))
    } else {
        Text.of(
            arrayOf(
                Text.of(R.string.d2c_entryroadblock_description_1),
                Text.of(R.string.d2c_entryroadblock_description_2),
                Text.of(R.string.d2c_entryroadblock_description_3)
            ),
            formattedTextMapping
        )
    }

    /**
     * The server value wins; otherwise the resource line is shown only when trial eligibility is
     * exactly true, and null or false give blank text.
     */
    val subheaderTwo: IText = roadblockScreenData?.subheaderTwo?.let { Text.of(it) } ?: if (isFreeTrial == true) {
        Text.of(R.string.d2c_entryroadblock_second_subheader)
    } else {
        Text.of("")
    }

    val abTestLabel: IText = Text.of(R.string.d2c_entryroadblock_ab_test_label)

    val promoImageAccessibilityDescription = Text.of(
        formattedTextTemplate = Text.of("{promoImage} {brandName}"),
        formattedTextMapping = mapOf(
            "promoImage" to Text.of(R.string.auth_promo_image),
            "brandName" to Text.of(R.string.brand_name_template)
        )
    )

    val brandImageAccessibilityDescription = Text.of(R.string.brand_name_template)

    fun onClosePressed() {
        closeEvent.call()
    }

    fun onGetStarted() {
        reporter.onGetStartedClicked()
        // When promotion by deeplink is enabled, the upsell redirect replaces the age-gate path;
        // the click is reported either way.
        if (roadblockConfig.promoteWithDeeplinkEnabled) {
            startUpsellEvent.call()
        } else {
            getStartedEvent.call()
        }
    }

    fun onSignInClicked() {
        reporter.onSignInClicked()
        signInEvent.call()
    }

    /**
     * Fills the free-trial template with the default subscription's formatted price and period; a
     * missing period leaves the period slot blank.
     */
    private fun freeTrialSubHeader(roadblockScreenData: NeutronRoadblockScreen?): IText {
        val costString = priceFormatter.formatMonetaryAmount(roadblockScreenData?.subscriptions?.defaultSubscription?.price)

        val period: Period? = roadblockScreenData?.subscriptions?.defaultSubscription?.subscriptionPeriod
        val freePeriod = period?.let { periodFormatter.formatToString(period) }
        val timeString = freePeriod?.toString() ?: ""

        return Text.of(
            Text.of(R.string.d2c_entryroadblock_free_trial_subheader),
            mapOf(
                "price" to Text.of(costString),
                "period" to Text.of(timeString)
            )
        )
    }
}
