/*
 * Builds navigation actions that lead from the premium account screen to the email and password
 * editing screens. Each factory wraps its argument in a private data class. That class's actionId
 * names a fixed navigation action, and its arguments getter packs the argument into a new Bundle
 * under the key "argument" every time it is read.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.settings.premium.ui.R
import java.io.Serializable

/**
 * The private constructor means only the companion factories are used.
 */
public class PremiumAccountFragmentDirections private constructor() {
  public companion object {
    public fun toEditEmail(argument: ChangeEmailArgument): NavDirections = ToEditEmail(argument)

    public fun toEditPassword(argument: ChangePasswordArgument): NavDirections =
        ToEditPassword(argument)
  }

  /**
   * Being a data class, two directions built from equal arguments compare equal.
   */
  private data class ToEditEmail(
    public val argument: ChangeEmailArgument,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_editEmail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so an argument class implementing both Parcelable and
        // Serializable is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ChangeEmailArgument::class.java)) {
          result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeEmailArgument::class.java)) {
          result.putSerializable("argument", this.argument as Serializable)
        } else {
          // This throws only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(ChangeEmailArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same as ToEditEmail, but for the password editing action and ChangePasswordArgument.
   */
  private data class ToEditPassword(
    public val argument: ChangePasswordArgument,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_editPassword

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same order applies here: Parcelable wins over Serializable.
        if (Parcelable::class.java.isAssignableFrom(ChangePasswordArgument::class.java)) {
          result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangePasswordArgument::class.java)) {
          result.putSerializable("argument", this.argument as Serializable)
        } else {
          throw UnsupportedOperationException(ChangePasswordArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
