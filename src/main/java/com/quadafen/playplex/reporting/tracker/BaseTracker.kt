/*
 * Defines the interface through which analytics events leave the app. It has one `report` overload
 * per report type, each with a default body that does nothing and returns Unit, plus a
 * parameterless `submitPending` that also does nothing by default. A caller builds a report object
 * and passes it to a tracker, and Kotlin picks the overload at compile time from the argument's
 * declared type, choosing the most specific matching parameter type. An implementation overrides
 * only the overloads for events it forwards, and any other report handed to it is dropped without
 * error. No state lives here, and any order between `report` and `submitPending` calls is left to
 * implementations.
 */
package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.AppHeartbeatEventReport
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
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
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorChannelClickedReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorShownReport
import com.quadafen.playplex.reporting.reports.MvpdActivateReport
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
import com.quadafen.playplex.reporting.reports.UserConsentsChangedReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import com.quadafen.playplex.reporting.reports.VideoContinuesPlaybackReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.WebReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.iphub.IpHubPageReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.AgeGateReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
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

/**
 * The suppressed rule names cover the size of this interface, its bodies that do nothing and its
 * member count. Besides the overloads below, an implementation inherits the members of
 * AuthTracker, AccountAndSubscriptionTracker and TvAuthTracker, and can be passed wherever any of
 * those three is expected.
 */
@Suppress("MaxLineLength", "EmptyFunctionBlock", "ComplexInterface")
interface BaseTracker : AuthTracker, AccountAndSubscriptionTracker, TvAuthTracker {
    // App lifecycle reports
    fun report(report: AppOpenedReport) = Unit
    /**
     * Because the body is `= Unit`, an implementation that leaves this overload alone still
     * compiles and discards every ConfigurationObtainedReport, and nothing logs or signals the
     * dropped event.
     */
    fun report(report: ConfigurationObtainedReport) = Unit
    /**
     * To receive DeviceInfoReport, an implementation needs `override fun report(report:
     * DeviceInfoReport)` with exactly this parameter type. A method taking a broader type is a
     * separate overload, and calls made through a BaseTracker reference keep resolving to this
     * default.
     */
    fun report(report: DeviceInfoReport) = Unit
    fun report(report: DeviceDisplayChangedReport) = Unit
    /**
     * Overload choice uses the argument's static type. A ViewOrientationChangedReport held in a
     * variable of a broader type selects the overload for that broader type if one exists here,
     * and otherwise the call does not compile.
     */
    fun report(report: ViewOrientationChangedReport) = Unit
    /**
     * The default does no work, so sending an AppHeartbeatEventReport to a tracker that ignores it
     * costs only the call and the report object the caller already built.
     */
    fun report(report: AppHeartbeatEventReport) = Unit
    fun report(report: StillWatchingReport) = Unit
    /**
     * ShareButtonClickedReport sits among the lifecycle overloads, but its position in the
     * interface has no effect on dispatch; only the parameter type decides which overload runs.
     */
    fun report(report: ShareButtonClickedReport) = Unit

    fun report(report: AppTrackingReport) = Unit
    fun report(report: AbTestNotificationReport) = Unit
    /**
     * Each error-flavoured report has its own overload, here and further down for ErrorReport,
     * TopazErrorReport, D2CFlowErrorReport, TveActivationErrorReport and
     * ChromecastConnectErrorReport. A tracker that wants all errors must override each one,
     * because a report passed with its own declared type never reaches another type's overload.
     */
    fun report(report: AppTriggeredErrorReport) = Unit
    fun report(report: EmptyApiEndpointUrlReport) = Unit
    fun report(report: UserInputTriggeredErrorReport) = Unit
    fun report(report: ModuleImpressionReport) = Unit
    /**
     * PageViewReport and HomePageViewReport are separate parameter types. Overriding this overload
     * alone does not receive a HomePageViewReport that is passed as itself.
     */
    fun report(report: PageViewReport) = Unit
    /**
     * SearchReport is distinct from CompliantSearchReport, SearchSubmittedReport and
     * SearchResultsReport. Each search-related event is delivered only to the overload that
     * matches its own declared type.
     */
    fun report(report: SearchReport) = Unit
    fun report(report: ContactSupportReport) = Unit
    fun report(report: DeeplinkReport) = Unit

