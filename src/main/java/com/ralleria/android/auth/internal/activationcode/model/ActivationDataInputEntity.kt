package com.ralleria.android.auth.internal.activationcode.model

import com.squareup.moshi.Json

/**
 * Asks for an activation code, which the user enters on a second screen to sign this device in.
 */
data class ActivationDataInputEntity(
    val entryPoint: SecondScreenEntryPoint?,
    val mvpdCode: String?
) {
    /**
     * What the user signs in with on the second screen.
     */
    enum class SecondScreenEntryPoint {
        @Json(name = "ralleriaAccountSignIn")
        RALLERIA_ACCOUNT_SIGN_IN,

        @Json(name = "mvpdSignIn")
        MVPD_SIGN_IN
    }
}
