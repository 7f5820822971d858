/*
 * Hilt module in the activity component that supplies the activity-qualified SunsetNavigator,
 * built from the activity's UI component and an orientation-aware intent factory.
 */
package com.sybenia.android.neutron.sunset.ui.dagger

import com.sybenia.android.neutron.sunset.ui.internal.SunsetNavigatorImpl
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.sunset.SunsetNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class SunsetActivityModule {

    /**
     * Both the UI component parameter and the result carry the WithActivity qualifier, so
     * injection points must ask for the qualified binding; no unqualified SunsetNavigator is
     * declared here.
     */
    @Provides
    @WithActivity
    fun provideSunsetNavigator(@WithActivity androidUiComponent: AndroidUiComponent, intentFactory: ScreenOrientationIntentFactory): SunsetNavigator =
        SunsetNavigatorImpl(androidUiComponent, intentFactory)
}