    // Navigation Reports
    fun report(report: NavigationClickedReport) = Unit
    /**
     * NavigationClickedReport above and NavigationItemSelectReport here are independent overloads,
     * so an implementation handling navigation must choose, type by type, which ones to forward.
     */
    fun report(report: NavigationItemSelectReport) = Unit
    fun report(report: HomeItemSelectReport) = Unit
    fun report(report: ContentGridHubItemSelectReport) = Unit
    fun report(report: CategoryGridHubItemSelectReport) = Unit
    fun report(report: SearchScreenSelectedReport) = Unit
    fun report(report: ManageWatchlistItemSelectReport) = Unit
    fun report(report: CharacterNavigationItemClickReport) = Unit
    /**
     * SeeAllClickReport and SeeAllEnteredReport further down are two types with two overloads;
     * overriding one leaves the other as a no-op.
     */
    fun report(report: SeeAllClickReport) = Unit

    // Home/TV Logical Report
    fun report(report: SimpleSeasonSelectedReport) = Unit
    fun report(report: SimpleDetailsTabClickedReport) = Unit
    fun report(report: EpisodeSelectedReport) = Unit
    /**
     * SeasonSelectedReport and SimpleSeasonSelectedReport above are separate overloads. Overriding
     * one still leaves season selections of the other type discarded.
     */
    fun report(report: SeasonSelectedReport) = Unit
    fun report(report: EditorialCardClickedReport) = Unit
    fun report(report: PlutoCardClickedReport) = Unit

    // Web Events
    fun report(report: WebReport) = Unit

    // SearchLite
    fun report(report: SearchClickThroughReport) = Unit
    /**
     * CompliantSearchReport is declared apart from SearchReport, and neither default forwards to
     * the other, so each needs its own override to be seen.
     */
    fun report(report: CompliantSearchReport) = Unit
    fun report(report: SearchDefaultClickThroughReport) = Unit
    fun report(report: SearchFilterSelectedReport) = Unit

    // Notifications
    fun report(report: AlertReport) = Unit

    // Edit Watchlist
    fun report(report: DetailsWatchlistReport) = Unit
    /**
     * WatchlistReport and DetailsWatchlistReport are imported from `com.quadafen.playplex.reporting`
     * rather than the `reports` subpackage. A type with the same simple name placed in `reports`
     * would not match this overload.
     */
    fun report(report: WatchlistReport) = Unit
    /**
     * Unlike the report overloads, submitPending carries no event, so callers must invoke it
     * separately. Its default does nothing and nothing in this interface calls it, so when and how
     * often it runs is set entirely by callers and by an implementation's override.
     */
    fun submitPending() = Unit

    // Share with MVPD Details
    fun report(report: MvpdReport) = Unit
    /**
     * MvpdSearchReport and MvpdActivateReport are separate overloads from MvpdReport, so each Mvpd
     * event type must be overridden on its own to be forwarded.
     */
    fun report(report: MvpdSearchReport) = Unit
    fun report(report: MvpdActivateReport) = Unit
    fun report(report: ViewAllMvpdsClickedReport) = Unit

    // Register
    fun report(report: RegistrationSubmittedReport) = Unit

    /**
     * PlayerPlayheadPositionUpdatedReport is declared apart from the other player overloads. The
     * grouping only helps readers and changes nothing at the call site.
     */
    fun report(report: PlayerPlayheadPositionUpdatedReport) = Unit
    fun report(report: RestoreSubscriptionReport) = Unit

    // PlayerLogicalACtions Report
    fun report(report: ToggleFullScreenReport) = Unit
    /**
     * ToggleFullScreenReport and FullscreenToggleReport are different parameter types with
     * separate defaults. A tracker overriding only one of them receives that type alone, while the
     * other keeps discarding its reports.
     */
    fun report(report: FullscreenToggleReport) = Unit
    fun report(report: ClosedCaptionesReport) = Unit
    fun report(report: PlayerPlaybackPausedReport) = Unit
    fun report(report: PlayerPlaybackStartedReport) = Unit
    fun report(report: PlayerOnBackPressedReport) = Unit
    fun report(report: DetailsOnBackPressedReport) = Unit
    /**
     * Buffering ended is declared before buffering started, but declaration order has no effect.
     * Nothing here pairs the two or checks that an end follows a start.
     */
    fun report(report: PlayerBufferingEndedReport) = Unit
    fun report(report: PlayerBufferingStartedReport) = Unit
    fun report(report: PlayerPlaybackEndedReport) = Unit
    fun report(report: PlayerAudioTrackSelectedReport) = Unit
    fun report(report: PlayerSubtitlesTrackSelectedReport) = Unit
    fun report(report: PlayerPictureInPictureToggledReport) = Unit
    /**
     * VideoAdsPodCompletedReport and VideoAdCompletedReport each have an overload, so an
     * implementation that needs both kinds of completion event must override both.
     */
    fun report(report: VideoAdsPodCompletedReport) = Unit
    fun report(report: VideoAdCompletedReport) = Unit
    /**
     * The view-model load report and the player load report are two types with two overloads;
     * forwarding one does not forward the other.
     */
    fun report(report: PlayerViewModelDidLoadVideoItemReport) = Unit
    fun report(report: PlayerDidLoadContentReport) = Unit

