/*
 * Builds intents that start one of two activity classes, one for landscape and one for portrait,
 * either bare or carrying a Parcelable argument attached by withArgument. The getArgument
 * extension reads that argument back, typed as the class parameter T, from an activity's
 * saved-state bundle via fromSavedStateBundle.
 */
package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import kotlin.reflect.KClass

open class OrientationActivityCreator<T> constructor(val landscapeActivityClass: KClass<out Activity>,
                                                     val portraitActivityClass: KClass<out Activity>) {

    /**
     * Extract argument from savedState bundle of activity
     *
     * @receiver Activity which should contain not-null Argument in bundle
     * @return Argument object
     */
    fun Activity.getArgument(): T = fromSavedStateBundle()

    /**
     * This method declares its own type parameter bounded by Parcelable, so any Parcelable
     * argument is accepted here.
     */
    fun <T : Parcelable> createPortraitIntent(context: Context, argument: T): Intent =
        Intent(context, portraitActivityClass.java).withArgument(argument)

    fun <T : Parcelable> createLandscapeIntent(context: Context, argument: T): Intent =
        Intent(context, landscapeActivityClass.java).withArgument(argument)

    /**
     * The bare variants add no extras, only the target activity class.
     */
    fun createPortraitIntent(context: Context): Intent =
        Intent(context, portraitActivityClass.java)

    fun createLandscapeIntent(context: Context): Intent =
        Intent(context, landscapeActivityClass.java)
}
