/*
 * Supplies the media controls plugin for a player context and the configuration that shapes the
 * controls. A caller fills a ConfigurationBuilder and builds a Configuration, then bindPlugin
 * either returns the plugin already registered in the context or creates one and registers it. The
 * new plugin holds a function that runs on each playerCreated call. That function builds a
 * MediaControlsPlayerBinding for that player from the shared Configuration, a progress scheduler
 * supplier and a fresh RegisteringRepeater of MediaControlsDelegate, whose receiver failures are
 * reported as nonfatal errors.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.android.player.plugin.VMNPlayerPluginBase
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Consumer
import com.quadafen.functional.Function
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.Utils
import android.content.res.Resources
import android.view.View

/**
 * The plugin's only per-player work is handing binding creation to the supplied function; the
 * delegate and plugin manager passed to playerCreated are not used.
 */
class MediaControlsPlugin(
    private val bindingSupplier: Function<VMNVideoPlayer, MediaControlsPlayerBinding>
) : VMNPlayerPluginBase<MediaControlsPlayerBinding>() {

    override fun playerCreated(
        videoPlayer: VMNVideoPlayer,
        delegateRepeater: VMNPlayerDelegate,
        playerPluginManager: PlayerPluginManager
    ): MediaControlsPlayerBinding {
        // The function runs on every playerCreated call, so each call yields a newly built binding
        // rather than a shared one.
        return bindingSupplier.apply(videoPlayer)
    }

    override fun close() {
    }

    /**
     * Mutable holder of option values, read once by the Configuration constructor; each setter
     * returns the same builder so calls chain before build, and later changes do not alter an
     * already built Configuration.
     */
    class ConfigurationBuilder(internal val playerContext: VMNPlayerContext) {
        /**
         * Defaults are ad markers shown, learn-more link, loading views and accessibility off, no
         * listeners, and timeouts left null until Configuration resolves them.
         */
        internal var showAdMarkers = true
        internal var showFWLearnMoreLink = false
        private var showThumbnails = false
        internal var accessibilityEnabled = false
        internal var controlsHideTimeouts: ControlsHideTimeouts? = null
        internal var showLoadingViews = false
        /**
         * The default factory forwards every argument, in the same order, to the
         * MediaControlsPresenter constructor; replace it through mediaControlsPresenterFactory to
         * supply a different presenter.
         */
        internal var mediaControlsPresenterFactory: MediaControlsPresenterFactory = object : MediaControlsPresenterFactory {
            override fun newPresenter(
                view: View,
                resources: Resources?,
                delegator: MediaControlsDelegate,
                playerBinding: MediaControlsPlayerBinding,
                scheduler: Scheduler?,
                controlsHideTimeouts: ControlsHideTimeouts,
                showTracks: Boolean,
                accessibilityEnabled: Boolean,
                mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
                innovidVisibilityUseCase: InnovidVisibilityUseCase?
            ): MediaControlsPresenter {
                return MediaControlsPresenter(view,
                        resources,
                        delegator,
                        playerBinding,
                        scheduler,
                        controlsHideTimeouts,
                        showTracks,
                        accessibilityEnabled,
                        mediaControlsVisibilityChangesListener,
                        innovidVisibilityUseCase)
            }
        }
        internal var mediaControlsEventListener: MediaControlsEventListener? = null
        internal var mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener? =
            null
        internal var innovidVisibilityUseCase: InnovidVisibilityUseCase? = null

        fun showAdMarkers(pShowAdMarkers: Boolean): ConfigurationBuilder =
            apply { showAdMarkers = pShowAdMarkers }

        fun showFWLearnMoreLink(pShowFWLearnMoreLink: Boolean): ConfigurationBuilder =
            apply { showFWLearnMoreLink = pShowFWLearnMoreLink }

        fun showThumbnails(pShowThumbnails: Boolean): ConfigurationBuilder =
            apply { showThumbnails = pShowThumbnails }

        fun accessibilityEnabled(pAccessibilityEnabled: Boolean): ConfigurationBuilder =
            apply { accessibilityEnabled = pAccessibilityEnabled }

        fun controlsHideTimeouts(pControlsHideTimeouts: ControlsHideTimeouts?) =
            apply { controlsHideTimeouts = pControlsHideTimeouts }

        fun showLoadingViews(pShowLoadingViews: Boolean) =
            apply { showLoadingViews = pShowLoadingViews }

        fun mediaControlsPresenterFactory(v: MediaControlsPresenterFactory) =
            apply { mediaControlsPresenterFactory = v }

        fun mediaControlsEventListener(controlsEventListener: MediaControlsEventListener?) =
            apply { this.mediaControlsEventListener = controlsEventListener }

        fun mediaControlsVisibilityChangesListener(controlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?) =
                apply { this.mediaControlsVisibilityChangesListener = controlsVisibilityChangesListener }

        fun innovidVisibilityUseCase(innovidVisibilityUseCase: InnovidVisibilityUseCase) = apply {
            this.innovidVisibilityUseCase = innovidVisibilityUseCase
        }

        fun build() = Configuration(this)
    }

    /**
     * Snapshot of a builder taken when build is called, shared by every binding the plugin creates
     * for its players.
     */
    class Configuration(builder: ConfigurationBuilder) {
        val playerContext: VMNPlayerContext =
            Utils.requireArgument("playerContext", builder.playerContext)
        val showAdMarkers = builder.showAdMarkers
        val showFWLearnMoreLink = builder.showFWLearnMoreLink
        /**
         * Track selection is not a builder option: it follows the context's isUvpPlayerEnabled
         * flag as read at build time.
         */
        val showTrackSelection = builder.playerContext.isUvpPlayerEnabled
        /**
         * A null timeout setting is passed to Utils.withDefault together with
         * ControlsHideTimeouts.DEFAULT, which lets this field be declared non-null.
         */
        val controlsHideTimeouts: ControlsHideTimeouts = Utils.withDefault(builder.controlsHideTimeouts,
            ControlsHideTimeouts.DEFAULT)
        val mediaControlsPresenterFactory = builder.mediaControlsPresenterFactory
        val showLoadingViews = builder.showLoadingViews
        val accessibilityEnabled = builder.accessibilityEnabled
        /**
         * An empty anonymous listener replaces null; this compiles only because every
         * MediaControlsEventListener member has a default body, so readers can call it without a
         * null check.
         */
        val mediaControlsEventListener =
            builder.mediaControlsEventListener ?: object : MediaControlsEventListener {}
        val mediaControlsVisibilityChangesListener = builder.mediaControlsVisibilityChangesListener
        val innovidVisibilityUseCase = builder.innovidVisibilityUseCase
    }

    companion object {

        fun bindPlugin(playerContext: VMNPlayerContext): MediaControlsPlugin {
            return bindPlugin(ConfigurationBuilder(playerContext).build())
        }

        fun bindPlugin(pluginConfiguration: Configuration): MediaControlsPlugin {
            // orElseGet runs the construction supplier only when the context has no
            // MediaControlsPlugin, so an existing plugin is returned unchanged and the passed
            // configuration is then ignored.
            return pluginConfiguration.playerContext.findPlugin(MediaControlsPlugin::class.java)
                .orElseGet { constructNewMediaControlsPlugin(pluginConfiguration) }
        }

        private fun constructNewMediaControlsPlugin(configuration: Configuration): MediaControlsPlugin {
            return MediaControlsPlugin(Function { p ->
                buildControlsBinding(configuration,
                        p)
            }).also {
                // Registered in the same context that bindPlugin searches through findPlugin.
                configuration.playerContext.registerPlugin(it)
            }
        }

        private fun buildControlsBinding(configuration: Configuration,
                                         p: VMNVideoPlayer): MediaControlsPlayerBinding {
            val errorHandler = configuration.playerContext.errorHandler
            val progressSchedulerSupplier =
                configuration.playerContext.playerProvider.provideProgressSchedulerSupplier()
            // A receiver failure becomes a GENERAL_ERROR exception carrying this player's context,
            // an added message and NONFATAL level, then goes to the context's error handler.
            val receiverErrorConsumer = Consumer<RuntimeException> { error ->
                errorHandler.fail(
                    p.exceptionWithContext(ErrorCode.GENERAL_ERROR, error)
                        .addMessage("Delegate receiver failed in MediaControlsPlayerBinding")
                        .setLevel(PlayerException.Level.NONFATAL))
            }
            // A new repeater is built for each player and is given the error consumer above.
            val mediaControlsDelegateAggregator = RegisteringRepeater(
                    MediaControlsDelegate::class.java,
                    receiverErrorConsumer)
            return MediaControlsPlayerBinding(p,
                progressSchedulerSupplier,
                configuration,
                    mediaControlsDelegateAggregator)
        }
    }
}
