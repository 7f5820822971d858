/*
 * Hilt module in the singleton component that wires the Bento app context data pieces: the update
 * trigger, the vuid provider, the tracker, and five updaters gathered into one set. The trigger
 * receives that set and the vuid provider, so an updater bound here with IntoSet is started
 * without further changes.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata

import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.AuthSuiteAppContextDataUpdater
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.BentoAppContextDataUpdater
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.BentoVuidProvider
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.CmsAppContextDataUpdater
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.CoppaAppContextDataUpdater
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.NavIdAppContextDataUpdater
import com.ralleria.android.neutron.bento.internal.appcontextdata.updater.OfflineModeAppContextDataUpdater
import com.ralleria.android.neutron.bento.internal.tracker.NeutronBentoTrackerImpl
import com.ralleria.android.neutron.modulesapi.bento.appcontextdata.BentoAppContextDataUpdateTrigger
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Registers the app context data updaters, the trigger that starts them and the Bento tracker.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface BentoAppContextDataModule {
    @Binds
    fun bindUpdateTrigger(impl: BentoAppContextDataUpdateTriggerImpl): BentoAppContextDataUpdateTrigger

    /**
     * AuthSuiteAppContextDataUpdater fills two roles: it provides the vuid, and it is also one of
     * the set's updaters below.
     */
    @Binds
    fun bindVuidProvider(impl: AuthSuiteAppContextDataUpdater): BentoVuidProvider

    @Binds
    fun bindNeutronBentoTracker(impl: NeutronBentoTrackerImpl): NeutronBentoTracker

    /**
     * IntoSet adds each of these bindings to the Set<BentoAppContextDataUpdater> that
     * BentoAppContextDataUpdateTriggerImpl injects, and the trigger starts every member of it.
     */
    @Binds
    @IntoSet
    fun bindAuthSuiteUpdater(impl: AuthSuiteAppContextDataUpdater): BentoAppContextDataUpdater

    @Binds
    @IntoSet
    fun bindNavIdUpdater(impl: NavIdAppContextDataUpdater): BentoAppContextDataUpdater

    @Binds
    @IntoSet
    fun bindCmsUpdater(impl: CmsAppContextDataUpdater): BentoAppContextDataUpdater

    @Binds
    @IntoSet
    fun bindCoppaUpdater(impl: CoppaAppContextDataUpdater): BentoAppContextDataUpdater

    @Binds
    @IntoSet
    fun bindOfflineModeUpdater(impl: OfflineModeAppContextDataUpdater): BentoAppContextDataUpdater
}
