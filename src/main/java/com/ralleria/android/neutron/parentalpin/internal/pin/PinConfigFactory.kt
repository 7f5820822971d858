/*
 * Builds what the parental PIN screens display: a roadblock shown before rated content, and a PIN
 * input dialog whose texts, buttons and action type depend on the flow. The roadblock and the
 * ToWatch dialog both take their rating notes and age description from the same two private
 * helpers and share one link mapping, so a change to a helper affects both screens. Only
 * createRoadblockConfig reads app configuration, and it does so to get the learn-more URL.
 */
package com.ralleria.android.neutron.parentalpin.internal.pin

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.pin.PinInputDialogConfig.ActionType.CHANGE
import com.ralleria.android.neutron.parentalpin.internal.pin.PinInputDialogConfig.ActionType.NEW
import com.ralleria.android.neutron.parentalpin.internal.pin.PinInputDialogConfig.ActionType.VERIFY
import com.ralleria.android.neutron.parentalpin.internal.roadblock.RoadblockConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import javax.inject.Inject
import com.ralleria.android.neutron.commons.R as commonsR

class PinConfigFactory @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) {

    /**
     * Passed unchanged to the roadblock and to the ToWatch dialog, pairing the key "termsOfUse"
     * with its link text.
     */
    private val descriptionLinkMapping: Map<String, IText> = mapOf(
        "termsOfUse" to Text.of(R.string.parental_pin_terms_of_use)
    )

    /**
     * A null rating still yields a full roadblock with no icon URL, the default notes and an age
     * of "18". The learn-more URL is fetched on every call.
     */
    suspend fun createRoadblockConfig(contentRating: ContentRating?) =
        RoadblockConfig(
            iconUrl = contentRating?.imageUrl,
            title = R.string.parental_pin_guidance,
            ratingNotes = getRatingNotes(contentRating),
            description = getAgeDescription(contentRating),
            descriptionLinkMapping = descriptionLinkMapping,
            learnMore = Text.of(
                R.string.parental_pin_learn_more_visit_url,
                "url" to ""
            ),
            learnMoreURL = getAppConfigurationUseCase.execute().consentLearnMoreUrl,
        )

    /**
     * The when is the return value and has no else branch, so any new ParentalPinFlowType subtype
     * needs a branch here. Only ToWatch can set an icon and rating notes, so those stay hidden for
     * every other flow.
     */
    fun createPinInputDialogConfig(flowType: ParentalPinFlowType) =
        when (flowType) {
            is ParentalPinFlowType.Verification.ToWatch -> {
                // The flow carries a different rating model. It is converted with
                // toOldContentRating because the helpers take ContentRating.
                PinInputDialogConfig(
                    type = VERIFY(),
                    iconUrl = flowType.contentRating.imageUrl,
                    title = R.string.parental_pin_verification_to_watch_title,
                    ratingNotes = getRatingNotes(flowType.contentRating.toOldContentRating()),
                    description = getAgeDescription(flowType.contentRating.toOldContentRating()),
                    descriptionLinkMapping = descriptionLinkMapping,
                    positiveButtonText = R.string.parental_pin_enter,
                    negativeButtonText = R.string.parental_pin_dialog_cancel,
                    forgotButtonVisible = true
                )
            }

            ParentalPinFlowType.Verification.ToChange -> {
                // VERIFY(true) sets verifyWithMasterPin, while ToWatch keeps the default false.
                PinInputDialogConfig(
                    type = VERIFY(true),
                    title = R.string.parental_pin_verification_to_change_title,
                    description = Text.of(R.string.parental_pin_verification_to_change_description),
                    positiveButtonText = R.string.parental_pin_continue,
                    negativeButtonText = R.string.parental_pin_dialog_cancel,
                    forgotButtonVisible = true
                )
            }

            ParentalPinFlowType.Manage.Change -> {
                PinInputDialogConfig(
                    type = CHANGE,
                    title = R.string.parental_pin_change_pin,
                    description = Text.of(R.string.parental_pin_change_pin_description),
                    positiveButtonText = R.string.parental_pin_save,
                    negativeButtonText = R.string.parental_pin_dialog_cancel,
                    deleteButtonVisible = true
                )
            }

            ParentalPinFlowType.Setup -> {
                PinInputDialogConfig(
                    type = NEW,
                    title = R.string.parental_pin_create_pin,
                    description = Text.of(R.string.parental_pin_create_pin_description),
                    positiveButtonText = R.string.parental_pin_save,
                    negativeButtonText = R.string.parental_pin_dialog_cancel
                )
            }

            ParentalPinFlowType.Manage.Reset -> {
                // Identical to Manage.Change except that deleteButtonVisible keeps its default
                // false.
                PinInputDialogConfig(
                    type = CHANGE,
                    title = R.string.parental_pin_change_pin,
                    description = Text.of(R.string.parental_pin_change_pin_description),
                    positiveButtonText = R.string.parental_pin_save,
                    negativeButtonText = R.string.parental_pin_dialog_cancel
                )
            }

            is ParentalPinFlowType.Roadblock -> {
                // With a null description, isDescriptionVisible is false for this flow.
                PinInputDialogConfig(
                    type = CHANGE,
                    title = R.string.parental_pin_verification_to_change_title,
                    description = null,
                    positiveButtonText = R.string.parental_pin_save,
                    negativeButtonText = R.string.parental_pin_dialog_cancel
                )
            }
        }

    /**
     * Fills the "age" placeholder with the rating type as text. For example, type 12 gives "12",
     * and a null rating or null type gives "18".
     */
    private fun getAgeDescription(contentRating: ContentRating?) =
        Text.withLink(
            R.string.parental_pin_verification_to_watch_description,
            "age" to Text.of((contentRating?.type ?: 18).toString())
        )

    /**
     * Trims the notes and passes them to ensurePostfix with ".". If the rating or its notes are
     * null, the common default notes string is used instead.
     */
    private fun getRatingNotes(contentRating: ContentRating?) =
        contentRating?.notes?.let {
            Text.of(StringUtils.ensurePostfix(it.trim(), "."))
        } ?: Text.of(commonsR.string.default_content_rating_notes)
}
