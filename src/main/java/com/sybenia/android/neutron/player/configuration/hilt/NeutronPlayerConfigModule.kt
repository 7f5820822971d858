/*
 * Supplies the singleton graph's TopazDpCheckMapper: every injection point receives
 * TopazDpCheckMapper.EMPTY, with nothing built here.
 */
package com.sybenia.android.neutron.player.configuration.hilt

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NeutronPlayerConfigModule {

    @Provides
    fun provideTopazDpCheckMapper(): TopazDpCheckMapper = TopazDpCheckMapper.EMPTY
}
