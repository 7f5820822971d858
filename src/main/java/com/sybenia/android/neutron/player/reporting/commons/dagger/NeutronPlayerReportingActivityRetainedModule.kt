/*
 * Tells Hilt which concrete class to supply when player code in the activity-retained component
 * asks for one of eight reporter or listener interfaces. Each abstract @Binds method takes the
 * implementation as its only parameter and returns the interface, so Dagger generates the wiring
 * and no method body ever runs. Dagger must be able to obtain each implementation for the graph to
 * compile. Because the module is installed in ActivityRetainedComponent, these bindings are
 * visible there and in its child components, which outlive configuration changes such as rotation.
 */
package com.sybenia.android.neutron.player.reporting.commons.dagger

import com.sybenia.android.neutron.player.reporting.commons.internal.CloseCaptionsEventListener
import com.sybenia.android.neutron.player.reporting.commons.internal.VideoEdenRelatedReporterImpl
import com.sybenia.android.neutron.player.reporting.commons.internal.maxstreams.MaxStreamsReachedReporterImpl
import com.sybenia.android.neutron.player.reporting.commons.internal.multichannel.MultichannelSelectorReporterImpl
import com.sybenia.android.neutron.player.reporting.commons.internal.recommendations.RecommendationsReporterImpl
import com.sybenia.android.neutron.player.reporting.commons.internal.topazrequest.TopazErrorReporterImpl
import com.sybenia.android.neutron.player.reporting.commons.internal.upnext.UpNextReporterImpl
import com.ralleria.android.neutron.modulesapi.player.captions.CloseCaptionsEvent
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.ralleria.android.neutron.modulesapi.upsell.UpSellEndCardReporter
import com.sybenia.android.neutron.player.reporting.commons.internal.upsell.UpSellEndCardReporterImpl
import com.quadafen.android.player.auth.TopazErrorReporter
import com.quadafen.android.player.plugin.captions.CaptionsController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NeutronPlayerReportingActivityRetainedModule {

    /**
     * Changing a parameter type here changes which implementation every injector of the returned
     * interface receives.
     */
    @Binds
    abstract fun bindTopazErrorReporter(topazErrorReporterImpl: TopazErrorReporterImpl): TopazErrorReporter

    @Binds
    abstract fun bindVideoEdenRelatedReporter(impl: VideoEdenRelatedReporterImpl): VideoEdenRelatedReporter

    @Binds
    abstract fun bindMaxStreamsReachedReporter(impl: MaxStreamsReachedReporterImpl): MaxStreamsReachedReporter

    @Binds
    abstract fun bindRecommendationsReporterImpl(impl: RecommendationsReporterImpl): RecommendationsReporter

    @Binds
    abstract fun bindMultichannelSelectorReporter(impl: MultichannelSelectorReporterImpl): MultichannelSelectorReporter

    @Binds
    @CloseCaptionsEvent
    abstract fun bindCaptionsController(impl: CloseCaptionsEventListener): CaptionsController.ObserverBase

    @Binds
    abstract fun bindUpNextReporter(impl: UpNextReporterImpl): UpNextReporter

    @Binds
    abstract fun bindUpSellEndCardReporter(impl: UpSellEndCardReporterImpl): UpSellEndCardReporter
}
