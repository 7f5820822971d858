/*
 * Fills in the dependencies of a MobilePlayerActivity from thirty-seven javax.inject Provider
 * objects, assigning each result straight to a field of the activity. Providers are only stored
 * when the injector is built; nothing is fetched until injectMembers runs. injectMembers then
 * walks the providers in a fixed order, calls get() on thirty-five of them right away, and wraps
 * the other two in a caching Lazy so their objects are made on first use. Every assignment goes
 * through a public static inject method per field, so the same single-field step can also be
 * called on its own without building an injector.
 */
package com.ralleria.android.neutron.player;

import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController;
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder;
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater;
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel;
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater;
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;
import com.ralleria.android.neutron.player.internal.navigation.MobilePlayerNavigationController;
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;
import com.quadafen.android.player.events.InitializePlayer;
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProvider;
import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaver;
import com.quadafen.android.player.poster.InflatePosterViewUseCase;
import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCase;
import com.quadafen.android.player.tracker.braze.InitializeBrazeTrackerUseCase;
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase;
import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can fill any number of
 * activities; each injectMembers call asks every eager provider again, so whether two activities
 * share an object depends only on the providers.
 */
public final class MobilePlayerActivity_MembersInjector implements MembersInjector<MobilePlayerActivity> {
  /**
   * The provider fields are declared in the same order as the constructor and create parameters
   * and the calls in injectMembers; a new dependency must be added at the same position in all
   * four places or arguments of matching type can be swapped silently.
   */
  private final Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

  private final Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider;

  private final Provider<CastButtonInitializer> castButtonInitializerProvider;

  /**
   * One of the two providers that injectMembers wraps with DoubleCheck.lazy, so the activity
   * receives a Lazy and the navigation controller is created only when the activity first asks for
   * it.
   */
  private final Provider<MobilePlayerNavigationController> navigationControllerProvider;

  /**
   * Typed as CastConstantProvider although the field and its target on the activity are called
   * pageNameProvider; the assignment is by position, so the name has no effect on which object
   * arrives.
   */
  private final Provider<CastConstantProvider> pageNameProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<InitializePlayerAviaTrackerUseCase> initializeAviaTrackerProvider;

  private final Provider<InitializeEdenTrackerUseCase> initializeEdenTrackerProvider;

  private final Provider<InitializePlaybackPositionSaver> initializePlaybackPositionSaverProvider;

  private final Provider<InitializeComscoreTrackerUseCase> initializeComscoreTrackerProvider;

  private final Provider<InitializeBrazeTrackerUseCase> initializeBrazeTrackerProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<VideoReporter> reporterProvider;

  private final Provider<VideoArgumentProvider> videoArgumentProvider;

  private final Provider<PictureInPictureController> pictureInPictureControllerProvider;

  /**
   * Each ExternalViewModelProvider field holds a provider of a provider: get() in injectMembers
   * yields the ExternalViewModelProvider object itself, and the view model it wraps is left for
   * the activity to obtain later.
   */
  private final Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider;

  private final Provider<PlayerPluginActivityBinder> playerPluginBinderProvider;

  private final Provider<CastVideoStrategy> castVideoStrategyProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Five other fields in this class follow the same ExternalViewModelProvider pattern; only the
   * ones whose inject method carries the ACTIVITY annotation are listed with it, and
   * successfulSignInExternalViewModelProvider has no such annotation.
   */
  private final Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider;

  private final Provider<ExternalViewModelProvider<PlayerUpsellViewModel>> upsellEndcardViewModelProvider;

  private final Provider<PlayerUpsellInflater> playerUpsellInflaterProvider;

  private final Provider<UpNextInflater> upNextViewStubInflaterProvider;

  private final Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider;

  private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

  private final Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider;

  private final Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>> multiChannelSelectorViewModelProvider;

  private final Provider<EpgInflater> epgInflaterProvider;

  private final Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<ToastDataProvider> toastDataProvider;

  private final Provider<RecommendationsTrayInflater> recommendationsTrayInflaterProvider;

  private final Provider<LegacyPlayerEventsViewModelStoreOwnerProvider> legacyPlayerEventsViewModelStoreOwnerProvider;

