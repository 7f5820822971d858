/*
 * Builds the static UI setup for the sign-up screen: tooltip, marketing and legal texts, gender
 * dropdown items, visibility flags and the generic error dialog. Callers pass in click and
 * selection callbacks, which are wired into the legal text links and dropdown items. The feature
 * flags are read each time the config is built, not cached.
 */
package com.ralleria.android.neutron.account.signup

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.signup.factories.Gender
import com.ralleria.android.neutron.account.signup.factories.GenderDropdownItemsFactory
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject

/**
 * The class and its builder method are open, so subclasses can replace the produced config.
 */
open class SignUpUiConfigBuilder @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val legalTextBuilder: LegalTextBuilder,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val genderDropdownItemsFactory: GenderDropdownItemsFactory,
) {
    /**
     * These genders are handed to the dropdown factory in this order, and the list holds every
     * Gender branch that GenderMapper covers.
     */
    private val genders = listOf(
        Gender.PreferNotToSay,
        Gender.Female,
        Gender.Male,
        Gender.NonBinary,
        Gender.Other,
    )

    /**
     * Each call makes a new SignUpUiConfigData. The privacy and terms callbacks are passed to
     * LegalTextBuilder for the underlined link texts, and onGenderSelected goes to the dropdown
     * factory. The marketing opt-in uses appLocalConfig.appNameRes for its brand placeholder,
     * while the tooltip and sign-in label use account_sign_up_app_name under a "Brand" key. The
     * error dialog can be cancelled and has only a positive button.
     */
    open fun createSignUpUiConfigData(
        onPrivacyPolicyPressed: () -> Unit,
        onTermsOfUsePressed: () -> Unit,
        onGenderSelected: (Gender) -> Unit,
    ): SignUpUiConfigData = SignUpUiConfigData(
        birthdateTooltipBody = Text.of(
            R.string.account_sign_up_tooltip_dob_info,
            "Brand" to R.string.account_sign_up_app_name,
        ),
        marketingOptInCheckboxVisible = featureFlagValueProvider.isEnabled(FeatureFlag.MARKETING_OPT_IN_ENABLED),
        genderDropdownItems = genderDropdownItemsFactory.create(genders, onGenderSelected),
        marketingOptInText = Text.of(
            Text.of(R.string.account_sign_up_marketing_opt_in),
            mapOf("brand" to Text.of(appLocalConfig.appNameRes)),
        ),
        legalText = Text.of(
            legalTextBuilder.buildLegalText(
                formattedLegalText = Text.of(Text.of(R.string.account_sign_up_legal)),
                appNameText = Text.of(R.string.account_sign_up_legal_app_name),
                privacyPolicyText = Text.of(R.string.account_sign_up_privacy),
                termsOfUseText = Text.of(R.string.account_sign_up_terms),
                onTermsOfUseClick = onTermsOfUsePressed,
                onPrivacyPolicyClick = onPrivacyPolicyPressed,
                isUnderlined = true,
            ),
        ),
        signInSectionLabel = Text.of(
            Text.of(R.string.account_sign_up_sign_in_label),
            mapOf("Brand" to Text.of(R.string.account_sign_up_app_name)),
        ),
        genderAndDobFieldsVisible = featureFlagValueProvider.isEnabled(FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED),
        errorDialogConfig = DialogUiConfig(
            style = DialogStyle.Error,
            title = Text.of(R.string.account_sign_up_generic_error_title),
            message = Text.of(R.string.account_sign_up_generic_error_message),
            cancelable = true,
            positiveButtonText = Text.of(R.string.account_sign_up_ok_dialog_action_button),
        ),
    )
}