    // TV Reports
    fun report(report: QuickAccessButtonClickReport) = Unit
    fun report(report: CollectionItemClickReport) = Unit
    fun report(report: MultichannelSelectorShownReport) = Unit
    fun report(report: MultichannelSelectorChannelClickedReport) = Unit
    /**
     * TvPrivacyButtonClickedReport and PrivacyButtonClickedReport from the action package are
     * separate overloads. A tracker must override both to see both kinds.
     */
    fun report(report: TvPrivacyButtonClickedReport) = Unit

    // Upsell Resports
    fun report(report: UpSellPromoButtonReport) = Unit
    /**
     * UpSellReport here, UpSellPromoButtonReport above and the three UpSellPlayer reports below
     * are five separate parameter types, and no overload delegates to another.
     */
    fun report(report: UpSellReport) = Unit
    fun report(report: SeriesDetailsContentClickedReport) = Unit
    fun report(report: RecommendationItemClickedReport) = Unit

    // Video Flow
    fun report(report: TopazErrorReport) = Unit
    fun report(report: VideoContinuesPlaybackReport) = Unit
    fun report(report: FeaturedCarouselNotShownReport) = Unit
    /**
     * The displayed and OK-clicked max-streams reports are distinct types, so each must be
     * overridden to be forwarded.
     */
    fun report(report: MaxStreamsReachedDisplayedReport) = Unit
    fun report(report: MaxStreamsReachedOkClickedReport) = Unit

    // UP Sell Player
    fun report(report: UpSellPlayerCTAReport) = Unit
    fun report(report: UpSellPlayerDismissedReport) = Unit
    fun report(report: UpSellPlayerDisplayedReport) = Unit

    // Account Flow
    fun report(report: NavigationScrollFinishedReport) = Unit
    fun report(report: RegistrationAbandonedReport) = Unit

    // Applinks Flow
    fun report(report: D2CFlowErrorReport) = Unit
    fun report(report: BeganD2CFlowReport) = Unit

    // IP Hub and TVE
    fun report(report: TveActivationErrorReport) = Unit
    fun report(report: CountrySpecificReport) = Unit

    /**
     * The fast-forward, rewind, scrubber and continue-watching reports each arrive only through
     * their own overload. An implementation that wants all four overrides all four.
     */
    fun report(report: PlayerFastForwardClickedReport) = Unit
    fun report(report: PlayerRewindClickedReport) = Unit
    fun report(report: PlayerScrubberBarClickedReport) = Unit
    fun report(report: PlayerContinueWatchingClickedReport) = Unit

    // Voice search Appspecific
    fun report(report: VoiceCommandReport) = Unit

    // GHS
    fun report(report: UnsupportedCountryReport) = Unit
    /**
     * UnsupportedCountryReport and CountryCheckCallReport are separate overloads from
     * CountrySpecificReport above; which one a call reaches depends only on the argument's
     * declared type.
     */
    fun report(report: CountryCheckCallReport) = Unit

    // GDPR Consent
    fun report(report: UserConsentsChangedReport) = Unit
    // CHOICO Eden
    fun report(report: EdenGenericActionReport) = Unit
    // CHOICO Fallback Events
    fun report(report: BrandClickReport) = Unit
    /**
     * The dismissed and displayed up-next overlay reports are separate types, and nothing here
     * requires a dismissal to follow a display.
     */
    fun report(report: UpNextOverlayDismissedReport) = Unit
    fun report(report: UpNextOverlayDisplayedReport) = Unit

    /**
     * ChromecastConnectionReport, ChromecastSelectRouteReport and ChromecastConnectErrorReport at
     * the end are three overloads. Overriding this one does not receive the route or error
     * reports.
     */
    fun report(report: ChromecastConnectionReport) = Unit

