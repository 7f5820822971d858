/*
 * Lets Hilt supply SkippableRoadblockFragmentNavigator anywhere in the app by binding it to
 * SkippableRoadblockFragmentNavigatorImpl, which Dagger builds through its no-argument injectable
 * constructor. Neither side carries a scope, so each injection gets a new instance.
 */
package com.sybenia.android.neutron.skippableroadblock.dagger

import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator
import com.sybenia.android.neutron.skippableroadblock.internal.SkippableRoadblockFragmentNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SkippableRoadblockModule {

    @Binds
    abstract fun bindSkippableRoadblockFragmentNavigator(
        impl: SkippableRoadblockFragmentNavigatorImpl
    ): SkippableRoadblockFragmentNavigator
}
