/*
 * Builds the navigation directions used to leave the profile picker. toCreate returns a direction
 * with only an action id, while toEdit wraps its EditProfileArgument in the private ToEdit class.
 * ToEdit builds a new Bundle each time its arguments are read and stores the argument under the
 * key "argument".
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.android.neutron.profiles.ui.internal.edit.EditProfileArgument
import java.io.Serializable

/**
 * The private constructor means no instance can be created, so callers use only the companion
 * factory functions.
 */
internal class ProfilePickerFragmentDirections private constructor() {
    private data class ToEdit(
        public val argument: EditProfileArgument,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_edit

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the instance, and Parcelable wins
                // when both interfaces apply; if neither applies, reading arguments throws instead
                // of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
                    result.putSerializable("argument", this.argument as Serializable)
                } else {
                    throw UnsupportedOperationException(EditProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun toCreate(): NavDirections = ActionOnlyNavDirections(R.id.to_create)

        public fun toEdit(argument: EditProfileArgument): NavDirections = ToEdit(argument)
    }
}
