/*
 * Holds an activation code with its two URLs. EMPTY sets all three fields to empty strings.
 */
package com.ralleria.android.auth.api.activationcode.model

data class ActivationDataEntity(
  val activationCode: String,
  val activationUrl: String,
  val activationQrCodeUrl: String,
) {
  companion object {
    val EMPTY = ActivationDataEntity(
      activationCode = "",
      activationUrl = "",
      activationQrCodeUrl = ""
    )
  }
}
