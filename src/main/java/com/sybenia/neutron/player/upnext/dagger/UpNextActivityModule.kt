/*
 * Hilt bindings for the up-next feature in the activity component: an inflater tied to the
 * activity's lifecycle owner, and two view model providers. Both providers fetch
 * UpNextViewModelImpl through the activity's viewModels() delegate. Within one activity's
 * ViewModelStore, the view model exposed as UpNextViewModel and the one added to the
 * ScreenOverlayViewModel set are therefore the same instance.
 */
package com.sybenia.neutron.player.upnext.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.sybenia.neutron.player.upnext.internal.UpNextInflaterImpl
import com.sybenia.neutron.player.upnext.internal.UpNextViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(ActivityComponent::class)
class UpNextActivityModule {

    @Provides
    fun provideUpNextInflater(@WithActivity lifecycleOwner: LifecycleOwner): UpNextInflater =
        UpNextInflaterImpl(lifecycleOwner)

    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideUpNextViewModelProvider(
        fragmentActivity: FragmentActivity
    ) = ExternalViewModelProvider<UpNextViewModel> {
        // The delegate is lazy, so the view model is created or looked up only when this lambda
        // runs and the value is read on the next line.
        val viewModel: UpNextViewModelImpl by fragmentActivity.viewModels()
        viewModel
    }

    /**
     * This lands in a set of overlay view model providers, and it returns the same
     * UpNextViewModelImpl instance as the UpNextViewModel provider above.
     */
    @Provides
    @IntoSet
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideScreenOverlayViewModelProvider(
        fragmentActivity: FragmentActivity
    ) = ExternalViewModelProvider<ScreenOverlayViewModel> {
        val viewModel: UpNextViewModelImpl by fragmentActivity.viewModels()
        viewModel
    }
}
