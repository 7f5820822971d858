/*
 * Wires the Bento reporting module into the Hilt singleton graph. The abstract `@Binds` functions
 * alias each internal implementation to the interface that other code injects. The companion
 * object supplies objects that Dagger cannot build through an injectable constructor. The two
 * tracking managers share the ReportValueTrackingManager type and differ only in their type
 * argument: PageInfo versus EntryLocation.
 */
package com.ralleria.android.neutron.bento.integrationapi.dagger

import android.app.Application
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.bento.internal.LoggerReportingImpl
import com.ralleria.android.neutron.bento.internal.NeutronBentoDependencyFactory
import com.ralleria.android.neutron.bento.internal.ReportMapFactoryImpl
import com.ralleria.android.neutron.bento.internal.VisitorIdProviderImpl
import com.ralleria.android.neutron.bento.internal.authsuite.AuthSuiteMarketingIdsUpdater
import com.ralleria.android.neutron.bento.internal.reportbuilders.PageNameBuilderImpl
import com.ralleria.android.neutron.bento.internal.reporter.ExternalProcessPageViewReporterImpl
import com.ralleria.android.neutron.bento.internal.reporter.NavigationClickedReporterImpl
import com.ralleria.android.neutron.bento.internal.reporter.PageViewReporterImpl
import com.ralleria.android.neutron.bento.internal.trackingmanager.BentoPersistentPageTrackingManager
import com.ralleria.android.neutron.bento.internal.trackingmanager.EntryLocationPersistentTrackingManager
import com.ralleria.android.neutron.modulesapi.adobe.VisitorIdProvider
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bento.MarketingIdsUpdater
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.ralleria.android.neutron.modulesapi.bento.reporter.ExternalProcessPageViewReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.android.bento.adobeanalytics.wrapper.VisitorIdLoader
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.BentoWrapper
import com.quadafen.playplex.reporting.bento.LoggerReporting
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BentoModule {

    /**
     * Dagger includes generic type arguments in its binding keys. Because of that, this binding
     * and the EntryLocation one below do not clash even though both target
     * ReportValueTrackingManager.
     */
    @Binds
    internal abstract fun bindPageTrackingManager(impl: BentoPersistentPageTrackingManager): ReportValueTrackingManager<PageInfo>

    @Binds
    internal abstract fun bindEntryLocationTrackingManager(impl: EntryLocationPersistentTrackingManager): ReportValueTrackingManager<EntryLocation>

    @Binds
    internal abstract fun bindPageNameBuilder(impl: PageNameBuilderImpl): PageNameBuilder

    /**
     * Only aliases PageViewReporterImpl to PageViewReporter. Whether a single instance is shared
     * depends on the implementation's own scope annotation, not on this binding.
     */
    @Binds
    internal abstract fun providePageViewReporter(impl: PageViewReporterImpl): PageViewReporter

    @Binds
    internal abstract fun bindNavigationClickedReporter(impl: NavigationClickedReporterImpl): NavigationClickedReporter

    @Binds
    internal abstract fun bindExternalProcessPageViewReporter(impl: ExternalProcessPageViewReporterImpl): ExternalProcessPageViewReporter

    /**
     * Injecting ReportMapFactory yields ReportMapFactoryImpl, so every consumer of the interface
     * gets this module's implementation.
     */
    @Binds
    internal abstract fun bindReportMapFactory(impl: ReportMapFactoryImpl): ReportMapFactory

    @Binds
    internal abstract fun bindLoggerReporting(impl: LoggerReportingImpl): LoggerReporting

    @Binds
    internal abstract fun bindVisitorIdProvider(impl: VisitorIdProviderImpl): VisitorIdProvider

    /**
     * Backs MarketingIdsUpdater with the auth-suite implementation. Any injection of the interface
     * therefore pulls in that class's dependencies.
     */
    @Binds
    internal abstract fun bindMarketingIdsUpdater(impl: AuthSuiteMarketingIdsUpdater): MarketingIdsUpdater

    companion object {
        @Provides
        @Singleton
        fun provideVisitorIdLoader(): VisitorIdLoader = VisitorIdLoader.INSTANCE

        /**
         * Built once per singleton component. It needs the Application, the internal dependency
         * factory and a BentoConfig. If any of these lacks a binding in the graph, the component
         * fails to compile.
         */
        @Singleton
        @Provides
        internal fun provideBentoWrapper(
            app: Application,
            bentoDependencyFactory: NeutronBentoDependencyFactory,
            bentoConfig: BentoConfig
        ): BentoWrapper {
            // Constructed directly instead of through injection. Any change to BentoWrapper's
            // constructor parameters must therefore be mirrored in this call.
            return BentoWrapper(
                app,
                bentoDependencyFactory,
                bentoConfig
            )
        }
    }
}
