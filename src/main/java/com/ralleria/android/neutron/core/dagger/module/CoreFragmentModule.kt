/*
 * Fragment-level bindings: DetailsNavigator is aliased to DetailsNavigatorFacade, and the
 * companion object provides a fragment coroutine scope and optional deep link data read from the
 * fragment's saved state.
 */
package com.ralleria.android.neutron.core.dagger.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.core.details.DetailsNavigatorFacade
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class CoreFragmentModule {

    @Binds
    internal abstract fun bindDetailsNavigator(impl: DetailsNavigatorFacade): DetailsNavigator

    companion object {
        /**
         * Uses the fragment's own lifecycleScope rather than its view lifecycle, so work lasts
         * until the fragment itself is destroyed.
         */
        @WithFragment
        @Provides
        fun provideFragmentCoroutineScope(fragment: Fragment): CoroutineScope =
            fragment.lifecycleScope

        /**
         * Null when fromSavedStateBundle finds no DeeplinkDataHolder for this fragment.
         */
        @WithFragment
        @Provides
        fun provideDeepLinkData(fragment: Fragment): DeeplinkData? =
            fragment.fromSavedStateBundle<DeeplinkDataHolder>()?.deeplinkData
    }
}
