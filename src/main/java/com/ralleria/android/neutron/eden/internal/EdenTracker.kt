/*
 * Turns the app's reporting objects into analytics events for the Eden pipeline, or hands them on
 * to a player tracker. EdenTracker implements BaseTracker with one report overload per report
 * type. Some overloads build an event here from the report's fields, adding a player session id
 * from EdenPlayerSessionIdGenerator or memory figures from MemoryAvailability, and pass it to the
 * private sendEvent, the one exit to EdenWrapper. The other overloads, and submitPending, pass the
 * report unchanged to EdenPlayerTracker. Several handlers send nothing when required data is null
 * or empty, so a missing event does not always mean a downstream failure.
 */
package com.ralleria.android.neutron.eden.internal

import com.zalravio.eden.api.model.Event
import com.sybenia.shared.android.device.MemoryAvailability
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.core.StringUtils
import com.sybenia.shared.core.isNotEmpty
import com.ralleria.android.neutron.eden.events.AbTestEvent
import com.ralleria.android.neutron.eden.events.AccountRegistrationEvent
import com.ralleria.android.neutron.eden.events.ActionOccurredEvent
import com.ralleria.android.neutron.eden.events.AppErrorEvent
import com.ralleria.android.neutron.eden.events.AppHeartbeatEvent
import com.ralleria.android.neutron.eden.events.AppLaunchedEvent
import com.ralleria.android.neutron.eden.events.AppTrackingEvent
import com.ralleria.android.neutron.eden.events.AppTriggeredErrorEvent
import com.ralleria.android.neutron.eden.events.ChromeCastToggledEvent
import com.ralleria.android.neutron.eden.events.ConsentChoices
import com.ralleria.android.neutron.eden.events.DeviceInfoEvent
import com.ralleria.android.neutron.eden.events.ErrorTypeData
import com.ralleria.android.neutron.eden.events.FullScreenToggleEvent
import com.ralleria.android.neutron.eden.events.NavigationClickedEvent
import com.ralleria.android.neutron.eden.events.NavigationDeeplinkEvent
import com.ralleria.android.neutron.eden.events.NavigationViewOrientationChangedEvent
import com.ralleria.android.neutron.eden.events.PageViewEvent
import com.ralleria.android.neutron.eden.events.PlayerPictureInPictureToggledEvent
import com.ralleria.android.neutron.eden.events.RegistrationAbandonedEvent
import com.ralleria.android.neutron.eden.events.RegistrationSubmittedEvent
import com.ralleria.android.neutron.eden.events.SearchReturnedEvent
import com.ralleria.android.neutron.eden.events.SearchSubmittedEvent
import com.ralleria.android.neutron.eden.events.SignInAbandonedEvent
import com.ralleria.android.neutron.eden.events.SignInCompletedEvent
import com.ralleria.android.neutron.eden.events.SignInStartedEvent
import com.ralleria.android.neutron.eden.events.StreamData
import com.ralleria.android.neutron.eden.events.Tracker
import com.ralleria.android.neutron.eden.events.UserConsentChangedEvent
import com.ralleria.android.neutron.eden.events.UserInputTriggeredErrorEvent
import com.ralleria.android.neutron.eden.events.VoiceCommandData
import com.ralleria.android.neutron.eden.events.VoiceCommandEvent
import com.ralleria.android.neutron.eden.events.VoiceCommandStreamData
import com.ralleria.android.neutron.eden.internal.player.EdenPlayerTracker
import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.AppHeartbeatEventReport
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.AuthCheckError
import com.quadafen.playplex.reporting.reports.AuthRoadBlockGetStartedClickReport
import com.quadafen.playplex.reporting.reports.AuthRoadblockPropCardDisplayedReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.BeganD2CFlowReport
import com.quadafen.playplex.reporting.reports.BrandClickReport
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CharacterNavigationItemClickReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.ClipsEpisodeTabChangeReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.CountrySpecificReport
import com.quadafen.playplex.reporting.reports.D2CFlowErrorReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport
import com.quadafen.playplex.reporting.reports.DeviceDisplayChangedReport
import com.quadafen.playplex.reporting.reports.DeviceInfoReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.EditorialCardClickedReport
import com.quadafen.playplex.reporting.reports.EmptyApiEndpointUrlReport
import com.quadafen.playplex.reporting.reports.EpisodeSelectedReport
import com.quadafen.playplex.reporting.reports.FeaturedCarouselNotShownReport
import com.quadafen.playplex.reporting.reports.FullscreenToggleReport
import com.quadafen.playplex.reporting.reports.GameHeartbeatReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorChannelClickedReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorShownReport
import com.quadafen.playplex.reporting.reports.MvpdActivateReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.MvpdReport
import com.quadafen.playplex.reporting.reports.MvpdSearchReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationScrollFinishedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingEndedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingStartedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.PlayerDidLoadContentReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PlayerPictureInPictureToggledReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlayheadPositionUpdatedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.PlutoCardClickedReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.quadafen.playplex.reporting.reports.RegistrationSubmittedReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SearchClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchDefaultClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchFilterSelectedReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.SearchScreenSelectedReport
import com.quadafen.playplex.reporting.reports.SeasonSelectedReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.SeriesDetailsContentClickedReport
import com.quadafen.playplex.reporting.reports.ShareButtonClickedReport
import com.quadafen.playplex.reporting.reports.SignUpStartedReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.StillWatchingReport
import com.quadafen.playplex.reporting.reports.SubscriptionRestorationSuccessReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.TopazErrorReport
import com.quadafen.playplex.reporting.reports.TvPrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.TveActivationErrorReport
import com.quadafen.playplex.reporting.reports.UnsupportedCountryReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.UserConsentsChangedReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import com.quadafen.playplex.reporting.reports.VideoContinuesPlaybackReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.WebReport
import com.quadafen.playplex.reporting.reports.WelcomeGetStartedClickReport
import com.quadafen.playplex.reporting.reports.action.AccountDetailsManageUrlReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.iphub.IpHubPageReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeEmailReport
import com.quadafen.playplex.reporting.reports.page.AccountChangePasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import com.quadafen.playplex.reporting.reports.page.AccountConnectEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountDetailsEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountSettingsScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSignOutEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionPurchaseReport
import com.quadafen.playplex.reporting.reports.page.AccountVerificationEmailSentReport
import com.quadafen.playplex.reporting.reports.page.AccountVerifySubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AgeGateReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.AuthRoadBlockEnteredReport
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.ForgotPasswordReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import com.quadafen.playplex.reporting.reports.page.GrownupsSectionScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionSuccessEnteredReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import com.quadafen.playplex.reporting.reports.page.WelcomeScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseFailedReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseSuccesfulReport
import com.quadafen.playplex.reporting.reports.page.WinbackSkipForNowSelectedReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeClickedActionReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeSelectedReport
import com.quadafen.playplex.reporting.reports.player.braze.PlayerBrazeReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.reports.registration.RegistrationAbandonedReport
import com.quadafen.playplex.reporting.reports.search.SearchResultsReport
import com.quadafen.playplex.reporting.reports.search.SearchSubmittedReport
import com.quadafen.playplex.reporting.reports.signin.SignInAbandonedReport
import com.quadafen.playplex.reporting.reports.signin.SignInCompleteReport
import com.quadafen.playplex.reporting.reports.signin.SignInStartedReport
import com.quadafen.playplex.reporting.reports.time.DurationReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per dagger component, so every caller shares the same playerSessionIdGenerator and
 * edenPlayerTracker, and the session ids stamped on events here all come from one generator.
 * EdenWrapper and MemoryAvailability arrive through dagger Lazy: neither is created until a
 * handler first calls get(), and each later get() returns that same instance rather than a new
 * one.
 */
