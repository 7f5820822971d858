/*
 * Builds the dialog UI configurations for account screens: sign-out, verification email sent,
 * email changed, clearing watch or search history, and generic or network errors. The dialog style
 * is chosen once, at construction, from the PREMIUM_SETTINGS flag. Every dialog made by one
 * instance therefore shares that style, and a flag change after construction is not seen. Methods
 * returning DialogConfig attach one of the public tag constants. Methods returning only
 * DialogUiConfig leave the tag to the caller.
 */
package com.ralleria.android.neutron.account.commons

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject

class AccountDetailsDialogsConfigFactory @Inject constructor(
    featureFlagValueProvider: FeatureFlagValueProvider
) {
    /**
     * The public tags let callers match a shown dialog back to the method that built it.
     */
    companion object {
        const val SIGN_OUT_DIALOG_TAG = "sign_out_dialog"
        private const val resendEmailTag = "resent_email_dialog"
        private const val changeEmailInformationTag = "changeEmailInformationTag"

        const val CLEAR_WATCH_HISTORY_TAG = "clear-watch-history"
        const val CLEAR_SEARCH_HISTORY_TAG = "clear-search-history"
        const val GENERIC_ERROR_TAG = "generic-error-tag"
        const val NETWORK_ERROR_TAG = "network-error-tag"

        private const val singOutDialogView = "settings/subscription-account-details/sign-out/confirm"
        private const val premiumSignOutDialogMobileView = "settings/menu/sign-out"
    }

    /**
     * Read once per factory instance: PaladinInformation when the flag is on, Information
     * otherwise.
     */
    private val informationDialogStyle: DialogStyle = if (featureFlagValueProvider.isEnabled(FeatureFlag.PREMIUM_SETTINGS)) {
        DialogStyle.PaladinInformation
    } else {
        DialogStyle.Information
    }

    fun createSignOutDialog(): DialogUiConfig {
        // The title resource is paired with a map binding the "Brand" key to the brand-name
        // string. The sign-out title is the only text here built with a substitution map.
        val title = Text.of(
            Text.of(R.string.account_commons_sign_out_title),
            mapOf("Brand" to Text.of(R.string.account_commons_sign_out_brand_name))
        )
        val message = Text.of(R.string.account_commons_sign_out_message)
        val negativeText = Text.of(R.string.account_commons_sign_out_negative)
        val positiveText = Text.of(R.string.account_commons_sign_out_positive)

        // The sign-out dialog is the only untagged config with both a positive and a negative
        // button.
        return DialogUiConfig(style = informationDialogStyle,
            title = title,
            message = message,
            positiveButtonText = positiveText,
            negativeButtonText = negativeText
        )
    }

    /**
     * Only a positive button is set, so this dialog offers a single acknowledgement action.
     */
    fun createResendEmailDialog(): DialogUiConfig {
        val title = Text.of(R.string.account_commons_verification_email_dialog_title)
        val message = Text.of(R.string.account_commons_verification_email_dialog_message)
        val positiveText = Text.of(R.string.account_commons_verification_email_dialog_action_button)

        return DialogUiConfig(style = informationDialogStyle,
            title = title,
            message = message,
            positiveButtonText = positiveText
        )
    }

    /**
     * Same shape as the resend dialog: title, message and one positive button.
     */
    fun createEmailChangedDialogConfig(): DialogUiConfig {
        return DialogUiConfig(style = informationDialogStyle,
            title = Text.of(R.string.account_commons_change_email_information_title),
            message = Text.of(R.string.account_commons_change_email_information_message),
            positiveButtonText = Text.of(R.string.account_commons_change_email_ok)
        )
    }

    /**
     * There is no message, only a title with Clear and Cancel buttons. The search-history variant
     * below differs only in its tag and title.
     */
    fun createClearWatchHistoryDialogConfig(): DialogConfig {
        return DialogConfig(
            tag = CLEAR_WATCH_HISTORY_TAG,
            uiConfig = DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(R.string.account_commons_clear_watch_history_title),
                positiveButtonText = Text.of(R.string.account_commons_clear),
                negativeButtonText = Text.of(R.string.account_commons_cancel)
            )
        )
    }

    fun createClearSearchHistoryDialogConfig(): DialogConfig {
        return DialogConfig(
            tag = CLEAR_SEARCH_HISTORY_TAG,
            uiConfig = DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(R.string.account_commons_clear_search_history_title),
                positiveButtonText = Text.of(R.string.account_commons_clear),
                negativeButtonText = Text.of(R.string.account_commons_cancel)
            )
        )
    }

    /**
     * Title and message come from the shared commons resources. The button reuses the account
     * module's change-email OK label.
     */
    fun createGenericErrorDialogConfig(): DialogConfig {
        return DialogConfig(
            tag = GENERIC_ERROR_TAG,
            uiConfig = DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(com.ralleria.android.neutron.commons.R.string.generic_error_dialog_title),
                message = Text.of(com.ralleria.android.neutron.commons.R.string.generic_error_dialog_message),
                positiveButtonText = Text.of(R.string.account_commons_change_email_ok)
            )
        )
    }

    /**
     * Identical in shape to the generic error, but adds the commons network-error icon.
     */
    fun createNetworkErrorDialogConfig(): DialogConfig {
        return DialogConfig(
            tag = NETWORK_ERROR_TAG,
            uiConfig = DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(com.ralleria.android.neutron.commons.R.string.connection_error_dialog_title),
                message = Text.of(com.ralleria.android.neutron.commons.R.string.connection_error_dialog_message),
                positiveButtonText = Text.of(R.string.account_commons_change_email_ok),
                iconId = com.ralleria.android.neutron.commons.R.drawable.commons_ic_network_error
            )
        )
    }
}
