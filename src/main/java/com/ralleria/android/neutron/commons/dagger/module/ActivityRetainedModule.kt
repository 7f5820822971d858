/*
 * Provides bindings for the activity-retained component, which outlives configuration changes.
 * These are a network error delegate taken from its factory and an accessibility data object.
 */
package com.ralleria.android.neutron.commons.dagger.module

import android.content.Context
import com.sybenia.shared.android.ktx.isTouchExplorationEnabled
import com.ralleria.android.neutron.commons.context.accessibility.AccessibilityDataImpl
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.commons.viewmodel.error.NetworkErrorViewModelDelegateFactory
import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData
import com.ralleria.android.neutron.modulesapi.context.accessibility.TouchExplorationEnabled
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal class ActivityRetainedModule {

    /**
     * Carries no scope annotation, so the factory's create() is asked again for every injection.
     */
    @Provides
    fun provideNetworkErrorDelegate(networkErrorViewModelDelegateFactory: NetworkErrorViewModelDelegateFactory): ErrorViewModelDelegate {
        return networkErrorViewModelDelegateFactory.create()
    }

    /**
     * Touch exploration is read once, when this binding is provided, so the returned object keeps
     * that value even if the accessibility setting later changes.
     */
    @Provides
    fun provideAccessibilityData(context: Context): AccessibilityData =
        AccessibilityDataImpl(TouchExplorationEnabled(context.isTouchExplorationEnabled))
}
