package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import kotlin.reflect.KClass

/**
 * Class which helps to implement the starting activity in a type-safe manner.
 *
 * Example:
 * ````kotlin
 *
 * @Parcelize
 * data class ActivityMessage(val messageText: String)
 *
 *
 * class TargetActivity {
 *
 *     // The activity has to have a companion object of type ActivityCreator<T> with the activity class and
 *     // the argument type.
 *     companion object: ActivityCreator<ActivityMessage>(TargetActivity::class)
 *
 *     fun onCreate() {
 *         // Thanks to the kotlin type-system we always know the type of args here
 *         val args = argument
 *
 *         // The args type is ActivityMessage
 *         Timber.e(args.messageText)
 *     }
 * }
 *
 * class SourceActivity {
 *
 *     fun startActivity() {
 *         val arg = ActivityMessage("Hello World")
 *         startActivity(TargetActivity.createIntent(this, arg))
 *     }
 * }
 *
 *
 * ````
 * @param T an argument type provided to [Activity]
 */
open class ActivityCreator<T : Any>(internal val activityClass: KClass<out Activity>) {

    /**
     * The arguments of the activity
     */
    val Activity.argument: T
        get() = this.fromSavedStateBundle()
}
