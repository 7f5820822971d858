/*
 * Wraps the edit screen's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "argument". Writing checks whether EditProfileArgument is
 * Parcelable or Serializable and stores it that way. Reading requires the key to be present and
 * its value to be non-null, and throws IllegalArgumentException otherwise. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

@SuppressWarnings(
    "FinalNewline",
    "LongLine",
)
data class EditProfileFragmentArgs(
    val argument: EditProfileArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // EditProfileArgument implements Parcelable, so this first branch is the one taken and the
        // value is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
            result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
            result.putSerializable("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(EditProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle and uses the same key, so fromSavedStateHandle can
     * find it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
            result.set("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
            result.set("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(EditProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            // Sets the class loader before reading so the Parcelable argument can be unmarshalled
            // with this module's classes.
            bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
            val __argument: EditProfileArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(EditProfileArgument::class.java) || Serializable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type;
                    // a stored null passes the cast and is rejected below.
                    __argument = bundle.get("argument") as EditProfileArgument?
                } else {
                    throw UnsupportedOperationException(EditProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The argument is non-null, so a key mapped to null is rejected rather than
                // producing args with no argument.
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                } else {
                    return EditProfileFragmentArgs(argument = __argument)
                }
            } else {
                // A missing key is an error because this argument has no default value.
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
            val __argument: EditProfileArgument?
            if (savedStateHandle.contains("argument")) {
                if (Parcelable::class.java.isAssignableFrom(EditProfileArgument::class.java) || Serializable::class.java.isAssignableFrom(EditProfileArgument::class.java)) {
                    __argument = savedStateHandle.get<EditProfileArgument?>("argument")
                } else {
                    throw UnsupportedOperationException(EditProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value")
                } else {
                    return EditProfileFragmentArgs(argument = __argument)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
