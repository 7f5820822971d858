/*
 * Moves a DeleteProfileArgument into and out of a Bundle or SavedStateHandle under the single key
 * "argument". toBundle and toSavedStateHandle write it, while fromBundle and fromSavedStateHandle
 * read it back and reject a missing key or a null value with IllegalArgumentException, so the key
 * string must stay identical in all four methods. Because DeleteProfileArgument implements
 * Parcelable, the Parcelable branches are the ones taken. The Serializable and
 * UnsupportedOperationException branches would only be reached if that type stopped being
 * Parcelable.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DeleteProfileFragmentArgs(
    val argument: DeleteProfileArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the class, not the value, so every call takes the same branch, and
        // the Parcelable test wins when both interfaces match.
        if (Parcelable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
            result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
            result.putSerializable("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(DeleteProfileArgument::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
            result.set("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
            result.set("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(DeleteProfileArgument::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteProfileFragmentArgs {
            // Sets the class loader before any read so the parcelled value can be rebuilt with a
            // loader that can see DeleteProfileArgument's class.
            bundle.classLoader = DeleteProfileFragmentArgs::class.java.classLoader
            val __argument : DeleteProfileArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(DeleteProfileArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
                    // The cast throws ClassCastException if some other type was stored under
                    // "argument".
                    __argument = bundle.get("argument") as DeleteProfileArgument?
                } else {
                    throw UnsupportedOperationException(DeleteProfileArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // because the argument property is non-null.
                if (__argument == null) {
                    throw IllegalArgumentException(
                        "Argument \"argument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return DeleteProfileFragmentArgs(__argument)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : DeleteProfileFragmentArgs {
            val __argument : DeleteProfileArgument?
            if (savedStateHandle.contains("argument")) {
                if (Parcelable::class.java.isAssignableFrom(DeleteProfileArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeleteProfileArgument::class.java)) {
                    // SavedStateHandle needs no class loader step, and the value goes through the
                    // same null and missing-key checks as in fromBundle.
                    __argument = savedStateHandle.get<DeleteProfileArgument?>("argument")
                } else {
                    throw UnsupportedOperationException(DeleteProfileArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argument == null) {
                    throw IllegalArgumentException(
                        "Argument \"argument\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return DeleteProfileFragmentArgs(__argument)
        }
    }
}
