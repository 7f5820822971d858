/*
 * Mirrors the activity bindings at fragment level, deriving the lifecycle, child fragment manager,
 * cutout provider and UI component from the injected Fragment under @WithFragment. It also
 * provides a DialogFragment cast and two NavController lookups.
 */
package com.ralleria.android.neutron.commons.dagger.module

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.sybenia.shared.android.ui.CutoutHeightProvider
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal class FragmentModule {

    /**
     * requireView() throws IllegalStateException when the fragment has no view yet or its view is
     * destroyed, so request this only while the view exists.
     */
    @Provides
    @WithFragment
    fun provideCutoutHeightProvider(fragment: Fragment): CutoutHeightProvider =
        CutoutHeightProvider(rootView = fragment.requireView())

    @Provides
    @WithFragment
    fun provideLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment

    @Provides
    @WithFragment
    fun provideLifecycle(fragment: Fragment): Lifecycle = fragment.lifecycle

    /**
     * Returns childFragmentManager, so fragments added through it nest inside this fragment rather
     * than the activity.
     */
    @Provides
    @WithFragment
    fun provideFragmentManager(fragment: Fragment): FragmentManager = fragment.childFragmentManager

    @Provides
    @WithFragment
    fun provideAndroidUiComponent(fragment: Fragment, factory: AndroidUiComponentFactory): AndroidUiComponent = factory.create(fragment)

    /**
     * Requires the fragment to be a DialogFragment; any other fragment causes a
     * ClassCastException.
     */
    @Provides
    fun provideDialogFragment(fragment: Fragment): DialogFragment {
        return fragment as DialogFragment
    }

    /**
     * findNavController throws IllegalStateException when no NavController is found. This variant
     * turns that into null, while provideNavController lets it propagate.
     */
    @Provides
    @Optional
    fun provideOptionalNavController(fragment: Fragment): NavController? =
        try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            null
        }

    @Provides
    fun provideNavController(fragment: Fragment): NavController =
        NavHostFragment.findNavController(fragment)
}
