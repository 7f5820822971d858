package com.ralleria.android.neutron.auth.commons.error

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.auth.commons.R

/**
 * The texts that the auth fail screen shows for one kind of failure.
 */
interface ErrorMessagesStrategy {
    val header: IText
    val message: IText
}

open class DefaultErrorMessagesStrategy : ErrorMessagesStrategy {
    override val header: IText = Text.of(R.string.auth_commons_error_header)
    override val message: IText = Text.of(R.string.auth_commons_error_message)
}

/**
 * The provider's own message replaces the default one.
 */
class ProviderErrorMessagesStrategy(providerMessage: String) : DefaultErrorMessagesStrategy() {
    override val message: IText = Text.of(providerMessage)
}

/**
 * The provider did not grant the permission the app needs; the message names the provider.
 */
class MissingPermissionStrategy(providerName: String) : DefaultErrorMessagesStrategy() {
    override val message: IText = Text.of(
        Text.of(R.string.auth_commons_error_missing_permission),
        mapOf("provider" to Text.of(providerName))
    )
}

class NothingRestoredErrorMessagesStrategy : ErrorMessagesStrategy {
    override val header: IText = Text.of(R.string.auth_commons_error_restore_header)
    override val message: IText = Text.of(R.string.auth_commons_error_restore_message)
}

/**
 * A store failure of an in-app purchase; the message tells what the store reported.
 */
class D2cErrorMessagesStrategy(storeErrorCode: StoreErrorCode) : DefaultErrorMessagesStrategy() {
    override val message: IText = when (storeErrorCode) {
        StoreErrorCode.FEATURE_NOT_SUPPORTED -> Text.of(
            listOf(
                Text.of(R.string.auth_commons_error_feature_not_supported_first),
                Text.of(R.string.auth_commons_error_feature_not_supported_second)
            ),
            "\n"
        )
        StoreErrorCode.SERVICE_UNAVAILABLE,
        StoreErrorCode.SERVICE_DISCONNECTED -> Text.of(R.string.auth_commons_error_service_unavailable)
        StoreErrorCode.BILLING_UNAVAILABLE -> Text.of(R.string.auth_commons_error_billing_unavailable)
        else -> Text.of(R.string.auth_commons_error_message)
    }
}

internal fun isMissingPermissionError(serverResponse: NetworkErrorModel.ServerResponse?): Boolean =
    serverResponse?.errorCode == AuthSuiteBackendError.Code.MISSING_PERMISSION
