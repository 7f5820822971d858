/*
 * Provides the navigation action from the edit screen to the delete screen. toDelete wraps a
 * DeleteProfileArgument in a NavDirections whose action id is R.id.to_delete and whose Bundle
 * carries the argument under the key "argument". The private constructor leaves the companion
 * factory as the only entry point.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.DeleteProfileArgument

import java.io.Serializable

@SuppressWarnings("FinalNewline")
class EditProfileFragmentDirections private constructor() {
    private data class ToDelete(
        val argument: DeleteProfileArgument
    ) : NavDirections {
        override val actionId: Int = R.id.to_delete

        /**
         * Builds a fresh Bundle on each read and stores the argument as Parcelable or
         * Serializable, depending on what DeleteProfileArgument implements; it throws if the
         * argument is neither.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
                    result.putSerializable("argument", this.argument as Serializable)
                } else {
                    throw UnsupportedOperationException(DeleteProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toDelete(argument: DeleteProfileArgument): NavDirections = ToDelete(argument)
    }
}
