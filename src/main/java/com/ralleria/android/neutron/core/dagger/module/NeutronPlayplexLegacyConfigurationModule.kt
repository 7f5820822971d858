/*
 * Supplies app-wide helpers tied to the playplex configuration: a shared ApplicationLifecycle, a
 * factory that builds MGID formatters on demand, and the PropertyMapper object.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.sybenia.shared.android.databinding.databinding.PropertyMapper
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.config.MGIDFormatter
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NeutronPlayplexLegacyConfigurationModule {

    @Provides
    @Singleton
    fun provideApplicationLifecycle() = ApplicationLifecycle()

    @Provides
    fun provideMGIDFormatterProvider(appConfigurationHolder: ReferenceHolder<AppConfiguration>): MGIDFormatterProvider {
        // The lambda reads appConfigurationHolder on each invocation, so every formatter is built
        // from the AppConfiguration held at call time, not at injection time.
        return MGIDFormatterProvider { MGIDFormatter(appConfigurationHolder.get()) }
    }

    @Singleton
    @Provides
    fun providePropertyMapper(): PropertyMapper {
        return PropertyMapper
    }
}
