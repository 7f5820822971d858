/*
 * States of a code-based activation flow: a pending code with its URLs, which may lack a QR code
 * URL, the two sign-in outcomes, and separate errors for fetching the code and for verifying it.
 */
package com.ralleria.android.neutron.auth.usecase.activation

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

sealed class ActivationState {
    data class CodeRetrievalError(val error: NetworkErrorModel) : ActivationState()
    data class ActivationPending(
        val code: String,
        val activationUrl: String,
        val activationQrCodeUrl: String?,
    ) : ActivationState()

    object Authorized : ActivationState()
    object Unauthorized : ActivationState()
    data class CodeVerificationError(val error: NetworkErrorModel) : ActivationState()
}
