/*
 * Binds the player upsell pieces into each activity's Hilt graph. Both view-model providers
 * resolve PlayerUpsellViewModelImpl from the same FragmentActivity, so within one activity the
 * upsell screen and the screen-overlay entry share one instance. The inflater is given the
 * activity-scoped lifecycle owner.
 */
package com.sybenia.neutron.android.player.upsell.di

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.sybenia.neutron.android.player.upsell.internal.MobilePlayerUpsellInflater
import com.sybenia.neutron.android.player.upsell.internal.PlayerUpsellViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(ActivityComponent::class)
class PlayerUpsellActivityModule {

    @Provides
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun provideUpsellEndcardViewModelProvider(fragmentActivity: FragmentActivity) =
        ExternalViewModelProvider<PlayerUpsellViewModel> {
            // The viewModels lookup sits inside the lambda, so it runs only when the provider is
            // invoked, and it returns the instance held in the activity's ViewModelStore.
            fragmentActivity.viewModels<PlayerUpsellViewModelImpl>().value
        }

    @Provides
    @IntoSet
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun provideScreenOverlayViewModelProvider(fragmentActivity: FragmentActivity) =
        ExternalViewModelProvider<ScreenOverlayViewModel> {
            fragmentActivity.viewModels<PlayerUpsellViewModelImpl>().value
        }

    @Provides
    fun providePlayerUpsellInflater(
        @WithActivity lifecycleOwner: LifecycleOwner
    ): PlayerUpsellInflater = MobilePlayerUpsellInflater(lifecycleOwner)
}
