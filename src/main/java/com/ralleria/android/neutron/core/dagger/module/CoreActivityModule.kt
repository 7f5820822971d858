/*
 * Supplies activity-scoped Hilt bindings derived from the host FragmentActivity: a coroutine
 * scope, optional deep link data and navigation controllers. The two qualifiers keep the
 * ContentNavigationController bindings apart. That lets the @WithUpdateCheck one take the
 * @WithActivity one as a constructor argument without Dagger resolving it to itself.
 */
package com.ralleria.android.neutron.core.dagger.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.sybenia.android.neutron.update.UpdateController
import com.sybenia.android.neutron.update.UpdateProvider
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithUpdateCheck
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.core.splash.ContentNavigationControllerWithUpdateImpl
import com.ralleria.android.neutron.core.splash.InitialNavigationControllerImpl
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.quadafen.executor.CoroutineDispatcherProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class CoreActivityModule {

    /**
     * Tied to the activity lifecycle, so coroutines launched in this scope are cancelled when the
     * activity is destroyed.
     */
    @WithActivity
    @Provides
    fun provideActivityCoroutineScope(activity: FragmentActivity): CoroutineScope =
        activity.lifecycleScope

    /**
     * Yields null when fromSavedStateBundle finds no DeeplinkDataHolder, so injection sites must
     * accept a nullable DeeplinkData.
     */
    @WithActivity
    @Provides
    fun provideDeepLinkData(activity: FragmentActivity): DeeplinkData? =
        activity.fromSavedStateBundle<DeeplinkDataHolder>()?.deeplinkData

    /**
     * Has no scope annotation, so each injection builds a new wrapper; dispatcherProvider and the
     * update dependencies are passed straight into it.
     */
    @WithUpdateCheck
    @Provides
    internal fun provideContentNavigationControllerWithUpdate(
        updateProvider: UpdateProvider,
        updateController: UpdateController,
        @WithActivity contentNavigationController: ContentNavigationController,
        dispatcherProvider: CoroutineDispatcherProvider
    ): ContentNavigationController = ContentNavigationControllerWithUpdateImpl(
        updateProvider,
        updateController,
        contentNavigationController,
        dispatcherProvider
    )

    /**
     * Exposes the injectable implementation under its interface type.
     */
    @Provides
    internal fun provideInitialNavigationController(impl: InitialNavigationControllerImpl): InitialNavigationController = impl
}
