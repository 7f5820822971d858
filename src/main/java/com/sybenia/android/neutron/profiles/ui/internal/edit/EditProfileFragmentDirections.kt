/*
 * Builds navigation directions from the edit screen to the delete screen, packing the
 * DeleteProfileArgument into a Bundle under the key "argument".
 */
package com.sybenia.android.neutron.profiles.ui.internal.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.android.neutron.profiles.ui.internal.delete.DeleteProfileArgument
import java.io.Serializable

/**
 * The private constructor means directions are obtained only through the companion's toDelete.
 */
internal class EditProfileFragmentDirections private constructor() {
    companion object {
        fun toDelete(argument: DeleteProfileArgument): NavDirections = ToDelete(argument)
    }

    private data class ToDelete(val argument: DeleteProfileArgument) : NavDirections {
        override val actionId: Int = R.id.to_delete

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
                    result.putSerializable("argument", this.argument as Serializable)
                } else {
                    // Reached only if the argument type implements neither interface.
                    throw UnsupportedOperationException(DeleteProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
