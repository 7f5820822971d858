/*
 * Builds the back stack for opening the main screen at deeplink destinations. A NavDeepLinkBuilder
 * is pointed at the main navigation graph and at the activity class chosen by intentFactory, the
 * destinations are added, and it is turned into a TaskStackBuilder. The sign-in result is then
 * packed as a MainScreenArgument bundle into the first intent, so the main activity receives it
 * the same way as on a normal start.
 */
package com.sybenia.android.neutron.main.internal.navigator

import android.content.ComponentName
import android.content.Context
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import com.sybenia.android.neutron.main.internal.MainActivity
import com.sybenia.android.neutron.main.internal.MainScreenArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.common.addDestinations
import com.ralleria.android.neutron.modulesapi.main.MainScreenDeeplinkTaskStackBuilderFactory
import javax.inject.Inject

/**
 * Both injected values are fixed per instance, so each create call uses the same graph and
 * activity class, and only the destinations and sign-in result vary.
 */
class MainScreenDeeplinkTaskStackBuilderFactoryImpl @Inject constructor(
    @MainNavGraphId private val mainNavGraphId: Int,
    private val intentFactory: ScreenOrientationIntentFactory
) : MainScreenDeeplinkTaskStackBuilderFactory {
    /**
     * successfulSignIn may be null; it is still wrapped in a MainScreenArgument, so the extras are
     * always written when an intent exists at index 0.
     */
    override fun create(context: Context, destinations: List<DeeplinkDestination>, successfulSignIn: SuccessfulSignIn?): TaskStackBuilder {
        // The graph and component name must be set before the destinations are added, so the
        // deeplink resolves in the right graph and starts the right activity.
        return NavDeepLinkBuilder(context)
            .setGraph(mainNavGraphId)
            .setComponentName(createComponentName(context))
            .addDestinations(destinations)
            .createTaskStackBuilder()
            .apply {
                // enrich the intent with main screen argument
                editIntentAt(0)?.putExtras(MainScreenArgument(successfulSignIn).toSavedStateBundle())
            }
    }

    /**
     * The component uses the class returned for MainActivity by intentFactory, not MainActivity
     * itself, so the deeplink targets the same class that normal navigation starts.
     */
    private fun createComponentName(context: Context): ComponentName {
        val clazz = intentFactory.getActivityClass(MainActivity)
        return ComponentName(context, clazz.java.name)
    }
}