  /**
   * The AudioPlayer handed over here is the one whose inject method is marked ConfigDecorated;
   * that annotation has no effect on the body, which assigns whatever audioPlayerProvider returns.
   */
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<InitializePlayer> initializePlayerProvider;

  /**
   * Last provider in the sequence, so its get() is the final call in injectMembers; if any earlier
   * get() throws, this one is never reached.
   */
  private final Provider<InflatePosterViewUseCase> inflatePosterViewUseCaseProvider;

  /**
   * Stores the thirty-seven providers as given without calling any of them and without null
   * checks; a null provider is only noticed when injectMembers dereferences it, or, for the two
   * lazily wrapped ones, when DoubleCheck.lazy checks its argument.
   */
  public MobilePlayerActivity_MembersInjector(
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<MobilePlayerNavigationController> navigationControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<InitializePlayerAviaTrackerUseCase> initializeAviaTrackerProvider,
      Provider<InitializeEdenTrackerUseCase> initializeEdenTrackerProvider,
      Provider<InitializePlaybackPositionSaver> initializePlaybackPositionSaverProvider,
      Provider<InitializeComscoreTrackerUseCase> initializeComscoreTrackerProvider,
      Provider<InitializeBrazeTrackerUseCase> initializeBrazeTrackerProvider,
      Provider<AppLocalConfig> appLocalConfigProvider, Provider<VideoReporter> reporterProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider,
      Provider<PictureInPictureController> pictureInPictureControllerProvider,
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<PlayerPluginActivityBinder> playerPluginBinderProvider,
      Provider<CastVideoStrategy> castVideoStrategyProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider,
      Provider<ExternalViewModelProvider<PlayerUpsellViewModel>> upsellEndcardViewModelProvider,
      Provider<PlayerUpsellInflater> playerUpsellInflaterProvider,
      Provider<UpNextInflater> upNextViewStubInflaterProvider,
      Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider,
      Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>> multiChannelSelectorViewModelProvider,
      Provider<EpgInflater> epgInflaterProvider,
      Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ToastDataProvider> toastDataProvider,
      Provider<RecommendationsTrayInflater> recommendationsTrayInflaterProvider,
      Provider<LegacyPlayerEventsViewModelStoreOwnerProvider> legacyPlayerEventsViewModelStoreOwnerProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<InitializePlayer> initializePlayerProvider,
      Provider<InflatePosterViewUseCase> inflatePosterViewUseCaseProvider) {
    // Plain field copies; the order of these assignments does not matter because no provider is
    // touched here.
    this.errorSlateViewModelProvider = errorSlateViewModelProvider;
    this.parentIntentNavigationControllerProvider = parentIntentNavigationControllerProvider;
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.pageNameProvider = pageNameProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.initializeAviaTrackerProvider = initializeAviaTrackerProvider;
    this.initializeEdenTrackerProvider = initializeEdenTrackerProvider;
    this.initializePlaybackPositionSaverProvider = initializePlaybackPositionSaverProvider;
    this.initializeComscoreTrackerProvider = initializeComscoreTrackerProvider;
    this.initializeBrazeTrackerProvider = initializeBrazeTrackerProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.reporterProvider = reporterProvider;
    this.videoArgumentProvider = videoArgumentProvider;
    this.pictureInPictureControllerProvider = pictureInPictureControllerProvider;
    this.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
    this.playerPluginBinderProvider = playerPluginBinderProvider;
    this.castVideoStrategyProvider = castVideoStrategyProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.recommendationsTrayViewModelProvider = recommendationsTrayViewModelProvider;
    this.upsellEndcardViewModelProvider = upsellEndcardViewModelProvider;
    this.playerUpsellInflaterProvider = playerUpsellInflaterProvider;
    this.upNextViewStubInflaterProvider = upNextViewStubInflaterProvider;
    this.upNextViewModelProvider = upNextViewModelProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.multiChannelSelectorInflaterProvider = multiChannelSelectorInflaterProvider;
    this.multiChannelSelectorViewModelProvider = multiChannelSelectorViewModelProvider;
    this.epgInflaterProvider = epgInflaterProvider;
    this.epgViewModelProvider = epgViewModelProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.toastDataProvider = toastDataProvider;
    this.recommendationsTrayInflaterProvider = recommendationsTrayInflaterProvider;
    this.legacyPlayerEventsViewModelStoreOwnerProvider = legacyPlayerEventsViewModelStoreOwnerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.initializePlayerProvider = initializePlayerProvider;
    this.inflatePosterViewUseCaseProvider = inflatePosterViewUseCaseProvider;
  }

