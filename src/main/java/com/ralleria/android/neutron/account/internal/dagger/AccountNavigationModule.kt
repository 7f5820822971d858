/*
 * Hilt wiring for account navigation. The singleton component binds the navigator factory. The
 * activity and fragment components each build a qualified AccountNavigator by wrapping their
 * activity or fragment in an AndroidUiComponent and passing it to that factory. The activity
 * component also resolves SignInNavigator to the fragment navigator, and the fragment component
 * adds the store operations controller.
 */
package com.ralleria.android.neutron.account.internal.dagger

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.internal.AccountFragmentNavigator
import com.ralleria.android.neutron.account.internal.AccountNavigatorFactoryImpl
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.account.SignInNavigator
import com.sybenia.android.neutron.account.managesubscription.StoreOperationsNavigationController
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AccountNavigationModule {
    @Binds
    fun bindAccountNavigatorFactory(impl: AccountNavigatorFactoryImpl): AccountNavigatorFactory
}

@Module
@InstallIn(ActivityComponent::class)
object AccountActivityNavigationModule {
    @Provides
    @WithActivity
    fun provideAccountNavigator(activity: Activity, factory: AccountNavigatorFactory): AccountNavigator =
        factory.create(AndroidUiComponent.Factory.create(activity))

    /**
     * Resolves SignInNavigator to AccountFragmentNavigator, which replaces fragments in that
     * activity's content view.
     */
    @Provides
    fun provideSignInNavigator(navigator: AccountFragmentNavigator): SignInNavigator = navigator
}

@Module
@InstallIn(FragmentComponent::class)
object AccountFragmentNavigationModule {
    @Provides
    @WithFragment
    fun provideAccountNavigator(fragment: Fragment, factory: AccountNavigatorFactory): AccountNavigator =
        factory.create(AndroidUiComponent.Factory.create(fragment))

    /**
     * The controller registers itself on the fragment's lifecycle and launches purchase flows from
     * the fragment's activity.
     */
    @Provides
    @WithFragment
    fun provideStoreOperationsNavigationController(
        @WithFragment lifecycleOwner: LifecycleOwner,
        @WithFragment androidUiComponent: AndroidUiComponent
    ): StoreOperationsNavigationController = StoreOperationsNavigationController(lifecycleOwner, androidUiComponent)
}
