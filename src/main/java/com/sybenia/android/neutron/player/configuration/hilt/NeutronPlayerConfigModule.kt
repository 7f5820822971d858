package com.sybenia.android.neutron.player.configuration.hilt

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import dagger.Module
import dagger.Provides

@Module
class NeutronPlayerConfigModule {

    /**
     * Always supplies TopazDpCheckMapper.EMPTY; this module binds no other mapper.
     */
    @Provides
    fun provideTopazDpCheckMapper(): TopazDpCheckMapper = TopazDpCheckMapper.EMPTY
}
