/*
 * Tracks the video playing on the cast player and reports cast connection changes, connect errors
 * and route selections. The events-bus subscription starts in the constructor and keeps the latest
 * VideoItem from player-update events. The session subscription starts only when the
 * post-initialization Completable runs. On connect, the stored video is turned into a cast item
 * and a session lookup is started, while the report uses the castItem field as it stands at that
 * moment.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.sybenia.shared.rx.neverDispose
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.chromecast.internal.reporting.CastConnectionEventsReporter
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import com.quadafen.playplex.cast.integrationapi.ConnectionState
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.internal.event.SessionEvent
import com.quadafen.playplex.cast.internal.event.SessionEventAcceptor
import com.quadafen.playplex.cast.toCastVideoItem
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChromeCastSessionEventSubscriber @Inject constructor(
    private val castSubjectHolder: CastSubjectHolder,
    private val reporter: CastConnectionEventsReporter,
    private val castConstantProvider: CastConstantProvider,
    private val videoItemSessionProvider: VideoItemSessionProvider,
    neutronCastEventsBus: NeutronCastEventsBus
) : PostInitializationStep {

    /**
     * Collects the bus subscription and each session lookup started on connect.
     */
    private val disposables = CompositeDisposable()
    /**
     * Latest video from a NeutronCastPlayerVideoUpdated event; it stays NONE until one arrives.
     */
    private var videoItem: VideoItem = VideoItem.NONE
    /**
     * Last cast item with session data from getLastPlayingPosition; it is what the connect report
     * sends.
     */
    private var castItem: CastItem = CastItem.NONE

    init {
        disposables += neutronCastEventsBus
            .asObservable()
            .subscribe(::onNeutronCastEvent, ::onNeutronCastError)
    }

    /**
     * The subscription is made inside fromAction, so it happens only when the returned Completable
     * is subscribed, and each such subscription adds another listener that is never disposed.
     */
    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        return Completable
            .fromAction {
                castSubjectHolder.sessionSubject
                    .subscribe(::onSessionEvent)
                    .neverDispose
            }
    }

    /**
     * Every other event type is ignored.
     */
    internal fun onNeutronCastEvent(neutronCastEvent: NeutronCastEvent) {
        if (neutronCastEvent is NeutronCastEvent.NeutronCastPlayerVideoUpdated) {
            videoItem = neutronCastEvent.videoItem
        }
    }

    internal fun onNeutronCastError(throwable: Throwable?) {
        // Logs the throwable's cause rather than the throwable itself, so a null throwable or one
        // without a cause logs no exception.
        Timber.e("Could not get NeutronCastEvent", throwable?.cause)
    }

    /**
     * Asks for session data asynchronously. On success castItem is replaced; on error it keeps its
     * previous value and the failure is logged.
     */
    private fun getLastPlayingPosition() {
        val session = videoItem.toCastVideoItem()
        disposables += videoItemSessionProvider
            .getVideoItemWithSession(session)
            .subscribeBy(
                onSuccess = { castItem = it },
                onError = { throwable ->
                    Timber.e("CastItem couldn't be updated with last position before disconnection", throwable)
                }
            )
    }

    internal fun onSessionEvent(sessionEvent: SessionEvent) {
        sessionEvent.accept(object : SessionEventAcceptor.ConnectivityAcceptor() {
            override fun onConnected() {
                // The report on the next line reads castItem at once, so it carries this lookup's
                // result only if the provider emits before returning.
                getLastPlayingPosition()
                reportConnectStatus(castItem, ConnectionState.CONNECTED, castConstantProvider)
            }

            // Disconnect reports the item carried by the event, not the stored field.
            override fun onDisconnected(item: CastItem) {
                reportConnectStatus(item, ConnectionState.DISCONNECTED, castConstantProvider)
            }

            override fun accept(error: SessionEvent.SessionError) {
                // Base handling runs first; a report is sent only when the error is a connect
                // error.
                super.accept(error)
                // Only report the connect error
                reportError(error.connectError)
            }

            // Base handling runs before the route selection and device name are reported.
            override fun accept(event: SessionEvent.RouteSelectChangedEvent) {
                super.accept(event)
                reportRouteSelected(event.routeSelected, event.deviceName)
            }
        })
    }

    private fun reportError(connectError: Boolean) {
        if (connectError) reporter.reportConnectError()
    }

    private fun reportConnectStatus(
        castItem: CastItem,
        connection: ConnectionState,
        castConstantProvider: CastConstantProvider
    ) {
        // Connect and disconnect are reported only when the provider is a CastPageNameProvider,
        // which supplies the page value; with any other provider this does nothing.
        if (castConstantProvider is CastPageNameProvider) {
            reporter.reportCastConnectionStatus(
                castItem,
                connection,
                castConstantProvider.provideReportingValue()
            )
        }
    }

    private fun reportRouteSelected(routeSelected: Boolean, deviceName: String) {
        reporter.reportRouteSelected(routeSelected, deviceName)
    }
}
