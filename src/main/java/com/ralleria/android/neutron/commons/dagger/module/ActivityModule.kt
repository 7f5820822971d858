/*
 * Supplies activity-level Hilt bindings that all derive from the hosting FragmentActivity: its
 * lifecycle, fragment manager, content-view cutout provider, UI component and back navigator. The
 * @WithActivity qualifier keeps these apart from fragment-level bindings of the same types. The
 * update-overlay navigator is then built on top of the qualified fragment manager.
 */
package com.ralleria.android.neutron.commons.dagger.module

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.android.ui.CutoutHeightProvider
import com.sybenia.shared.android.viewbinding.contentView
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorImpl
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigator
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigatorFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal class ActivityModule {
    /**
     * Passes the activity's supportFragmentManager directly rather than the qualified binding, so
     * back navigation works on the activity's top-level fragment stack.
     */
    @Provides
    fun provideUiBackNavigator(activity: FragmentActivity, parentIntentNavigationController: ParentIntentNavigationController): UiBackNavigator =
        UiBackNavigatorImpl(activity, activity.supportFragmentManager, parentIntentNavigationController)

    @Provides
    @WithActivity
    internal fun provideCutoutHeightProvider(activity: FragmentActivity): CutoutHeightProvider =
        CutoutHeightProvider(rootView = activity.contentView)

    @Provides
    @WithActivity
    fun provideLifecycleOwner(activity: FragmentActivity): LifecycleOwner = activity

    @Provides
    @WithActivity
    fun provideLifecycle(activity: FragmentActivity): Lifecycle = activity.lifecycle

    @Provides
    @WithActivity
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    @Provides
    @WithActivity
    fun provideAndroidUiComponent(activity: FragmentActivity, factory: AndroidUiComponentFactory): AndroidUiComponent = factory.create(activity)

    /**
     * Requires the host activity to be an AppCompatActivity; the cast throws ClassCastException
     * otherwise.
     */
    @Provides
    fun provideAppCompatActivity(activity: FragmentActivity): AppCompatActivity = activity as AppCompatActivity

    @Provides
    fun provideUpdateOverlayNavigator(
        @WithActivity fragmentManager: FragmentManager,
        factory: UpdateOverlayNavigatorFactory
    ): UpdateOverlayNavigator {
        return factory.create(fragmentManager)
    }
}
