/*
 * Builds navigation directions out of the profile picker. toCreate returns an action with no
 * arguments. toEdit wraps an EditProfileArgument in ToEdit, whose arguments Bundle is built anew
 * on every read, with the argument stored under the key "argument".
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.EditProfileArgument

import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ProfilePickerFragmentDirections private constructor() {
    companion object {
        fun toCreate(): NavDirections = ActionOnlyNavDirections(R.id.to_create)
        fun toEdit(argument: EditProfileArgument): NavDirections = ToEdit(argument)
    }

    /**
     * As a data class, two ToEdit instances holding equal arguments compare equal.
     */
    private data class ToEdit(val argument: EditProfileArgument) : NavDirections {
        override val actionId: Int = R.id.to_edit
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The test checks the declared class, not the runtime object, so every instance
                // takes the same branch; Parcelable is tried first, so a type implementing both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
                    bundle.putParcelable("argument", this.argument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
                    bundle.putSerializable("argument", this.argument as Serializable)
                } else {
                    // Thrown when arguments is read, not when toEdit is called.
                    throw UnsupportedOperationException(
                        EditProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return bundle
            }
    }
}
