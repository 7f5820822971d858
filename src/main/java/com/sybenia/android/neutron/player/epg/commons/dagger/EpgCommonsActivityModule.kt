/*
 * Hilt wiring at activity scope for the programme guide. It hands out a deferred accessor to the
 * activity's guide view model and an inflater bound to the activity lifecycle, so both work
 * against the same activity.
 */
package com.sybenia.android.neutron.player.epg.commons.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.player.epg.commons.internal.EpgInflaterImpl
import com.sybenia.android.neutron.player.epg.commons.internal.EpgViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class EpgCommonsActivityModule {

    /**
     * The lambda resolves viewModels only when it is invoked. The activity's view model store
     * returns the same EpgViewModelImpl on every call, and callers see it only as EpgViewModel.
     */
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Provides
    fun provideEpgViewModel(fragmentActivity: FragmentActivity): ExternalViewModelProvider<EpgViewModel> =
        ExternalViewModelProvider { fragmentActivity.viewModels<EpgViewModelImpl>().value }

    /**
     * Each injection builds a new inflater, bound to the activity's lifecycle owner.
     */
    @Provides
    fun provideEpgInflater(@WithActivity lifecycleOwner: LifecycleOwner): EpgInflater =
        EpgInflaterImpl(lifecycleOwner)
}