    /**
     * OnProfileSelectedReport from the action package and ProfileSelectorReport from the page
     * package are separate types, each with its own no-op default.
     */
    fun report(report: OnProfileSelectedReport) = Unit
    fun report(report: ProfileSelectorReport) = Unit
    fun report(report: SearchScreenEnteredReport) = Unit
    fun report(report: GamePageEntryReport) = Unit
    /**
     * GameHeartbeatReport is distinct from AppHeartbeatEventReport, so a tracker forwarding both
     * must override both overloads.
     */
    fun report(report: GameHeartbeatReport) = Unit
    fun report(report: HomePageViewReport) = Unit
    fun report(report: SettingsPageEntryReport) = Unit
    fun report(report: VideoPageEntryReport) = Unit
    fun report(report: AllShowsTvPageEntryReport) = Unit
    fun report(report: SubscriptionSuccessReport) = Unit
    fun report(report: BrandPageReport) = Unit
    fun report(report: OnProfileSuccessfullySavedReport) = Unit
    fun report(report: OnProfileSuccessfullyRemovedReport) = Unit
    fun report(report: OnSaveProfileClickedReport) = Unit
    /**
     * DeviceConcurrencyEnteredReport comes from the page package and DeviceConcurrencyRemoveReport
     * from the action package. Both are handled the same way here, by separate no-op overloads.
     */
    fun report(report: DeviceConcurrencyEnteredReport) = Unit
    fun report(report: DeviceConcurrencyRemoveReport) = Unit
    fun report(report: IpHubPageReport) = Unit
    fun report(report: AdjustReport) = Unit
    fun report(report: UserDetailsReport) = Unit
    fun report(report: PrivacyButtonClickedReport) = Unit
    fun report(report: TvSettingsPageReport) = Unit
    fun report(report: FAQReport) = Unit
    fun report(report: AgeGateReport) = Unit
    fun report(report: PrivacyPageEnteredReport) = Unit
    fun report(report: PrivacyMenuPageEnteredReport) = Unit
    fun report(report: SplashScreenEnteredReport) = Unit
    fun report(report: SimpleHomeViewEnteredReport) = Unit
    fun report(report: SimpleDetailsPageSelectedReport) = Unit
    /**
     * The sign-in started, abandoned and complete reports are declared apart from one another, and
     * each has its own overload, so forwarding all three needs all three overridden.
     */
    fun report(report: SignInStartedReport) = Unit
    fun report(report: SignInAbandonedReport) = Unit
    fun report(report: ContentGridHubEnteredReport) = Unit
    fun report(report: WatchlistEnteredReport) = Unit
    fun report(report: SeriesDetailPageReport) = Unit
    /**
     * A call whose argument is declared as SeriesTitleContainingReport, or as a subtype with no
     * overload of its own here, resolves to this overload. A subtype that has its own overload
     * goes to that one instead, and an argument type matching two overloads where neither is more
     * specific fails to compile as ambiguous.
     */
    fun report(report: SeriesTitleContainingReport) = Unit
    fun report(report: LegalDocumentReport) = Unit
    fun report(report: PrivacyHubPageEnteredReport) = Unit
    fun report(report: SignInCompleteReport) = Unit
    fun report(report: SeeAllEnteredReport) = Unit
    /**
     * The six Winback reports each have an independent overload. Nothing here relates them or
     * enforces any sequence among them.
     */
    fun report(report: WinbackEnteredReport) = Unit
    fun report(report: WinbackSubscribeClickedActionReport) = Unit
    fun report(report: WinbackSubscribeSelectedReport) = Unit
    fun report(report: WinbackSkipForNowSelectedReport) = Unit
    fun report(report: WinbackPurchaseSuccesfulReport) = Unit
    fun report(report: WinbackPurchaseFailedReport) = Unit
    fun report(report: GDPRReport) = Unit
    /**
     * The Comscore, Eden and Braze player reports are three parameter types. An implementation can
     * override any subset of them, and the rest keep discarding their reports.
     */
    fun report(report: PlayerComscoreReport) = Unit
    fun report(report: PlayerEdenReport) = Unit
    fun report(report: PlayerBrazeReport) = Unit
    fun report(report: HighlightOverlayReport) = Unit
    fun report(report: SearchSubmittedReport) = Unit
    fun report(report: SearchResultsReport) = Unit
    fun report(report: ContainerEnteredReport) = Unit
    fun report(report: SignUpStartedReport) = Unit
    fun report(report: DurationReport) = Unit
    fun report(report: ClipsEpisodeTabChangeReport) = Unit
    fun report(report: ContentViewChangeReport) = Unit
    fun report(report: ErrorReport) = Unit
    fun report(report: CommonLinkReport) = Unit
    fun report(report: ChromecastSelectRouteReport) = Unit
    /**
     * Adding a new report type takes an import and another overload with a `= Unit` default, which
     * keeps every existing implementation compiling. An overload without a default would force
     * each implementation to override it.
     */
    fun report(report: ChromecastConnectErrorReport) = Unit
}
