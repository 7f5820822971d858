package com.ralleria.android.neutron.chromecast.internal.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY_NAME
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfigHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object NeutronCastViewModelModule {

    /**
     * The page that the screen's argument names for cast button clicks; a screen whose argument
     * names none reports an empty page.
     */
    @Provides
    fun provideCastPageViewReportingConfig(savedStateHandle: SavedStateHandle): CastPageViewReportingConfig =
        (savedStateHandle.get<Any>(SAVED_STATE_ARGUMENT_KEY_NAME) as? CastPageViewReportingConfigHolder)
            ?.castPageViewReporting
            ?: CastPageViewReportingConfig(funnel = "", targetEntity = null, template = "")
}
