/*
 * Makes PlayerEdenPageDataFactoryImpl the application-wide implementation of
 * PlayerEdenPageDataFactory; the binding has no scope of its own.
 */
package com.sybenia.android.neutron.player.reporting.commons.dagger

import com.sybenia.android.neutron.player.reporting.commons.internal.PlayerEdenPageDataFactoryImpl
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface NeutronPlayerReportingSingletonModule {

    @Binds
    fun bindPlayerEdenPageDataFactory(impl: PlayerEdenPageDataFactoryImpl): PlayerEdenPageDataFactory
}
