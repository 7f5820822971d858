/*
 * Gives each fragment's component a ParentGateNavigator under the WithFragment qualifier, built
 * from that fragment's AndroidUiComponent and ScreenOrientationIntentFactory. The method has no
 * scope, so a new ParentGateNavigatorImpl is made for each request.
 */
package com.ralleria.android.neutron.parentgate.integrationapi

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator
import com.ralleria.android.neutron.parentgate.internal.ParentGateNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class ParentGateFragmentModule {

    @Provides
    @WithFragment
    fun provideParentGateNavigator(
        @WithFragment androidUiComponent: AndroidUiComponent,
        intentFactory: ScreenOrientationIntentFactory
    ): ParentGateNavigator = ParentGateNavigatorImpl(androidUiComponent, intentFactory)
}
