/*
 * Hilt module that provides an UpsellNavigator for fragments, qualified with WithFragment so it
 * stays apart from the WithActivity binding used in activities.
 */
package com.sybenia.android.neutron.upsell.ui.dagger

import com.sybenia.android.neutron.upsell.ui.internal.UpsellNavigatorImpl
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class UpsellFragmentModule {

    /**
     * Uses the WithFragment-qualified AndroidUiComponent, so the navigator works through the
     * fragment. With no scope annotation, each injection gets a new UpsellNavigatorImpl.
     */
    @Provides
    @WithFragment
    fun provideUpsellNavigator(
        @WithFragment androidUiComponent: AndroidUiComponent,
        intentFactory: ScreenOrientationIntentFactory
    ): UpsellNavigator =
        UpsellNavigatorImpl(
            androidUiComponent = androidUiComponent,
            intentFactory = intentFactory
        )
}
