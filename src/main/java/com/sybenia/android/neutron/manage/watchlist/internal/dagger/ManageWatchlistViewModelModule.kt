/*
 * Supplies the watchlist screen's WatchlistArgument to view-model-scoped injection by reading it
 * from the view model's SavedStateHandle, so any view model in this component can take it as a
 * constructor parameter.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.dagger

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.manage.watchlist.internal.WatchlistArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class ManageWatchlistViewModelModule {

    @Provides
    fun provideArgument(savedStateHandle: SavedStateHandle): WatchlistArgument {
        return savedStateHandle.get()
    }
}
