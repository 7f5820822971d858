/*
 * Builds the navigation directions from the premium legal screen to the legal document
 * destination. The companion factory wraps the argument in a private NavDirections whose action id
 * names that destination. Its argument bundle is rebuilt on each read.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.legal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.settings.premium.ui.R
import com.ralleria.android.neutron.settings.premium.ui.internal.account.PremiumLegalDocumentArgument
import java.io.Serializable

/**
 * The private constructor allows no instances, so callers reach the directions only through the
 * companion.
 */
class PremiumLegalFragmentDirections private constructor() {
  private data class ToPremiumLegalDocument(
    public val argument: PremiumLegalDocumentArgument
  ) : NavDirections {
    public override val actionId: Int = R.id.to_premiumLegalDocument

    public override val arguments: Bundle
      /**
       * The cast is written for a generic argument type, so the never-succeeds warning is
       * suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PremiumLegalDocumentArgument::class.java)) {
          result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PremiumLegalDocumentArgument::class.java)) {
          result.putSerializable("argument", this.argument as Serializable)
        } else {
          // If the argument type implements neither interface, reading arguments fails at runtime
          // instead of building a bundle.
          throw UnsupportedOperationException(PremiumLegalDocumentArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, which keeps the private data class hidden from callers.
     */
    public fun toPremiumLegalDocument(argument: PremiumLegalDocumentArgument): NavDirections =
        ToPremiumLegalDocument(argument)
  }
}
