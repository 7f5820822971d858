/*
 * Implements SunsetNavigator by launching SunsetActivity for a result through the UI component.
 * The launch intent comes from the orientation-aware intent factory, built with that component's
 * own context.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import com.ralleria.android.auth.commonutil.androidui.ActivityLauncher
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.utils.OrientationActivityCreator
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.sunset.SunsetNavigator

internal class SunsetNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
    private val intentFactory: ScreenOrientationIntentFactory,
) : SunsetNavigator {
    override fun navigate() {
        androidUiComponent.launchActivityForResult(
            intentFactory.create(androidUiComponent.context, SunsetActivity),
        )
    }
}
