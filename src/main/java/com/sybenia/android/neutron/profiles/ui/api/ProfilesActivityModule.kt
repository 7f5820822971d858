/*
 * Binds two ProfilesNavigator implementations in the activity component, told apart by the
 * WithUiType qualifier. The framework one and the Compose one are both available, and the
 * injection point picks one by naming a UiType.
 */
package com.sybenia.android.neutron.profiles.ui.api

import com.sybenia.android.neutron.profiles.ui.internal.ProfilesNavigatorImpl
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesNavigatorImpl as ComposeProfilesNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.UiType
import com.ralleria.android.neutron.commons.dagger.WithUiType
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class ProfilesActivityModule {

    /**
     * Injection points qualified with UiType.FRAMEWORK get the non-Compose navigator.
     */
    @WithUiType(UiType.FRAMEWORK)
    @Binds
    internal abstract fun bindProfilesNavigator(impl: ProfilesNavigatorImpl): ProfilesNavigator

    /**
     * Injection points qualified with UiType.COMPOSE get the Compose navigator.
     */
    @WithUiType(UiType.COMPOSE)
    @Binds
    internal abstract fun bindComposeProfilesNavigator(impl: ComposeProfilesNavigatorImpl): ProfilesNavigator
}
