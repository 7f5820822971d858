/*
 * Hilt module that provides an UpsellNavigator for activities, qualified with WithActivity so it
 * stays apart from the WithFragment binding used in fragments.
 */
package com.sybenia.android.neutron.upsell.ui.dagger

import com.sybenia.android.neutron.upsell.ui.internal.UpsellNavigatorImpl
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class UpsellActivityModule {

    /**
     * Uses the WithActivity-qualified AndroidUiComponent, so the navigator works through the host
     * activity. With no scope annotation, each injection gets a new UpsellNavigatorImpl.
     */
    @Provides
    @WithActivity
    fun provideUpsellNavigator(
        @WithActivity androidUiComponent: AndroidUiComponent,
        intentFactory: ScreenOrientationIntentFactory
    ): UpsellNavigator =
        UpsellNavigatorImpl(
            androidUiComponent = androidUiComponent,
            intentFactory = intentFactory
        )
}
