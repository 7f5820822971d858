/*
 * Tells Hilt which classes to use in each activity's component when the picker's fragment factory
 * and navigator interfaces are injected, so code scoped to an activity depends only on the
 * interfaces.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.dagger

import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdPickerNavigator
import com.zalravio.android.neutron.mvpdpicker.ui.MvpdPickerFragmentFactoryImpl
import com.zalravio.android.neutron.mvpdpicker.ui.MvpdPickerNavigatorImpl
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdPickerFragmentFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal abstract class MvpdPickerActivityModule {

    @Binds
    abstract fun bindMvpdPickerFragmentFactory(mvpdPickerFragmentFactoryImpl: MvpdPickerFragmentFactoryImpl): MvpdPickerFragmentFactory

    @Binds
    abstract fun bindMvpdPickerNavigator(mvpdPickerNavigatorImpl: MvpdPickerNavigatorImpl): MvpdPickerNavigator
}