@Singleton
internal class EdenTracker @Inject constructor(
    private val edenWrapper: Lazy<EdenWrapper>,
    private val memoryAvailability: Lazy<MemoryAvailability>,
    private val stringBase64Encoder: StringBase64Encoder,
    private val playerSessionIdGenerator: EdenPlayerSessionIdGenerator,
    private val edenPlayerTracker: EdenPlayerTracker
) : BaseTracker {

    override fun report(report: PlayerPictureInPictureToggledReport) {
        sendEvent(
            PlayerPictureInPictureToggledEvent(
                view = "view://content/player/${report.mgid}",
                cs = playerSessionIdGenerator.id,
                ph = report.playheadInSeconds ?: 0,
                id = report.mgid,
                adPh = report.adPlayhead,
                adRef = report.adRef,
                adCreativeRef = report.adCreativeRef,
                adDestUrl = report.adDestinationUrl,
                pipMode = report.isInPictureInPictureMode
            )
        )
    }

    /**
     * screenRef is kept only when isNotNullOrEmpty holds: null or "" both become null, so the
     * event never carries an empty screen reference. view, viewLoadUuid, contentRef and metadata
     * are copied without that filter.
     */
    override fun report(report: PageViewReport) {
        sendEvent(
            PageViewEvent(
                view = report.view,
                viewLoadUuid = report.viewLoadUuid,
                screenRef = report.screenRef.takeIf { it.isNotNullOrEmpty() },
                contentRef = report.contentRef,
                metadata = report.metadata
            )
        )
    }

    /**
     * The mapping is done by toHomePageViewEvent, called on the report. This handler adds no
     * fields of its own and sends the result directly.
     */
    override fun report(report: HomePageViewReport) {
        sendEvent(report.toHomePageViewEvent())
    }

    /**
     * Same pattern as the home page handler, but through toModulesPageOpenViewEvent. The event
     * sent is whatever that conversion returns.
     */
    override fun report(report: IpHubPageReport) {
        sendEvent(report.toModulesPageOpenViewEvent())
    }

    /**
     * A field-for-field copy in which deviceOrientation is renamed uiOrientation. There is no
     * guard, so every app-opened report yields exactly one launch event.
     */
    override fun report(report: AppOpenedReport) {
        sendEvent(
            AppLaunchedEvent(
                uiOrientation = report.deviceOrientation,
                appLanguage = report.appLanguage,
                firstLaunchAfterInstallation = report.firstLaunchAfterInstallation,
                appCrashed = report.appCrashed
            )
        )
    }

    /**
     * Sends a tracking event only when there is something to track. getTrackers yields at most an
     * adjust tracker and an xrs tracker. For example, with adjustTrackerData null, campaign null
     * and an empty appTrackerIdsMap, both sides are empty and the report is dropped silently. A
     * non-null campaign alone is enough for an xrs tracker, and so for an event.
     */
    override fun report(report: AppTrackingReport) {
        val trackers = getTrackers(
            trackerData = report.adjustTrackerData,
            campaign = report.campaign
        )

        // Either a non-empty id map or at least one tracker is enough. When both are present, both
        // go into the same event.
        if (report.appTrackerIdsMap.isNotEmpty() || trackers.isNotEmpty()) {
            sendEvent(
                AppTrackingEvent(
                    trackers = trackers,
                    appTrackerIdsMap = report.appTrackerIdsMap
                )
            )
        }
    }

    /**
     * The event needs nothing from the report. Each heartbeat report maps to one
     * AppHeartbeatEvent, so how often heartbeats are sent is decided entirely by the caller.
     */
    override fun report(report: AppHeartbeatEventReport) {
        sendEvent(AppHeartbeatEvent())
    }

    override fun report(report: SearchSubmittedReport) {
        // typeahead is optional: a null report.typeahead gives a null typeahead in the event, and
        // otherwise predictions and selectedIndex are copied as they are.
        val typeaheadList = report.typeahead?.let {
            SearchSubmittedEvent.SearchTypeahead(it.predictions, it.selectedIndex)
        }

        // engine is dereferenced without ?., so it is a non-null property and every event from
        // this handler has an engine. The engine type contributes its key, not the type object.
        val searchEngine = report.engine.let {
            SearchSubmittedEvent.SearchEngine(it.engineType.key, it.name)
        }
        sendEvent(
            SearchSubmittedEvent(
                phrase = report.phrase,
                typeahead = typeaheadList,
                engine = searchEngine
            )
        )
    }

    /**
     * Passes phrase and results straight through. Unlike SearchReport below, there is no success
     * flag to check.
     */
    override fun report(report: SearchResultsReport) {
        sendEvent(
            SearchReturnedEvent(
                phrase = report.phrase,
                results = report.results
            )
        )
    }

    /**
     * One SearchReport can produce zero, one or two events. A submitted event is sent when
     * isSubmitted is true and a returned event when isSuccessful is true. The two flags are
     * checked independently and in that order, so a report with both flags set sends the submitted
     * event first.
     */
    override fun report(report: SearchReport) {
        if (report.isSubmitted) {
            val searchQuery = report.searchQuery
            // The typeahead block is dropped when typeaheadPredictions is null or empty, even if a
            // selected index is set. For example, predictions [] with index 0 gives a null
            // typeahead.
            val searchTypeahead = SearchSubmittedEvent.SearchTypeahead(
                predictions = report.typeaheadPredictions,
                selectedIndex = report.typeaheadSelectedIndex
            ).takeIf { !report.typeaheadPredictions.isNullOrEmpty() }
            // Unlike the SearchSubmittedReport handler, the engine here is fixed: name "neutron"
            // with engine type "api", whatever the report contains.
            val searchEngine = SearchSubmittedEvent.SearchEngine(
                name = "neutron",
                engineType = "api"
            )
            sendEvent(
                SearchSubmittedEvent(
                    phrase = searchQuery,
                    typeahead = searchTypeahead,
                    engine = searchEngine
                )
            )
        }

        // The returned event reuses searchQuery as its phrase, so both events from one report
        // carry the same phrase. results is cast to a list of strings before it is passed on.
        if (report.isSuccessful) {
            sendEvent(
                SearchReturnedEvent(
                    phrase = report.searchQuery,
                    results = report.results as List<String>
                )
            )
        }
    }

    /**
     * Copies the device description as it stands, with clientModelName renamed clientModel.
     * Nothing is filtered or defaulted.
     */
    override fun report(report: DeviceInfoReport) {
        sendEvent(
            DeviceInfoEvent(
                connectionType = report.connectionType,
                clientModel = report.clientModelName,
                clientManufacturer = report.clientManufacturer,
                clientOS = report.clientOS,
                carrierName = report.carrierName,
                viewportResolution = report.viewportResolution,
                screenResolution = report.screenResolution,
                deviceResolution = report.deviceResolution
            )
        )
    }

    override fun report(report: DeviceDisplayChangedReport) {
        // There is no dedicated event type for display changes. They go out as a generic action
        // whose payload has exactly the two keys powerState and inputState, taken from the report.
        val actionData = buildMap<String, String> {
            put("powerState", report.powerState)
            put("inputState", report.inputState)
        }
        // The action name "deviceDisplayChanged" is fixed here, so every display change shares it
        // and the two payload values are what tell them apart.
        val actionOccurredData =
            ActionOccurredEvent.ActionOccurredData(actionName = "deviceDisplayChanged", actionPayload = actionData)
        sendEvent(ActionOccurredEvent(data = actionOccurredData))
    }


    override fun report(report: ChromecastConnectionReport) {
        // A cast toggle is reported only when streamRef is non-null and non-empty; otherwise
        // nothing is sent, whatever the connection state.
        if (report.streamRef.isNotNullOrEmpty()) {
            // Unlike the other player events here, cs does not come from the plain generator id.
            // It comes from getCastId, which is given both the new connection state and the stream
            // reference.
            val cs = playerSessionIdGenerator.getCastId(report.isChromecastConnected, report.streamRef)
            sendEvent(
                ChromeCastToggledEvent(
                    ph = report.playhead,
                    cs = cs,
                    id = report.streamRef,
                    connected = report.isChromecastConnected,
                    castApi = report.castApi
                )
            )
        }
    }

    /**
     * The view is taken from the nested page view report, and the orientation is sent as its code,
     * not as the orientation object.
     */
    override fun report(report: ViewOrientationChangedReport) {
        sendEvent(
            NavigationViewOrientationChangedEvent(
                view = report.pageViewReport.view,
                orientation = report.orientation.code,
            )
        )
    }

    /**
     * Handles ToggleFullScreenReport only. The similarly named FullscreenToggleReport is a
     * separate type and is forwarded to edenPlayerTracker further down.
     */
    override fun report(report: ToggleFullScreenReport) {
        sendEvent(
            FullScreenToggleEvent(
                view = report.pageViewReport.view,
                fullScreen = report.fullScreen
            )
        )
    }

    /**
     * Memory figures are read when the report is handled, not when the error happened. The first
     * memoryAvailability.get() creates the provider object. availableRAM and availableStorage are
     * then read as two separate property reads on that same instance.
     */
    override fun report(report: AppTriggeredErrorReport) {
        sendEvent(
            AppTriggeredErrorEvent(
                view = report.pageView.view,
                errorType = report.errorType,
                availableRAM = memoryAvailability.get().availableRAM,
                availableStorage = memoryAvailability.get().availableStorage,
            )
        )
    }

    /**
     * Renames the A/B fields: abTestId becomes testName and abTestGroup becomes testGroup. The
     * notification token and the page view are copied as they are.
     */
    override fun report(report: AbTestNotificationReport) {
        sendEvent(
            AbTestEvent(
                view = report.pageView.view,
                testName = report.abTestId,
                testGroup = report.abTestGroup,
                notificationToken = report.notificationToken
            )
        )
    }

    /**
     * Each error entry is destructured into an element and a reason. The element gives its ui
     * value and the reason its name, so one ErrorTypeData is built per entry. An empty errors
     * collection still sends an event, with an empty list.
     */
    override fun report(report: UserInputTriggeredErrorReport) {
        sendEvent(
            UserInputTriggeredErrorEvent(
                view = report.pageView.view,
                errors = report.errors.map { (element, reason) ->
                    ErrorTypeData(
                        uiElement = element.ui,
                        errorReason = reason.name
                    )
                }
            )
        )
    }

    /**
     * destinationPageView is optional. When it is null, all three destination fields are null,
     * while view and elementRef always come from the source page.
     */
    override fun report(report: NavigationClickedReport) {
        val destPageView = report.destinationPageView

        val event =
            NavigationClickedEvent(
                view = report.pageView.view,
                elementRef = report.elementRef.ui,
                navigationMetadata = report.metadata,
                destinationView = destPageView?.view,
                destinationContentRef = destPageView?.contentRef,
                destinationScreenRef = destPageView?.screenRef,
            )

        sendEvent(event)
    }

    /**
     * A generic action built from the report's actionName alone. No payload argument is passed, so
     * the payload is whatever ActionOccurredData uses by default.
     */
    override fun report(report: NavigationScrollFinishedReport) {
        sendEvent(ActionOccurredEvent(ActionOccurredEvent.ActionOccurredData(report.actionName)))
    }

    /**
     * edenPageData and trigger are both required: if either is null, the method returns before
     * sending, with no event and no log. triggerContentRef is optional and is passed on even when
     * null.
     */
    override fun report(report: SignUpStartedReport) {
        val edenPageData = report.edenPageData ?: return
        val trigger = report.trigger ?: return
        sendEvent(AccountRegistrationEvent(edenPageData.view, trigger, report.triggerContentRef))
    }

    /**
     * Same guard as the sign-up handler: a null edenPageData or trigger drops the report.
     * Otherwise the page view and trigger start the sign-in event.
     */
    override fun report(report: SignInStartedReport) {
        val edenPageData = report.edenPageData ?: return
        val trigger = report.trigger ?: return
        sendEvent(SignInStartedEvent(edenPageData.view, trigger, report.triggerContentRef))
    }

    /**
     * edenPageData is dereferenced without a check here, unlike in the sign-in start handler, so
     * for this report type it is a non-null property and an event is always sent.
     */
    override fun report(report: SignInCompleteReport) {
        sendEvent(SignInCompletedEvent(report.edenPageData.view))
    }

    /**
     * gender and dateOfBirth are copied without validation or formatting, so any shaping of these
     * values has to happen before the report reaches here.
     */
    override fun report(report: RegistrationSubmittedReport) {
        sendEvent(
            RegistrationSubmittedEvent(
                view = report.edenPageData.view,
                gender = report.gender,
                dateOfBirth = report.dateOfBirth
            )
        )
    }

    /**
     * Each consent flag is looked up by a fixed key in report.data and cast to Boolean?. A missing
     * key or a null value becomes false, so data holding only Functional = true gives functional
     * true and the other three false. A value of any other type fails the cast with
     * ClassCastException. The key AnalyticAndPerformance is spelled differently from the field
     * analyticsAndPerformance.
     */
    override fun report(report: UserConsentsChangedReport) {
        sendEvent(
            UserConsentChangedEvent(
                ConsentChoices(
                    functional = report.data["Functional"] as Boolean? ?: false,
                    analyticsAndPerformance = report.data["AnalyticAndPerformance"] as Boolean?
                        ?: false,
                    marketingAndAdvertising = report.data["Marketing"] as Boolean? ?: false,
                    socialMedia = report.data["SocialMedia"] as Boolean? ?: false
                )
            )
        )
    }

    override fun report(report: MvpdAuthCompleteReport) {
        // providerName is added only when mvpdName is non-null. A report without a provider still
        // sends "mvpdAuthCompleted", with an empty payload.
        val actionData = buildMap<String, String> {
            report.mvpdName?.let { put("providerName", it) }
        }
        val actionOccurredData =
            ActionOccurredEvent.ActionOccurredData(actionName = "mvpdAuthCompleted", actionPayload = actionData)
        sendEvent(ActionOccurredEvent(data = actionOccurredData))
    }

    override fun report(report: SubscriptionSuccessReport) {
        // The payload is built from three optional fields, and each key is added only when its
        // source is non-null. freeTrial true gives type "freeTrialStarted", false gives
        // "paidSubscriptionStarted", and null leaves the type key out entirely.
        val actionData = buildMap<String, String> {
            report.freeTrial?.let {
                val subscriptionType = if(it){
                    "freeTrialStarted"
                }else{
                    "paidSubscriptionStarted"
                }
                put("type", subscriptionType)
            }
            report.subscriptionId?.let { put("storeSubscriptionId", it) }
            // introOfferStarted is converted with toString because the payload map holds only
            // strings, so a true value is sent as "true".
            report.introOfferStarted?.let { put("introOfferStarted",it.toString()) }
        }
        val actionOccurredData =
            ActionOccurredEvent.ActionOccurredData(actionName = "subscriptionStarted", actionPayload = actionData)
        sendEvent(ActionOccurredEvent(data = actionOccurredData))
    }

    override fun report(report: VoiceCommandReport) {
        // The page view's contentRef doubles as the stream reference for the voice command.
        val pageView = report.pageViewReport.view
        val streamRef = report.pageViewReport.contentRef
        // streamData is null when contentRef is null or empty, so a command given outside playback
        // carries no stream block. Otherwise it pairs playheadInSeconds with that reference.
        val streamData = streamRef?.let {
            VoiceCommandStreamData(report.playheadInSeconds, it).takeIf { streamRef.isNotEmpty() }
        }


        // The command name is the part of activityName after the first underscore, lowercased.
        // "VOICE_PLAY" gives "play" and "A_B_C" gives "b_c". A name with no underscore is kept
        // whole, so "Pause" gives "pause".
        val voiceCommandData = VoiceCommandData(
            pageView,
            streamData,
            report.activityName.substringAfter("_").lowercase()
        )
        sendEvent(VoiceCommandEvent(data = voiceCommandData))
    }

    /**
     * Unlike the app tracking handler, a deeplink event is always sent. A null deeplink becomes an
     * empty url, and trackers may be an empty list.
     */
    override fun report(report: DeeplinkReport) {
        val trackers = getTrackers(
            trackerData = report.adjustTrackerData,
            campaign = report.campaign
        )

        sendEvent(
            NavigationDeeplinkEvent(
                url = report.deeplink.orEmpty(),
                trackers = trackers
            )
        )
    }

    /**
     * A generic pass-through for any action: name and payload come from the report unchanged, so
     * the caller chooses the action name and its keys.
     */
    override fun report(report: EdenGenericActionReport) {
        val actionOccurredData = ActionOccurredEvent.ActionOccurredData(
            actionName = report.actionName,
            actionPayload = report.actionPayload
        )
        sendEvent(ActionOccurredEvent(data = actionOccurredData))
    }

    override fun report(report: SignInAbandonedReport) {
        // with(report) resolves edenPageData and formFieldsMap against the report. The form field
        // map goes out as it is, and edenPageData is used without a null check.
        val event = with(report) {
            SignInAbandonedEvent(
                view = edenPageData.view,
                formFieldsMap = formFieldsMap
            )
        }

        sendEvent(event)
    }

    override fun report(report: RegistrationAbandonedReport) {
        // Same shape as the sign-in abandonment handler, but for registration forms. The page view
        // and the form field map are the only data sent.
        val event = with(report) {
            RegistrationAbandonedEvent(
                view = edenPageData.view,
                formFieldsMap = formFieldsMap
            )
        }

        sendEvent(event)
    }

    /**
     * The conversion is the private extension function below, which adds the current player
     * session id to the error.
     */
    override fun report(report: TopazErrorReport) {
        sendEvent(report.toEdenEvent())
    }


    /**
     * The arguments are positional, so their order must match AppErrorEvent's constructor: code,
     * message, severityLevel, metadata, then the stream data. The stream block is always built,
     * even for an error outside playback. It takes the session id current at reporting time, plus
     * playheadInSeconds and mgid from the report.
     */
    private fun TopazErrorReport.toEdenEvent(): AppErrorEvent {
        return AppErrorEvent(
            code,
            message,
            severityLevel,
            metadata,
            StreamData(
                playerSessionId = playerSessionIdGenerator.id,
                playhead = playheadInSeconds,
                streamRef = mgid
            )
        )
    }

    /**
     * Collects the attribution trackers for app tracking and deeplink events, in a fixed order:
     * the adjust tracker first, if there is one, then the xrs tracker, if there is one. The result
     * therefore has zero, one or two entries, and it is never null.
     */
    private fun getTrackers(
        trackerData: AdjustTrackerData?,
        campaign: String?
    ): List<Tracker> {
        val trackers: MutableList<Tracker> = ArrayList()

        // The adjust tracker needs non-null trackerData and must not have all of network,
        // campaign, adgroup and creative judged empty by StringUtils.allEmpty. listOfNotNull
        // removes the nulls before that check. Each of the four values is then passed through
        // StringUtils.takeNotBlank on its own before it goes into AdjustData.
        val adjustTracker = when {
            trackerData != null && !StringUtils.allEmpty(
                listOfNotNull(
                    trackerData.network,
                    campaign,
                    trackerData.adgroup,
                    trackerData.creative
                )
            ) -> {
                Tracker("adjust", Tracker.AdjustData(
                    trackerData.network?.let(StringUtils::takeNotBlank),
                    campaign?.let(StringUtils::takeNotBlank),
                    trackerData.adgroup?.let(StringUtils::takeNotBlank),
                    trackerData.creative?.let(StringUtils::takeNotBlank))
                )
            }
            else -> null
        }
        if (adjustTracker != null) {
            trackers.add(adjustTracker)
        }
        // The xrs tracker depends only on campaign being non-null. It is added whether or not
        // there is adjust data, and the campaign text is not passed through the blank filter used
        // for the adjust tracker.
        val xrsTracker = campaign?.let {
            Tracker("xrs", Tracker.XrsData(campaign))
        }

        if (xrsTracker != null) {
            trackers.add(xrsTracker)
        }
        return trackers
    }

    /**
     * Every event built in this class leaves through here. The first get() on the Lazy creates the
     * wrapper, and later calls reuse that same instance.
     */
    private fun sendEvent(event: Event) {
        edenWrapper.get().sendEvent(event)
    }

    /**
     * From here on, each overload hands the report unchanged to edenPlayerTracker. This class
     * builds no event for these types and reads none of their fields, so any Eden output for them
     * is decided there.
     */
    override fun report(report: DetailsWatchlistReport){
        edenPlayerTracker.report(report)
    }

    override fun report(subscriptionChangePlanReport: SubscriptionChangePlanReport){
        edenPlayerTracker.report(subscriptionChangePlanReport)
    }

    override fun report(report: WatchlistReport){
        edenPlayerTracker.report(report)
    }

    override fun report(accountCreationSuccessReport: AccountCreationSuccessReport){
        edenPlayerTracker.report(accountCreationSuccessReport)
    }

    /**
     * AdjustReport goes to the player tracker untouched. The adjust data used by getTrackers comes
     * only from AppTrackingReport and DeeplinkReport.
     */
    override fun report(report: AdjustReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AlertReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AuthCheckError){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AuthRoadBlockGetStartedClickReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AuthRoadblockPropCardDisplayedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AuthSubscriptionLinkClickReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AuthSubscriptionStartReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: BeganD2CFlowReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: BrandClickReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: CategoryGridHubItemSelectReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: CharacterNavigationItemClickReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Cast connection errors are forwarded, while connection changes are turned into cast toggle
     * events by the ChromecastConnectionReport handler above.
     */
    override fun report(report: ChromecastConnectErrorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ChromecastSelectRouteReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ClipsEpisodeTabChangeReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ClosedCaptionesReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: CollectionItemClickReport){
        edenPlayerTracker.report(report)
    }

    /**
     * CompliantSearchReport is not part of the search handling above. It is forwarded and produces
     * neither a submitted nor a returned event here.
     */
    override fun report(report: CompliantSearchReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ConfigurationObtainedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ContactSupportReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ContentGridHubItemSelectReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: CountryCheckCallReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: CountrySpecificReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: D2CFlowErrorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: DetailsOnBackPressedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: EditorialCardClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: EmptyApiEndpointUrlReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: EpisodeSelectedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: FeaturedCarouselNotShownReport){
        edenPlayerTracker.report(report)
    }

    /**
     * FullscreenToggleReport is forwarded, whereas ToggleFullScreenReport builds
     * FullScreenToggleEvent in this class. A caller picks the path by which type it reports.
     */
    override fun report(report: FullscreenToggleReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Game heartbeats are forwarded. Only AppHeartbeatEventReport produces AppHeartbeatEvent here.
     */
    override fun report(report: GameHeartbeatReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: HomeItemSelectReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: LogoutError){
        edenPlayerTracker.report(report)
    }

    override fun report(report: LogoutReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ManageWatchlistItemSelectReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MaxStreamsReachedDisplayedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MaxStreamsReachedOkClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MediaTokenFetchErrorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ModuleImpressionReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MultichannelSelectorChannelClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MultichannelSelectorShownReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MvpdActivateReport){
        edenPlayerTracker.report(report)
    }

    /**
     * MvpdAuthStartReport is forwarded, while the matching MvpdAuthCompleteReport is sent from
     * this class as the "mvpdAuthCompleted" action.
     */
    override fun report(report: MvpdAuthStartReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MvpdListFetchErrorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MvpdLoginErrorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MvpdPickReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MvpdReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: MvpdSearchReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: NavigationItemSelectReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Among the player reports, only the picture-in-picture toggle builds its event in this class.
     * Playback, buffering, seeking and track selection reports are all forwarded.
     */
    override fun report(report: PlayerAudioTrackSelectedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerBufferingEndedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerBufferingStartedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerContinueWatchingClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerDidLoadContentReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerFastForwardClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerOnBackPressedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerPlaybackEndedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerPlaybackPausedReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Playback start is forwarded like the other player reports. The session id that this class
     * stamps on its own player events still comes from playerSessionIdGenerator.
     */
    override fun report(report: PlayerPlaybackStartedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerPlayheadPositionUpdatedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerRewindClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerScrubberBarClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerSubtitlesTrackSelectedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerViewModelDidLoadVideoItemReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlutoCardClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: QuickAccessButtonClickReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: RecommendationItemClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: RestoreSubscriptionReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SearchClickThroughReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SearchDefaultClickThroughReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SearchFilterSelectedReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Entering or selecting the search screen is forwarded. Only SearchReport,
     * SearchSubmittedReport and SearchResultsReport produce search events here.
     */
    override fun report(report: SearchScreenEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SearchScreenSelectedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SeasonSelectedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SeeAllClickReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SeriesDetailsContentClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ShareButtonClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SimpleDetailsTabClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SimpleSeasonSelectedReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Forwarded like the other playback prompts. No session or playhead data is added here.
     */
    override fun report(report: StillWatchingReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Restoring a subscription is forwarded. Only SubscriptionSuccessReport sends the
     * "subscriptionStarted" action from this class.
     */
    override fun report(subscriptionRestorationSuccessReport: SubscriptionRestorationSuccessReport){
        edenPlayerTracker.report(subscriptionRestorationSuccessReport)
    }

    override fun report(report: TvPrivacyButtonClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: TveActivationErrorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: UnsupportedCountryReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: UpNextOverlayDismissedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: UpNextOverlayDisplayedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: UpSellPromoButtonReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: UpSellReport){
        edenPlayerTracker.report(report)
    }

    /**
     * UserAuthCheckReport and AuthCheckError are separate types, and both are forwarded.
     */
    override fun report(report: UserAuthCheckReport){
        edenPlayerTracker.report(report)
    }

    /**
     * Ad completion reports are forwarded. The ad fields this class sends itself appear only in
     * the picture-in-picture event.
     */
    override fun report(report: VideoAdCompletedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: VideoAdsPodCompletedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: VideoContinuesPlaybackReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ViewAllMvpdsClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: WebReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: WelcomeGetStartedClickReport){
        edenPlayerTracker.report(report)
    }

    /**
     * The account action overloads that follow name their parameters differently, but each one
     * forwards its argument unchanged.
     */
    override fun report(accountDetailsManageUrlReport: AccountDetailsManageUrlReport){
        edenPlayerTracker.report(accountDetailsManageUrlReport)
    }

    override fun report(signInButtonClickedReport: AccountSignInButtonClickedReport){
        edenPlayerTracker.report(signInButtonClickedReport)
    }

    override fun report(signOutButtonClickedReport: AccountSignOutButtonClickedReport){
        edenPlayerTracker.report(signOutButtonClickedReport)
    }

    override fun report(accountSignOutSuccessReport: AccountSignOutSuccessReport){
        edenPlayerTracker.report(accountSignOutSuccessReport)
    }

    override fun report(signUpButtonClickedReport: AccountSignUpButtonClickedReport){
        edenPlayerTracker.report(signUpButtonClickedReport)
    }

    override fun report(report: CommonLinkReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: DeviceConcurrencyRemoveReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: OnProfileSelectedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: OnProfileSuccessfullyRemovedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: OnProfileSuccessfullySavedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: OnSaveProfileClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PrivacyButtonClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(submitButtonClickedReport: SubmitButtonClickedReport){
        edenPlayerTracker.report(submitButtonClickedReport)
    }

    override fun report(report: SubscriptionCTAButtonClickedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: UserDetailsReport){
        edenPlayerTracker.report(report)
    }

    /**
     * SeriesTitleContainingReport is a base type. Kotlin picks an overload by the static type at
     * the call site, so only references typed as this base type land here; a subtype that has its
     * own overload reaches that overload instead.
     */
    override fun report(report: SeriesTitleContainingReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: FAQReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: GDPRReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: LegalDocumentReport){
        edenPlayerTracker.report(report)
    }

    override fun report(accountChangeEmailReport: AccountChangeEmailReport){
        edenPlayerTracker.report(accountChangeEmailReport)
    }

    override fun report(accountChangePasswordReport: AccountChangePasswordReport){
        edenPlayerTracker.report(accountChangePasswordReport)
    }

    override fun report(accountChangeUserDetailsReport: AccountChangeUserDetailsReport){
        edenPlayerTracker.report(accountChangeUserDetailsReport)
    }

    override fun report(accountConnectEnteredReport: AccountConnectEnteredReport){
        edenPlayerTracker.report(accountConnectEnteredReport)
    }

    override fun report(accountCreationEnteredReport: AccountCreationEnteredReport){
        edenPlayerTracker.report(accountCreationEnteredReport)
    }

    override fun report(accountDetailsEnteredReport: AccountDetailsEnteredReport){
        edenPlayerTracker.report(accountDetailsEnteredReport)
    }

    override fun report(accountErrorReport: AccountErrorReport){
        edenPlayerTracker.report(accountErrorReport)
    }

    override fun report(accountResetPassPageViewReport: AccountResetPassPageViewReport){
        edenPlayerTracker.report(accountResetPassPageViewReport)
    }

    override fun report(accountResetPasswordReport: AccountResetPasswordReport){
        edenPlayerTracker.report(accountResetPasswordReport)
    }

    override fun report(accountSettingsScreenEnteredReport: AccountSettingsScreenEnteredReport){
        edenPlayerTracker.report(accountSettingsScreenEnteredReport)
    }

    override fun report(accountSignInPageViewReport: AccountSignInPageViewReport){
        edenPlayerTracker.report(accountSignInPageViewReport)
    }

    /**
     * Sign-in success on the account page is forwarded, while SignInCompleteReport sends
     * SignInCompletedEvent from this class.
     */
    override fun report(accountSignInSuccessReport: AccountSignInSuccessReport){
        edenPlayerTracker.report(accountSignInSuccessReport)
    }

    override fun report(accountSignOutEnteredReport: AccountSignOutEnteredReport){
        edenPlayerTracker.report(accountSignOutEnteredReport)
    }

    override fun report(accountSubscriptionCreatedSuccessReport: AccountSubscriptionCreatedSuccessReport){
        edenPlayerTracker.report(accountSubscriptionCreatedSuccessReport)
    }

    override fun report(accountSubscriptionEnteredReport: AccountSubscriptionEnteredReport){
        edenPlayerTracker.report(accountSubscriptionEnteredReport)
    }

    override fun report(accountSubscriptionPurchaseReport: AccountSubscriptionPurchaseReport){
        edenPlayerTracker.report(accountSubscriptionPurchaseReport)
    }

    override fun report(accountVerificationEmailSentReport: AccountVerificationEmailSentReport){
        edenPlayerTracker.report(accountVerificationEmailSentReport)
    }

    override fun report(accountVerifySubscriptionEnteredReport: AccountVerifySubscriptionEnteredReport){
        edenPlayerTracker.report(accountVerifySubscriptionEnteredReport)
    }

    override fun report(report: AgeGateReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AllShowsTvPageEntryReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AuthRoadBlockEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: AuthScreenEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: BrandPageReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ContainerEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ContentGridHubEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: ContentViewChangeReport){
        edenPlayerTracker.report(report)
    }

    override fun report(createAccountReport: CreateAccountReport){
        edenPlayerTracker.report(createAccountReport)
    }

    override fun report(report: DeviceConcurrencyEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(errorPageReport: ErrorPageAccountReport){
        edenPlayerTracker.report(errorPageReport)
    }

    /**
     * ErrorReport is forwarded, whereas AppTriggeredErrorReport and TopazErrorReport are turned
     * into events here.
     */
    override fun report(report: ErrorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(forgotPasswordReport: ForgotPasswordReport){
        edenPlayerTracker.report(forgotPasswordReport)
    }

    override fun report(report: GamePageEntryReport){
        edenPlayerTracker.report(report)
    }

    override fun report(grownupsSectionScreenEnteredReport: GrownupsSectionScreenEnteredReport){
        edenPlayerTracker.report(grownupsSectionScreenEnteredReport)
    }

    override fun report(report: HighlightOverlayReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PrivacyHubPageEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PrivacyMenuPageEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: PrivacyPageEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(profileManagementPageViewReport: ProfileManagementPageViewReport){
        edenPlayerTracker.report(profileManagementPageViewReport)
    }

    override fun report(report: ProfileSelectorReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SeeAllEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SeriesDetailPageReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SettingsPageEntryReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SimpleDetailsPageSelectedReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SimpleHomeViewEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: SplashScreenEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(subscriptionPlanChangeSuccessReport: SubscriptionPlanChangeSuccessReport){
        edenPlayerTracker.report(subscriptionPlanChangeSuccessReport)
    }

    /**
     * Entering the subscription success page is forwarded. The "subscriptionStarted" action comes
     * only from SubscriptionSuccessReport.
     */
    override fun report(
        subscriptionSuccessEnteredReport: SubscriptionSuccessEnteredReport
    ) {
        edenPlayerTracker.report(subscriptionSuccessEnteredReport)
    }

    override fun report(report: TvSettingsPageReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: VideoPageEntryReport){
        edenPlayerTracker.report(report)
    }

    override fun report(report: WatchlistEnteredReport){
        edenPlayerTracker.report(report)
    }

    override fun report(welcomeScreenEnteredReport: WelcomeScreenEnteredReport) {
        edenPlayerTracker.report(welcomeScreenEnteredReport)
    }

    override fun report(report: WinbackEnteredReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: WinbackPurchaseFailedReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: WinbackPurchaseSuccesfulReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: WinbackSkipForNowSelectedReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: WinbackSubscribeClickedActionReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: WinbackSubscribeSelectedReport) {
        edenPlayerTracker.report(report)
    }

    /**
     * Player report types from the other reporting packages are forwarded too, so
     * edenPlayerTracker receives them even though they are not Eden-specific.
     */
    override fun report(report: PlayerBrazeReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: PlayerComscoreReport) {
        edenPlayerTracker.report(report)
    }

    /**
     * Despite its name, PlayerEdenReport is not converted here. It goes to edenPlayerTracker like
     * the other player reports.
     */
    override fun report(report: PlayerEdenReport) {
        edenPlayerTracker.report(report)
    }

    /**
     * Duration measurements are forwarded without any timing added by this class.
     */
    override fun report(report: DurationReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: UpSellPlayerCTAReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: UpSellPlayerDismissedReport) {
        edenPlayerTracker.report(report)
    }

    override fun report(report: UpSellPlayerDisplayedReport) {
        edenPlayerTracker.report(report)
    }

    /**
     * This class keeps no queue of its own, because sendEvent passes each event straight to the
     * wrapper. Flushing pending work therefore only asks edenPlayerTracker.
     */
    override fun submitPending() {
        edenPlayerTracker.submitPending()
    }
}