  /**
   * Static factory that returns the same result as calling the constructor with the same arguments
   * in the same order, typed as the MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<MobilePlayerActivity> create(
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<MobilePlayerNavigationController> navigationControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<InitializePlayerAviaTrackerUseCase> initializeAviaTrackerProvider,
      Provider<InitializeEdenTrackerUseCase> initializeEdenTrackerProvider,
      Provider<InitializePlaybackPositionSaver> initializePlaybackPositionSaverProvider,
      Provider<InitializeComscoreTrackerUseCase> initializeComscoreTrackerProvider,
      Provider<InitializeBrazeTrackerUseCase> initializeBrazeTrackerProvider,
      Provider<AppLocalConfig> appLocalConfigProvider, Provider<VideoReporter> reporterProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider,
      Provider<PictureInPictureController> pictureInPictureControllerProvider,
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<PlayerPluginActivityBinder> playerPluginBinderProvider,
      Provider<CastVideoStrategy> castVideoStrategyProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider,
      Provider<ExternalViewModelProvider<PlayerUpsellViewModel>> upsellEndcardViewModelProvider,
      Provider<PlayerUpsellInflater> playerUpsellInflaterProvider,
      Provider<UpNextInflater> upNextViewStubInflaterProvider,
      Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider,
      Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>> multiChannelSelectorViewModelProvider,
      Provider<EpgInflater> epgInflaterProvider,
      Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ToastDataProvider> toastDataProvider,
      Provider<RecommendationsTrayInflater> recommendationsTrayInflaterProvider,
      Provider<LegacyPlayerEventsViewModelStoreOwnerProvider> legacyPlayerEventsViewModelStoreOwnerProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<InitializePlayer> initializePlayerProvider,
      Provider<InflatePosterViewUseCase> inflatePosterViewUseCaseProvider) {
    // Arguments are forwarded positionally; since many parameters share generic shapes such as
    // Provider of ExternalViewModelProvider, a reordering here would still compile but put the
    // wrong object in a field.
    return new MobilePlayerActivity_MembersInjector(errorSlateViewModelProvider, parentIntentNavigationControllerProvider, castButtonInitializerProvider, navigationControllerProvider, pageNameProvider, playerFlavorConfigProvider, initializeAviaTrackerProvider, initializeEdenTrackerProvider, initializePlaybackPositionSaverProvider, initializeComscoreTrackerProvider, initializeBrazeTrackerProvider, appLocalConfigProvider, reporterProvider, videoArgumentProvider, pictureInPictureControllerProvider, successfulSignInExternalViewModelProvider, playerPluginBinderProvider, castVideoStrategyProvider, appContentContextUpdaterProvider, recommendationsTrayViewModelProvider, upsellEndcardViewModelProvider, playerUpsellInflaterProvider, upNextViewStubInflaterProvider, upNextViewModelProvider, castExternalViewModelProvider, castButtonExternalViewModelProvider, multiChannelSelectorInflaterProvider, multiChannelSelectorViewModelProvider, epgInflaterProvider, epgViewModelProvider, featureFlagValueProvider, toastDataProvider, recommendationsTrayInflaterProvider, legacyPlayerEventsViewModelStoreOwnerProvider, audioPlayerProvider, initializePlayerProvider, inflatePosterViewUseCaseProvider);
  }

  /**
   * Sets every injectable field of the given activity in one pass; the activity must be fully
   * constructed but needs nothing else set first. Arguments are evaluated before each inject call,
   * so for a null instance the first provider's get() still runs and the following assignment
   * throws a NullPointerException, leaving no field set. If a provider throws partway, fields
   * injected before it stay set and the rest keep their prior values.
   */
  @Override
  public void injectMembers(MobilePlayerActivity instance) {
    // Eager injection: errorSlateViewModelProvider.get() runs now, during injection, so the
    // activity sees a ready object rather than a provider.
    injectErrorSlateViewModel(instance, errorSlateViewModelProvider.get());
    injectParentIntentNavigationController(instance, parentIntentNavigationControllerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy whose get() calls the underlying provider once
    // and returns the cached result on every later call, with locking so concurrent first calls
    // still build a single object; castButtonInitializer is therefore created on demand, not here.
    injectCastButtonInitializer(instance, DoubleCheck.lazy(castButtonInitializerProvider));
    // Same lazy wrapping as the cast button initializer; a new Lazy is created on each
    // injectMembers call, so two activities filled by this injector each get their own cache.
    injectNavigationController(instance, DoubleCheck.lazy(navigationControllerProvider));
    // Back to eager gets; from here to the end every remaining provider is called immediately,
    // thirty-five eager calls in total across the method.
    injectPageNameProvider(instance, pageNameProvider.get());
    injectPlayerFlavorConfig(instance, playerFlavorConfigProvider.get());
    injectInitializeAviaTracker(instance, initializeAviaTrackerProvider.get());
    injectInitializeEdenTracker(instance, initializeEdenTrackerProvider.get());
    injectInitializePlaybackPositionSaver(instance, initializePlaybackPositionSaverProvider.get());
    injectInitializeComscoreTracker(instance, initializeComscoreTrackerProvider.get());
    injectInitializeBrazeTracker(instance, initializeBrazeTrackerProvider.get());
    injectAppLocalConfig(instance, appLocalConfigProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectVideoArgumentProvider(instance, videoArgumentProvider.get());
    injectPictureInPictureController(instance, pictureInPictureControllerProvider.get());
    // Stores the ExternalViewModelProvider returned by the provider; the sign-in message view
    // model behind it is not requested at this point.
    injectSuccessfulSignInExternalViewModelProvider(instance, successfulSignInExternalViewModelProvider.get());
    injectPlayerPluginBinder(instance, playerPluginBinderProvider.get());
    injectCastVideoStrategy(instance, castVideoStrategyProvider.get());
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    // This and the following ExternalViewModelProvider injections hand over factories only; their
    // view models are created later by the activity, which is why the activity must keep these
    // references rather than expect ready view models.
    injectRecommendationsTrayViewModelProvider(instance, recommendationsTrayViewModelProvider.get());
    injectUpsellEndcardViewModelProvider(instance, upsellEndcardViewModelProvider.get());
    injectPlayerUpsellInflater(instance, playerUpsellInflaterProvider.get());
    injectUpNextViewStubInflater(instance, upNextViewStubInflaterProvider.get());
    injectUpNextViewModelProvider(instance, upNextViewModelProvider.get());
    injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
    injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    injectMultiChannelSelectorInflater(instance, multiChannelSelectorInflaterProvider.get());
    injectMultiChannelSelectorViewModelProvider(instance, multiChannelSelectorViewModelProvider.get());
    injectEpgInflater(instance, epgInflaterProvider.get());
    injectEpgViewModelProvider(instance, epgViewModelProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectToastDataProvider(instance, toastDataProvider.get());
    injectRecommendationsTrayInflater(instance, recommendationsTrayInflaterProvider.get());
    injectLegacyPlayerEventsViewModelStoreOwnerProvider(instance, legacyPlayerEventsViewModelStoreOwnerProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectInitializePlayer(instance, initializePlayerProvider.get());
    // Final step of the fixed order; once this returns, every one of the thirty-seven fields has
    // been assigned in this call.
    injectInflatePosterViewUseCase(instance, inflatePosterViewUseCaseProvider.get());
  }

  /**
   * Each static inject method below writes one field directly, so the activity field must be
   * reachable from this package, which means it cannot be private; the value is stored unchecked,
   * and null is accepted.
   */
  public static void injectErrorSlateViewModel(MobilePlayerActivity instance,
      ErrorSlateViewModel errorSlateViewModel) {
    instance.errorSlateViewModel = errorSlateViewModel;
  }

  public static void injectParentIntentNavigationController(MobilePlayerActivity instance,
      ParentIntentNavigationController parentIntentNavigationController) {
    instance.parentIntentNavigationController = parentIntentNavigationController;
  }

  /**
   * Takes a Lazy rather than the object itself, matching the Lazy field on the activity; callers
   * using this method alone must supply their own Lazy, since the DoubleCheck wrapping happens
   * only inside injectMembers.
   */
  public static void injectCastButtonInitializer(MobilePlayerActivity instance,
      Lazy<CastButtonInitializer> castButtonInitializer) {
    instance.castButtonInitializer = castButtonInitializer;
  }

  /**
   * Same Lazy contract as injectCastButtonInitializer: the stored Lazy decides when the navigation
   * controller is built and whether it is cached.
   */
  public static void injectNavigationController(MobilePlayerActivity instance,
      Lazy<MobilePlayerNavigationController> navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Assigns the CastConstantProvider into the activity field pageNameProvider; the names differ
   * but the types must match for the assignment to compile.
   */
  public static void injectPageNameProvider(MobilePlayerActivity instance,
      CastConstantProvider pageNameProvider) {
    instance.pageNameProvider = pageNameProvider;
  }

  public static void injectPlayerFlavorConfig(MobilePlayerActivity instance,
      PlayerFlavorConfig playerFlavorConfig) {
    instance.playerFlavorConfig = playerFlavorConfig;
  }

  public static void injectInitializeAviaTracker(MobilePlayerActivity instance,
      InitializePlayerAviaTrackerUseCase initializeAviaTracker) {
    instance.initializeAviaTracker = initializeAviaTracker;
  }

  public static void injectInitializeEdenTracker(MobilePlayerActivity instance,
      InitializeEdenTrackerUseCase initializeEdenTracker) {
    instance.initializeEdenTracker = initializeEdenTracker;
  }

  public static void injectInitializePlaybackPositionSaver(MobilePlayerActivity instance,
      InitializePlaybackPositionSaver initializePlaybackPositionSaver) {
    instance.initializePlaybackPositionSaver = initializePlaybackPositionSaver;
  }

  public static void injectInitializeComscoreTracker(MobilePlayerActivity instance,
      InitializeComscoreTrackerUseCase initializeComscoreTracker) {
    instance.initializeComscoreTracker = initializeComscoreTracker;
  }

  public static void injectInitializeBrazeTracker(MobilePlayerActivity instance,
      InitializeBrazeTrackerUseCase initializeBrazeTracker) {
    instance.initializeBrazeTracker = initializeBrazeTracker;
  }

  public static void injectAppLocalConfig(MobilePlayerActivity instance,
      AppLocalConfig appLocalConfig) {
    instance.appLocalConfig = appLocalConfig;
  }

  /**
   * One-line form of the same pattern; the reporter is stored as passed, with no copy or wrapping.
   */
  public static void injectReporter(MobilePlayerActivity instance, VideoReporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectVideoArgumentProvider(MobilePlayerActivity instance,
      VideoArgumentProvider videoArgumentProvider) {
    instance.videoArgumentProvider = videoArgumentProvider;
  }

  public static void injectPictureInPictureController(MobilePlayerActivity instance,
      PictureInPictureController pictureInPictureController) {
    instance.pictureInPictureController = pictureInPictureController;
  }

  /**
   * Stores the ExternalViewModelProvider as a whole; unlike the injectors for recommendations,
   * upsell, up next, cast, multichannel and EPG view models, this method carries no ACTIVITY view
   * model annotation.
   */
  public static void injectSuccessfulSignInExternalViewModelProvider(
      MobilePlayerActivity instance,
      ExternalViewModelProvider<SuccessfulAuthMessageViewModel> successfulSignInExternalViewModelProvider) {
    instance.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
  }

  public static void injectPlayerPluginBinder(MobilePlayerActivity instance,
      PlayerPluginActivityBinder playerPluginBinder) {
    instance.playerPluginBinder = playerPluginBinder;
  }

  public static void injectCastVideoStrategy(MobilePlayerActivity instance,
      CastVideoStrategy castVideoStrategy) {
    instance.castVideoStrategy = castVideoStrategy;
  }

  public static void injectAppContentContextUpdater(MobilePlayerActivity instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }

  /**
   * The ViewModelProvider annotation with ACTIVITY type sits on the method as metadata only;
   * nothing in the body reads it, so any ExternalViewModelProvider passed in is stored.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectRecommendationsTrayViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<RecommendationsTrayViewModel> recommendationsTrayViewModelProvider) {
    instance.recommendationsTrayViewModelProvider = recommendationsTrayViewModelProvider;
  }

  /**
   * Same ACTIVITY-annotated pattern as the recommendations tray; the upsell endcard field receives
   * a provider of PlayerUpsellViewModel, not the view model.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectUpsellEndcardViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<PlayerUpsellViewModel> upsellEndcardViewModelProvider) {
    instance.upsellEndcardViewModelProvider = upsellEndcardViewModelProvider;
  }

  public static void injectPlayerUpsellInflater(MobilePlayerActivity instance,
      PlayerUpsellInflater playerUpsellInflater) {
    instance.playerUpsellInflater = playerUpsellInflater;
  }

  public static void injectUpNextViewStubInflater(MobilePlayerActivity instance,
      UpNextInflater upNextViewStubInflater) {
    instance.upNextViewStubInflater = upNextViewStubInflater;
  }

  /**
   * Stores the up-next view model factory; the matching inflater is injected separately by
   * injectUpNextViewStubInflater, so the two can be replaced independently.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectUpNextViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<UpNextViewModel> upNextViewModelProvider) {
    instance.upNextViewModelProvider = upNextViewModelProvider;
  }

  /**
   * Cast events and cast button events each get their own ACTIVITY-annotated provider, so setting
   * one does not affect the other.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectCastExternalViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<CastEventsViewModel> castExternalViewModelProvider) {
    instance.castExternalViewModelProvider = castExternalViewModelProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectCastButtonExternalViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
    instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }

  public static void injectMultiChannelSelectorInflater(MobilePlayerActivity instance,
      MultiChannelSelectorInflater multiChannelSelectorInflater) {
    instance.multiChannelSelectorInflater = multiChannelSelectorInflater;
  }

  /**
   * Pairs with injectMultiChannelSelectorInflater: the inflater and the view model factory arrive
   * through separate fields and separate providers.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectMultiChannelSelectorViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<MultiChannelSelectorViewModel> multiChannelSelectorViewModelProvider) {
    instance.multiChannelSelectorViewModelProvider = multiChannelSelectorViewModelProvider;
  }

  public static void injectEpgInflater(MobilePlayerActivity instance, EpgInflater epgInflater) {
    instance.epgInflater = epgInflater;
  }

  /**
   * Stores the EPG view model factory; like the other annotated methods it does no check that the
   * provider matches the ACTIVITY type named in the annotation.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectEpgViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<EpgViewModel> epgViewModelProvider) {
    instance.epgViewModelProvider = epgViewModelProvider;
  }

  public static void injectFeatureFlagValueProvider(MobilePlayerActivity instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static void injectToastDataProvider(MobilePlayerActivity instance,
      ToastDataProvider toastDataProvider) {
    instance.toastDataProvider = toastDataProvider;
  }

  public static void injectRecommendationsTrayInflater(MobilePlayerActivity instance,
      RecommendationsTrayInflater recommendationsTrayInflater) {
    instance.recommendationsTrayInflater = recommendationsTrayInflater;
  }

  public static void injectLegacyPlayerEventsViewModelStoreOwnerProvider(
      MobilePlayerActivity instance,
      LegacyPlayerEventsViewModelStoreOwnerProvider legacyPlayerEventsViewModelStoreOwnerProvider) {
    instance.legacyPlayerEventsViewModelStoreOwnerProvider = legacyPlayerEventsViewModelStoreOwnerProvider;
  }

  /**
   * Marked ConfigDecorated; the body ignores the mark and assigns the AudioPlayer as given.
   */
  @ConfigDecorated
  public static void injectAudioPlayer(MobilePlayerActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectInitializePlayer(MobilePlayerActivity instance,
      InitializePlayer initializePlayer) {
    instance.initializePlayer = initializePlayer;
  }

  /**
   * Last single-field injector; like the others it can be called directly to replace just this
   * dependency on an existing activity.
   */
  public static void injectInflatePosterViewUseCase(MobilePlayerActivity instance,
      InflatePosterViewUseCase inflatePosterViewUseCase) {
    instance.inflatePosterViewUseCase = inflatePosterViewUseCase;
  }
}
