package com.ralleria.android.neutron.commons.dagger.savedstate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

/* Keys */
inline fun <reified T : Any> SavedStateHandle.get(): T {
    // Every helper in this file uses one key, so a screen carries at most one argument. The cast
    // to T is not checked here; a screen without its argument fails here.
    return get<T>(SAVED_STATE_ARGUMENT_KEY_NAME)!!
}

inline fun <reified T : Any> SavedStateHandle.getLiveData(): LiveData<T?> {
    return getLiveData<T?>(SAVED_STATE_ARGUMENT_KEY_NAME)
}

const val SAVED_STATE_ARGUMENT_KEY_NAME = "argument"

/* Writing */
fun <T : Parcelable> T.toSavedStateBundle() = Bundle().apply {
    putParcelable(SAVED_STATE_ARGUMENT_KEY_NAME, this@toSavedStateBundle)
}

fun <T : Parcelable> Intent.withArgument(data: T): Intent = this.putExtra(SAVED_STATE_ARGUMENT_KEY_NAME, data)

/**
 * Replaces any arguments the fragment already had.
 */
fun <T : Parcelable, F : Fragment> F.withArgument(data: T): F = this.apply { arguments = data.toSavedStateBundle() }

/* Reading */
fun <T : Any> Activity.fromSavedStateBundle(): T =
    intent.extras?.get(SAVED_STATE_ARGUMENT_KEY_NAME) as T

fun <T : Any> Fragment.fromSavedStateBundle(): T =
    arguments?.get(SAVED_STATE_ARGUMENT_KEY_NAME) as T

fun <T : Parcelable> Bundle.fromSavedStateBundle(): T =
    this.getParcelable(SAVED_STATE_ARGUMENT_KEY_NAME)!!

/**
 * Returns false when the intent has no extras at all.
 */
fun Intent.hasSavedStateBundle() = this.extras?.containsKey(SAVED_STATE_ARGUMENT_KEY_NAME) == true
