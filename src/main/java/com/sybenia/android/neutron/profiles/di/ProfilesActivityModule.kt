/*
 * Binds ProfilesNavigator to the flag-switching facade and ShowProfilePickerStrategy to its
 * implementation inside Hilt's ActivityComponent. Activity-level injection points, and the
 * components below them, receive these classes whenever they ask for either interface.
 */
package com.sybenia.android.neutron.profiles.di

import com.sybenia.android.neutron.profiles.ProfilesNavigatorFacade
import com.sybenia.android.neutron.profiles.ShowProfilePickerStrategyImpl
import com.ralleria.android.neutron.modulesapi.profiles.ShowProfilePickerStrategy
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal abstract class ProfilesActivityModule {
    @Binds
    internal abstract fun bindProfilesNavigator(impl: ProfilesNavigatorFacade): ProfilesNavigator

    @Binds
    internal abstract fun bindShowProfilePickerStrategy(impl: ShowProfilePickerStrategyImpl): ShowProfilePickerStrategy
}
