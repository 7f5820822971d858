/*
 * Supplies activity-scoped bindings for the recommendations tray. It maps the tray inflater
 * interface to its implementation and exposes the tray view model through
 * ExternalViewModelProvider. The same view model is also exposed as a ScreenOverlayViewModel. Both
 * providers resolve the view model from the activity's ViewModelStore with its default factory and
 * creation extras.
 */
package com.ralleria.android.neutron.recommended.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.recommended.internal.RecommendationsTrayInflaterImpl
import com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendationsTrayViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class RecommendedVideosActivityModule {

    @Binds
    abstract fun bindRecommendationsTrayInflater(impl: RecommendationsTrayInflaterImpl): RecommendationsTrayInflater

    companion object {
        @Provides
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        fun provideRecommendationsTrayViewModelProvider(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<RecommendationsTrayViewModel> =
            ExternalViewModelProvider {
                // ViewModelLazy.value creates the view model on first access and returns the
                // stored one afterwards. Repeated calls therefore yield one instance for the
                // activity's lifetime.
                ViewModelLazy(
                    RecommendationsTrayViewModelImpl::class,
                    storeProducer = { fragmentActivity.viewModelStore },
                    factoryProducer = { fragmentActivity.defaultViewModelProviderFactory },
                    extrasProducer = { fragmentActivity.defaultViewModelCreationExtras }
                ).value
            }

        /**
         * Unlike the tray provider, this one goes into a set of ScreenOverlayViewModel providers.
         */
        @Provides
        @IntoSet
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        fun provideScreenOverlayViewModelProvider(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<ScreenOverlayViewModel> =
            ExternalViewModelProvider {
                // This requests the same class from the same store under the default key. It
                // therefore returns the very instance used as the tray view model, not a second
                // one.
                ViewModelLazy(
                    RecommendationsTrayViewModelImpl::class,
                    storeProducer = { fragmentActivity.viewModelStore },
                    factoryProducer = { fragmentActivity.defaultViewModelProviderFactory },
                    extrasProducer = { fragmentActivity.defaultViewModelCreationExtras }
                ).value
            }
    }
}
