/*
 * Builds explicit intents for the activity class held by an ActivityCreator.
 */
@file:JvmName("ActivityCreatorKt")

package com.ralleria.android.neutron.commons.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument

/**
 * The Parcelable argument is attached to the intent through withArgument.
 */
fun <T : Parcelable> ActivityCreator<T>.createIntent(context: Context, argument: T): Intent {
    return Intent(context, activityClass.java).withArgument(argument)
}

/**
 * A Unit creator takes no argument, so the intent gets no extras here.
 */
fun ActivityCreator<Unit>.createIntent(context: Context): Intent {
    return Intent(context, activityClass.java)
}
