/*
 * Runs the mobile video player screen. onCreate sets the video argument, binds the data-binding
 * layout and its view stubs to the activity's view models, and wires cast, picture-in-picture and
 * a bound watchdog service. It then builds the Player once the video surface view hands its view
 * to playerSurfaceConsumer, and hangs trackers, the poster and track selection on that Player. The
 * lateinit player is the state most methods share, so the onCreate steps after initializePlayer
 * assume the consumer has already assigned it. The player is torn down through destroyPlayer,
 * which is reached from the back callback, from the player's own lifecycle reaching DESTROYED,
 * from destroyFromInternalState, and from onStop when finishing or in picture-in-picture.
 */
package com.ralleria.android.neutron.player

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvezo.android.player.ui.VideoSurfaceView
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureActivity
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController
import com.sybenia.shared.android.ktx.adjustSystemUIVisibilityForFullScreen
import com.sybenia.shared.android.ktx.extractChildren
import com.sybenia.shared.android.viewbinding.bindOptionalView
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastSessionEvent
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.ralleria.android.neutron.player.contentrating.UpperControlsContentRatingViewModel
import com.ralleria.android.neutron.player.databinding.MobileActivityVideoPlayerBinding
import com.ralleria.android.neutron.player.internal.navigation.MobilePlayerNavigationController
import com.ralleria.android.neutron.player.ui.VideoPlayerViewHolder
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedTrayViewModel
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.player.events.InitializePlayer
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProvider
import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaver
import com.quadafen.android.player.poster.InflatePosterViewUseCase
import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCase
import com.quadafen.android.player.tracker.braze.InitializeBrazeTrackerUseCase
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase
import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCase
import com.quadafen.android.player.tracks.InflateTrackSelectionScreen
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Consumer
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity

/**
 * Extra key that applyVideoPlaybackResult sets to true, so the caller can tell the result came
 * from playback.
 */
private const val VIDEO_PLAYBACK_RESULT = "video_playback_result"

