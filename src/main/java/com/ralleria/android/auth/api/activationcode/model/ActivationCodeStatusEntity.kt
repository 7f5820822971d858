/*
 * Holds an activation code's sign-in status, plus optional cobranding details under mvpd. Each
 * status's toString returns its backend string.
 */
package com.ralleria.android.auth.api.activationcode.model

import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.json.annotation.UseToStringAsJsonName

data class ActivationCodeStatusEntity(
  val signInStatus: SignInStatus,
  val mvpd: MvpdDetails?,
) {
  data class MvpdDetails(val cobranding: Cobranding)

  @UseToStringAsJsonName
  enum class SignInStatus(private val backendValue: String) {
    NOT_STARTED("notStarted"),
    STARTED("started"),
    SUCCEEDED("succeeded"),
    FAILED("failed"),
    CANCELLED("cancelled");

    /**
     * SUCCEEDED, FAILED and CANCELLED count as terminal; NOT_STARTED and STARTED do not.
     */
    val isTerminal: Boolean
      get() = this in listOf(SUCCEEDED, FAILED, CANCELLED)

    /**
     * Example: CANCELLED.toString() returns "cancelled".
     */
    override fun toString() = backendValue
  }
}