@AndroidEntryPoint(BaseNeutronActivity::class)
class MobilePlayerActivity : Hilt_MobilePlayerActivity(), ComponentForResult,
    PictureInPictureActivity {
    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var playerFlavorConfig: PlayerFlavorConfig

    /**
     * Lazy so the initializer is only resolved on the first get(); the isAd observer, initCast and
     * the video item observer all share that one instance.
     */
    @Inject
    internal lateinit var castButtonInitializer: Lazy<CastButtonInitializer>

    @Inject
    lateinit var reporter: VideoReporter

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var upNextViewModelProvider: ExternalViewModelProvider<UpNextViewModel>

    @Inject
    lateinit var upNextViewStubInflater: UpNextInflater

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var castExternalViewModelProvider: ExternalViewModelProvider<CastEventsViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var multiChannelSelectorViewModelProvider: ExternalViewModelProvider<MultiChannelSelectorViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var upsellEndcardViewModelProvider: ExternalViewModelProvider<PlayerUpsellViewModel>

    @Inject
    internal lateinit var multiChannelSelectorInflater: MultiChannelSelectorInflater

    @Inject
    internal lateinit var playerUpsellInflater: PlayerUpsellInflater

    @Inject
    internal lateinit var recommendationsTrayInflater: RecommendationsTrayInflater

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var recommendationsTrayViewModelProvider: ExternalViewModelProvider<RecommendationsTrayViewModel>

    @Inject
    lateinit var pageNameProvider: CastConstantProvider

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var playerPluginBinder: PlayerPluginActivityBinder

    @Inject
    lateinit var videoArgumentProvider: VideoArgumentProvider

    /**
     * Resolved only in setupViewModel, where it starts observing the player, error slate,
     * recommendations and upsell view models.
     */
    @Inject
    internal lateinit var navigationController: Lazy<MobilePlayerNavigationController>

    @Inject
    lateinit var pictureInPictureController: PictureInPictureController

    @Inject
    lateinit var legacyPlayerEventsViewModelStoreOwnerProvider: LegacyPlayerEventsViewModelStoreOwnerProvider

    /**
     * Every activity result is forwarded to the player view model as an auth result. The
     * ActivityResult itself, including its result code, is not inspected.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> {
        mobilePlayerViewModel.onAuthResultReceived()
    }

    /**
     * Lazy provider-backed view model. Its first access is in setupContentView, where it is bound
     * as the toast view model, before the sign-in branch in onCreate uses it.
     */
    private val successfulSignInViewModel by lazy {
        successfulSignInExternalViewModelProvider.provide()
    }

    private val screenOnViewModel: ScreenOnViewModel by viewModels()
    /**
     * Bound to the layout's toastDisplaySignal. Setting it in showToast fires one toast display,
     * which is the path used when the single toast flag is off.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()
    private val mobilePlayerViewModel: MobilePlayerViewModel by viewModels()
    private val relatedTrayViewModel: RelatedTrayViewModel by viewModels()
    /**
     * These provider-backed view models are created lazily on first use. Most are first touched
     * while the layout and view stubs are bound in setupContentView.
     */
    private val recommendationsTrayViewModel by lazy {
        recommendationsTrayViewModelProvider.provide()
    }
    private val upsellEndcardViewModel by lazy {
        upsellEndcardViewModelProvider.provide()
    }

    @Inject
    @ConfigDecorated
    lateinit var audioPlayer: AudioPlayer

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>

    internal val castButtonEventsViewModel: CastButtonEventsViewModel by lazy {
        castButtonExternalViewModelProvider.provide()
    }

    /**
     * Optional binding, so it is null when the layout has no media route stub. In that case
     * initCast does nothing.
     */
    private val mediaRouteButtonStub: ViewStub? by bindOptionalView(R.id.media_route_button_stub)
    private val upperControlsContentRatingViewModel: UpperControlsContentRatingViewModel by viewModels()

    @Inject
    internal lateinit var parentIntentNavigationController: ParentIntentNavigationController

    @Inject
    lateinit var appLocalConfig: AppLocalConfig

    /**
     * Set in onServiceConnected and cleared by releasePlayerWatchdogServiceReference. It stays
     * null before the first connection and after a disconnect or stopWatchdogService.
     */
    private var playerWatchdogService: PlayerWatchdogService? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast only succeeds for the service's LocalBinder, which is what binding
            // PlayerWatchdogService through startWatchdogService yields. The view model is bound
            // to the service as soon as the reference is stored.
            val serviceBinder = service as PlayerWatchdogService.LocalBinder
            playerWatchdogService = serviceBinder.getService().apply {
                mobilePlayerViewModel.bindWatchdog(this)
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Dropping the reference here stops unbindPlayer or later use from touching a service
            // that is no longer connected.
            releasePlayerWatchdogServiceReference()
        }
    }

    @Inject
    lateinit var inflatePosterViewUseCase: InflatePosterViewUseCase

    @Inject
    internal lateinit var inflateTrackSelectionScreen: InflateTrackSelectionScreen

    /**
     * Assigned only inside playerSurfaceConsumer. Any read before the surface has been delivered
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var player: Player

    @Inject
    lateinit var initializePlayer: InitializePlayer

    @Inject
    internal lateinit var initializeAviaTracker: InitializePlayerAviaTrackerUseCase

    @Inject
    internal lateinit var initializeEdenTracker: InitializeEdenTrackerUseCase

    @Inject
    internal lateinit var initializeBrazeTracker: InitializeBrazeTrackerUseCase

    @Inject
    internal lateinit var initializePlaybackPositionSaver: InitializePlaybackPositionSaver

    @Inject
    internal lateinit var initializeComscoreTracker: InitializeComscoreTrackerUseCase

    private val upNextViewModel: UpNextViewModel by lazy {
        upNextViewModelProvider.provide()
    }

    private val multiChannelSelectorViewModel: MultiChannelSelectorViewModel by lazy {
        multiChannelSelectorViewModelProvider.provide()
    }

    private val paladinToastViewModel: PaladinToastViewModel by viewModels()

    @Inject
    lateinit var toastDataProvider: ToastDataProvider

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var epgViewModelProvider: ExternalViewModelProvider<EpgViewModel>

    @Inject
    lateinit var successfulSignInExternalViewModelProvider: ExternalViewModelProvider<SuccessfulAuthMessageViewModel>

    @Inject
    internal lateinit var epgInflater: EpgInflater

    private val epgViewModel: EpgViewModel by lazy {
        epgViewModelProvider.provide()
    }

    @Inject
    lateinit var castVideoStrategy: CastVideoStrategy

    @Inject
    internal lateinit var errorSlateViewModel: ErrorSlateViewModel

    /**
     * Starts enabled and disables itself on the first press. Later back presses then fall through
     * to the dispatcher's other callbacks or the default behaviour, rather than reporting and
     * destroying twice.
     */
    private val onUserInitiatedBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            audioPlayer.play(BACK_BUTTON_SOUND)
            val currentVideoItem = mobilePlayerViewModel.currentVideoItem.value
            // Null LiveData values count as not visible, so the report always gets plain booleans.
            val isUpNextVisible = upNextViewModel.visible.value ?: false
            val isUpsellVisible = upsellEndcardViewModel.visible.value ?: false
            val isErrorSlateVisible = errorSlateViewModel.errorSlateVisible.value ?: false
            reporter.onBackPressed(
                currentVideoItem,
                isUpNextVisible,
                isUpsellVisible,
                isErrorSlateVisible
            )
            // Leaving the screen is not done here. Per the observer started in onCreate, the
            // activity sets its result and leaves once the player's container closes.
            destroyPlayer()
        }
    }

    /**
     * Receives the surface view from the video surface's availability signal and ignores a null
     * view. Each call builds a new Player from that surface, the DAI UI container and all children
     * of video_container, and replaces the previous player reference.
     */
    private val playerSurfaceConsumer = Consumer<View> { view ->
        view?.also {
            val videoContainer = findViewById<View>(R.id.video_container)
            val daiUiContainer = videoContainer.findViewById<ViewGroup>(com.melvezo.android.R.id.dai_ui_container)

            player = initializePlayer.invoke(
                activity = this,
                playerSurface = PlayerSurface(it),
                daiOverlaySurface = DaiSurface(daiUiContainer),
                daiOverlayViews = DaiOverlayViews(videoContainer.extractChildren())
            )
        }
    }

    /**
     * Below API 26 this is false without asking the platform. It is shared by onStop and
     * onWindowFocusChanged.
     */
    private val isInPipMode get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode

    /**
     * The order of steps matters. Injection and the argument provider are set up first, then the
     * layout and view models, and only then the player, whose creation the trackers, lifecycle
     * observers, poster and track selection all depend on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this activity as the legacy player events store owner. onDestroy clears the
        // registration.
        legacyPlayerEventsViewModelStoreOwnerProvider.provide(this)
        // Hands the screen's argument to the provider before the layout and view models are set
        // up.
        videoArgumentProvider.initialize(argument)

        playerPluginBinder.bind(this)

        // Applied before the content view is set, so the secure flag is on the window from the
        // first frame.
        setupScreenSecurityPolicy()
        setupContentView()
        setupViewModel(savedInstanceState)

        initCast()

        pictureInPictureController.onViewCreated()

        // Tells the cast button whether an ad is playing, so its status follows each non-null isAd
        // change.
        observeNonNull(mobilePlayerViewModel.isAd) { isAd ->
            castButtonInitializer.get().changeIsAdPlayingStatus(isAd)
        }

        // The sign-in message is only shown when the argument carries a successful sign-in. The
        // feature flag picks between the single toast view model and the layout-bound toast event.
        if (argument.successfulSignIn != null) {
            successfulSignInViewModel.onSuccessfulSignInReceived(argument.successfulSignIn)
            if (featureFlagValueProvider.isEnabled(FeatureFlag.SINGLE_PALADIN_TOAST_ENABLED)) {
                showPaladinToast()
            } else {
                showToast()
            }
        }

        // Adds or clears the keep-screen-on window flag for each non-null value from the screen-on
        // view model.
        observeNonNull(screenOnViewModel.keepScreenOn) { keepScreenOn ->
            if (keepScreenOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        // Only a Started event counts as connected. Every other cast session event reports false.
        observeNonNull(castVideoStrategy.events) { event ->
            mobilePlayerViewModel.onCastSessionConnectedChanged(event is CastSessionEvent.Started)
        }

        // The service binding completes asynchronously, so the view model is bound to the watchdog
        // later, in onServiceConnected, and not during onCreate.
        startWatchdogService()
        observeMultiChannelSelectorVisibility()
        observeEpgVisibility()
        observeRecommendationsTrayVisibility()
        observePlayerUpsellVisibility()
        observeUpNextVisibility()
        observeVideoItemChange()
        // The returned signal is ignored. The lines after this read player, so they rely on
        // playerSurfaceConsumer having run during this call. If it has not, the lateinit access
        // throws.
        initializePlayer()
        observePlayerDestroyLifecycle(player)
        // Once the player's container closes, the result is set and the screen is left.
        lifecycleScope.launch { observePlayerDestroy(player, this@MobilePlayerActivity) }
        // Each tracker and the position saver get this activity as their ViewModelStoreOwner and
        // the same Player, so they share its lifecycle.
        initializeAviaTracker(viewModelStoreOwner = this, player = player)
        initializeBrazeTracker(viewModelStoreOwner = this, player = player)
        initializeEdenTracker(viewModelStoreOwner = this, player = player)
        initializePlaybackPositionSaver(viewModelStoreOwner = this, player = player)
        initializeComscoreTracker(viewModelStoreOwner = this, player = player)

        // The view model receives this activity's lifecycle events from here on.
        lifecycle.addObserver(mobilePlayerViewModel)

        // Registered with this activity as owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onUserInitiatedBackPressedCallback)

        // Preloads the sound that the back callback plays, so the first back press does not wait
        // on loading it.
        audioPlayer.preload(arrayOf(BACK_BUTTON_SOUND))
        inflatePosterViewUseCase(
            viewStub = findViewById(R.id.poster_view_stub),
            player = player,
            scopeOwner = this
        )
        // The media controls' captions selector and the track menu that it opens. The player puts
        // the subtitles in captions_root itself, so no subtitle stub is given.
        inflateTrackSelectionScreen(
            subtitleViewStub = null,
            closeCaptionOverlayViewStub = findViewById(com.ralleria.android.neutron.R.id.track_menu_popup_stub),
            closeCaptionButtonViewStub = findViewById(com.ralleria.android.neutron.R.id.track_caption_button_stub),
            scopeOwner = this,
            player = player
        )
    }

    /**
     * True only for a VideoItemArgument whose video is live; every other argument type is false.
     * setupContentView uses it to choose the live or regular media controls layout.
     */
    override val isLiveActivity: Boolean
        get() = argument.let { it is VideoActivityArgument.VideoItemArgument && it.videoItem.isLive }

    /**
     * A new intent is not applied to the running player. The task is finished and removed, and the
     * intent is started again, so the new video goes through a fresh onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        finishAndRemoveTask()
        startActivity(intent)
    }

    /**
     * Brings to the front the first of this app's tasks whose base intent has the launcher
     * category. It does nothing when there is no such task.
     */
    internal fun moveLauncherTaskToFront() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.appTasks.firstOrNull { isLauncherTask(it.taskInfo) }?.moveToFront()
    }

    private fun isLauncherTask(taskInfo: ActivityManager.RecentTaskInfo): Boolean {
        // A base intent with no categories is treated as not a launcher task.
        return taskInfo.baseIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) ?: false
    }

    /**
     * Undoes what onCreate set up: the watchdog binding and service, then the legacy store owner
     * registration.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopWatchdogService()
        legacyPlayerEventsViewModelStoreOwnerProvider.clear()
    }

    /**
     * The parent-intent controller gets the first chance to handle leaving. Only when it returns
     * false does the dispatcher run, which reaches the back callback if it is still enabled.
     */
    fun destroyFromUser() {
        if (!parentIntentNavigationController.onBackPressed(this)) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Disables the back callback first, so a later back press does not report or destroy again. It
     * then destroys the player without the sound or the back report.
     */
    fun destroyFromInternalState() {
        onUserInitiatedBackPressedCallback.isEnabled = false
        destroyPlayer()
    }

    private fun showToast() {
        showSuccessfulSignInToastEvent.value = ToastDisplaySignal
    }

    private fun showPaladinToast() {
        paladinToastViewModel.show(toastDataProvider.getToastData())
    }

    /**
     * Starting the service before binding keeps it alive after unbinding until stopService is
     * called. BIND_AUTO_CREATE creates it if it is not yet running.
     */
    private fun startWatchdogService() {
        val watchdogServiceIntent = Intent(this, PlayerWatchdogService::class.java)
        startService(watchdogServiceIntent)
        bindService(watchdogServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The reference is released before unbinding, so the service unbinds the player while it is
     * still connected. Stopping it afterwards ends the started state set up in
     * startWatchdogService.
     */
    private fun stopWatchdogService() {
        releasePlayerWatchdogServiceReference()
        unbindService(serviceConnection)
        stopService(Intent(this, PlayerWatchdogService::class.java))
    }

    /**
     * Only production builds get FLAG_SECURE, which keeps the window out of screenshots and
     * non-secure displays.
     */
    private fun setupScreenSecurityPolicy() {
        if (appLocalConfig.isProduction) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Sets the data-binding content view and binds the toast and player view models. It then
     * inflates the media controls and the error slate stubs immediately, unlike the tray and
     * selector stubs, which are inflated on demand.
     */
    private fun setupContentView() {
        val binding: MobileActivityVideoPlayerBinding = DataBindingUtil.setContentView(
            this,
            R.layout.mobile_activity_video_player
        )

        with(binding) {
            toastDisplaySignal = showSuccessfulSignInToastEvent
            toastViewModelBindingId = BR.viewModel
            toastViewModel = successfulSignInViewModel
            mobilePlayerViewModel = this@MobilePlayerActivity.mobilePlayerViewModel
            upsellEndcardViewModel = this@MobilePlayerActivity.upsellEndcardViewModel
            // Without a lifecycle owner, the LiveData expressions in the layout would not update.
            lifecycleOwner = this@MobilePlayerActivity
        }
        if (isLiveActivity) {
            setUpMediaControls(R.layout.video_media_controls_live)
        } else {
            setUpMediaControls(R.layout.video_media_controls)
        }

        setupViewStub(
            viewStub = findViewById(R.id.video_error_slate)
        )
    }

    /**
     * The layout resource has to be set before inflate. A ViewStub can inflate only once, so
     * calling this a second time would throw.
     */
    private fun setUpMediaControls(@LayoutRes layoutId: Int) {
        findViewById<ViewStub>(R.id.video_media_controls_frame).setLayoutResource(layoutId)
        setupViewStub(findViewById(R.id.video_media_controls_frame))
    }

    /**
     * Inflates the stub and, when the inflated layout is a data-binding layout, binds it. If
     * DataBindingUtil.bind returns null, no variables are set. setVariable ignores variables the
     * layout does not declare, so every stub receives the same full set of view models.
     */
    private fun setupViewStub(viewStub: ViewStub, onInflated: ((View) -> Unit)? = null) {
        val view = viewStub.inflate()
        DataBindingUtil.bind<ViewDataBinding>(view)?.apply {
            setVariable(
                relatedTrayViewModel.bindingVariableId,
                relatedTrayViewModel
            )

            setVariable(BR.mobilePlayerViewModel, mobilePlayerViewModel)

            setVariable(BR.recommendationsViewModel, recommendationsTrayViewModel)
            setVariable(
                BR.upperControlsContentRatingViewModel,
                upperControlsContentRatingViewModel
            )

            setVariable(BR.upsellEndcardViewModel, upsellEndcardViewModel)

            setVariable(
                BR.multiChannelSelectorViewModel, multiChannelSelectorViewModel
            )

            // The auth error binding id is optional per flavor. When it is null, the error slate
            // view model is not bound under that id.
            playerFlavorConfig.authErrorViewModelBinding?.also {
                setVariable(it, errorSlateViewModel)
            }

            // Lets LiveData in the inflated layout update with this activity's lifecycle.
            lifecycleOwner = this@MobilePlayerActivity
        }
        onInflated?.invoke(view)
    }

    /**
     * The view model restores its state before initPlayer, which is also told whether this is a
     * restored instance.
     */
    private fun setupViewModel(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            mobilePlayerViewModel.onRestoreInstanceState()
        }

        val videoContainer = findViewById<View>(R.id.video_container)
        mobilePlayerViewModel.initPlayer(
            videoPlayerView = VideoPlayerViewHolder(videoContainer),
            restored = savedInstanceState != null
        )

        // The navigation controller reacts to these four view models. It is resolved from its Lazy
        // only at this point.
        navigationController.get().observe(
            mobilePlayerViewModel = mobilePlayerViewModel,
            errorSlateViewModel = errorSlateViewModel,
            recommendationsTrayViewModel = recommendationsTrayViewModel,
            playerUpsellViewModel = upsellEndcardViewModel
        )
    }

    /**
     * Returns null when the layout has no VideoSurfaceView. In that case the consumer never runs
     * and player stays unassigned.
     */
    private fun initializePlayer(): StickySignal<View>? {
        return findViewById<VideoSurfaceView>(com.melvezo.android.R.id.video_player)
            ?.viewAvailableSignal
            ?.notify(true, playerSurfaceConsumer)
    }

    /**
     * Unbinding the consumer first stops a later surface availability from building a new Player
     * after this one is destroyed. This method can be reached from the back callback,
     * destroyFromInternalState, onStop and the lifecycle observer.
     */
    private fun destroyPlayer() {
        findViewById<VideoSurfaceView>(com.melvezo.android.R.id.video_player)
            ?.viewAvailableSignal
            ?.unbind(playerSurfaceConsumer)

        player.lifecycleApi.destroy()
    }

    /**
     * Does nothing without the media route stub. Otherwise the cast button is set up in a
     * coroutine tied to the activity's lifecycle scope.
     */
    private fun initCast() {
        mediaRouteButtonStub?.run {
            val buttonInitializer = castButtonInitializer.get()
            lifecycleScope.launch {
                initCastCoroutine(buttonInitializer, this@run, this@MobilePlayerActivity)
            }
        }
    }

    /**
     * The game preroll observation is started again on every start, against the current player.
     */
    override fun onStart() {
        super.onStart()
        epgViewModel.playerScreenForegrounded()
        recommendationsTrayViewModel.onViewStarted()
        mobilePlayerViewModel.observeGamePrerollWatched(player = player)
    }

    /**
     * The content context is updated before the start callbacks run, so the kids flag is set each
     * time the screen starts.
     */
    override fun onActivityPreStart() {
        super.onActivityPreStart()
        updateContentContext()
    }

    /**
     * Each overlay view model is told the view stopped on every stop. The player itself is only
     * destroyed in the case below.
     */
    override fun onStop() {
        super.onStop()
        upNextViewModel.onViewStopped()
        upsellEndcardViewModel.onViewStopped()
        recommendationsTrayViewModel.onViewStopped()
        multiChannelSelectorViewModel.onViewStopped()
        epgViewModel.playerScreenBackgrounded()
        // Destroy the player when the activity is finishing or on PIP mode.
        if (isFinishing || isInPipMode) {
            destroyPlayer()
        }
    }

    /**
     * Gives the picture-in-picture controller the chance to enter PIP when the user leaves the
     * app.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        pictureInPictureController.onUserLeaveHint()
    }

    /**
     * Full-screen system UI is reapplied on every resume, and the cast page name is set to the
     * video player.
     */
    override fun onResume() {
        super.onResume()
        adjustSystemUIVisibilityForFullScreen()
        pageNameProvider.pageName = CastConstantProvider.Page.VIDEO_PLAYER
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Multi-window is only checked on API 24 and above and is false below.
        val isMultiWindowMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode
        mobilePlayerViewModel.onWindowFocusChanged(hasFocus, isMultiWindowMode, isInPipMode)
    }

    /**
     * Collects the player's lifecycle state only while the activity is at least STARTED, and
     * collection restarts on each start. A DESTROYED state disables the back callback and destroys
     * the player, like destroyFromInternalState does.
     */
    private fun observePlayerDestroyLifecycle(player: Player) = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            player.observeLifecycleState(lifecycleOwner = this@MobilePlayerActivity)
                .collect { lifecycleOwnerState ->
                    if (lifecycleOwnerState == LifecycleOwnerState.DESTROYED) {
                        onUserInitiatedBackPressedCallback.isEnabled = false
                        destroyPlayer()
                    }
                }
        }
    }

    override fun onPictureInPictureModeChanged(isInPipMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPipMode, newConfig)

        // Forwards every PIP change to the controller after the platform callback.
        pictureInPictureController.onPictureInPictureModeChanged(isInPipMode)
    }

    /**
     * A second call finds the reference already null and does nothing.
     */
    private fun releasePlayerWatchdogServiceReference() {
        playerWatchdogService?.unbindPlayer()
        playerWatchdogService = null
    }

    /**
     * Marks the result intent as a playback result and adds the current item's season number.
     */
    internal fun applyVideoPlaybackResult(intent: Intent) {
        // With no current video item the season extra is null.
        val videoItem = mobilePlayerViewModel.currentVideoItem.value
        intent.putExtra("video_playback_current_season", videoItem?.seasonNumber)
        intent.putExtra(VIDEO_PLAYBACK_RESULT, true)
    }

    /**
     * Only a game preroll argument adds its game item. For every other argument type the intent is
     * left unchanged.
     */
    internal fun applyGameItemResultIfPossible(intent: Intent) {
        val videoArgument = argument
        if (videoArgument is VideoActivityArgument.GamePrerollArgument) {
            intent.putExtra(
                "GAME_ITEM_RESULT_EXTRA",
                videoArgument.gameItem
            )
        }
    }

    /**
     * Each observe…Visibility method passes its stub and view model to an inflater that inflates
     * the stub when needed. If the layout lacks the stub, nothing is set up.
     */
    private fun observeMultiChannelSelectorVisibility() {
        findViewById<ViewStub>(R.id.multi_channel_selector_container_stub)?.also {
            multiChannelSelectorInflater.inflateWhenNeeded(
                viewStub = it,
                visibilityPublisher = multiChannelSelectorViewModel
            )
        }
    }

    private fun observeEpgVisibility() {
        findViewById<ViewStub>(R.id.epg_container_stub)?.also {
            epgInflater.inflateWhenNeeded(
                viewStub = it,
                visibilityPublisher = epgViewModel)
        }
    }

    private fun observeRecommendationsTrayVisibility() {
        findViewById<ViewStub>(R.id.recommendations_root_stub)?.also {
            recommendationsTrayInflater.inflateWhenNeeded(
                viewStub = it,
                visibilityPublisher = recommendationsTrayViewModel
            )
        }
    }

    private fun observePlayerUpsellVisibility() {
        findViewById<ViewStub>(R.id.video_upsell_endcard_frame)?.also {
            playerUpsellInflater.inflateWhenNeeded(
                viewStub = it,
                visibilityPublisher = upsellEndcardViewModel
            )
        }
    }

    private fun observeUpNextVisibility() {
        findViewById<ViewStub>(R.id.up_next_stub)?.also {
            upNextViewStubInflater.inflateWhenNeeded(
                viewStub = it,
                visibilityPublisher = upNextViewModel
            )
        }
    }

    /**
     * Exhaustive over the argument types. A collection counts as kids content if any of its models
     * is; for example, three models with only the second marked kids gives true. A null flag is
     * treated as false.
     */
    private fun updateContentContext() {
        val isKids = when (val argument = argument) {
            is VideoActivityArgument.VideoItemArgument -> argument.videoItem.isKidsContent
            is VideoActivityArgument.SeriesItemArgument -> argument.seriesItem.isKidsContent
            is VideoActivityArgument.CollectionArgument -> argument.modelsData.any { it.isKidsContent }
            is VideoActivityArgument.VideoItemMgidArgument -> argument.isKidsContent
            is VideoActivityArgument.GamePrerollArgument -> argument.gameItem.isKidContent
        }
        appContentContextUpdater.onContentScreenEntered(isKids ?: false)
    }

    /**
     * For each non-null current video item, this updates the content rating shown in the upper
     * controls and the cast button's live content status.
     */
    private fun observeVideoItemChange() {
        observeNonNull(mobilePlayerViewModel.currentVideoItem) { videoItem ->
            upperControlsContentRatingViewModel.onVideoItemUpdated(videoItem)
            castButtonInitializer.get().changeIsPlutoLiveContentStatus(videoItem.isPlutoTvLive())
        }
    }

    /**
     * The companion creates this activity from a VideoActivityArgument through ActivityCreator.
     */
    companion object : ActivityCreator<VideoActivityArgument>(MobilePlayerActivity::class)
}
