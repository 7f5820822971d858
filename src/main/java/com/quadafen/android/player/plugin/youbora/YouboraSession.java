/*
 * Forwards instrumentation milestones to Youbora's two report managers. milestoneReached only
 * queues work on the main-thread executor. dispatch then runs there and picks one handler by
 * comparing the milestone type by identity: content milestones go to the content report manager
 * and ad milestones to the ads report manager. close goes through the same executor to call the
 * content manager's firePluginStop, so every call into either manager happens on that executor.
 */
package com.quadafen.android.player.plugin.youbora;

import com.quadafen.android.player.Milestones;
import com.quadafen.android.player.context.JavaPlayerContext;
import com.quadafen.android.player.instrumentation.InstrumentationAggregatorSession;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.util.Properties;

/**
 * One content item's Youbora view: each player milestone goes, on the main thread, to the
 * content or the ads report manager; closing the session stops the view.
 */
class YouboraSession implements InstrumentationAggregatorSession {
    private final YouboraContentReportManager contentReportManager;
    private final YouboraAdsReportManager adsReportManager;
    private final SignallingExecutor mainThreadExecutor;

    YouboraSession(YouboraContentReportManager contentReportManager, YouboraAdsReportManager adsReportManager,
                   SignallingExecutor mainThreadExecutor) {
        this.contentReportManager = contentReportManager;
        this.adsReportManager = adsReportManager;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Override
    public void milestoneReached(InstrumentationSession.MilestoneType type, Properties properties, long javaMillis) {
        // javaMillis is not passed on: handlers see only the type and properties, and they run
        // later on the main thread rather than on the caller's thread.
        mainThreadExecutor.submit(() -> dispatch(type, properties));
    }

    private void dispatch(InstrumentationSession.MilestoneType type, Properties props) {
        // Types are matched with ==, so a milestone must be the very constant instance to be
        // recognised. Only the first matching branch runs, and a type matching no branch is
        // dropped without effect.
        if (type == Milestones.ReceivedPlayRequest) contentReportManager.maybeReportJoinTime();
        else if (type == Milestones.RenderedFirstFrame) contentReportManager.handleRenderedFirstFrame();
        else if (type == Milestones.PlaybackStalled) contentReportManager.handlePlaybackStalled(props);
        else if (type == Milestones.PlaybackUnstalled) contentReportManager.handlePlaybackUnstalled(props);
        else if (type == Milestones.PlaybackStarted) contentReportManager.handlePlaybackStarted(props);
        else if (type == Milestones.PlaybackStopped) contentReportManager.handlePlaybackStopped(props);
        else if (type == Milestones.PlaybackProgressed) contentReportManager.handlePlaybackProgressed(props);
        else if (type == Milestones.SeekRequested) contentReportManager.handleSeekRequested();
        else if (type == Milestones.ErrorOccurred) contentReportManager.maybeReportError(props);
        else if (type == Milestones.VideoSizeChanged) contentReportManager.handleVideoSizeChanged(props);
        else if (type == JavaPlayerContext.VideoQualityChanged) contentReportManager.handleRenditionBitrateChanged(props);
        else if (type == Milestones.FramesDropped) contentReportManager.handleFramesDropped(props);
        else if (type == Milestones.StreamLoaded) contentReportManager.handleStreamLoaded(props);
        else if (type == Milestones.ChapterLoaded) contentReportManager.handleChapterLoaded(props);
        else if (type == Milestones.ContentEnded) contentReportManager.firePluginStop();
        else if (type == InstrumentationSession.AdPodStarted) adsReportManager.handleAdPodStarted(props);
        else if (type == InstrumentationSession.AdInstanceStarted) adsReportManager.handleAdInstanceStarted();
        else if (type == InstrumentationSession.AdProgressed) adsReportManager.handleAdProgressed(props);
        else if (type == InstrumentationSession.AdPlaybackStopped) adsReportManager.handleAdPlaybackStopped();
        else if (type == InstrumentationSession.AdPlaybackStarted) adsReportManager.handleAdPlaybackStarted();
        else if (type == InstrumentationSession.AdInstanceEnded) adsReportManager.handleAdInstanceEnded();
        else if (type == InstrumentationSession.AdPodEnded || type == InstrumentationSession.AdPodTerminated) {
            // A pod that ends normally and one that is terminated are both reported to the ads
            // manager as ended.
            adsReportManager.handleAdPodEnded();
        }
    }

    @Override
    public void close() {
        // ContentEnded also calls firePluginStop, so a session whose content ended and which is
        // then closed calls it twice.
        mainThreadExecutor.submit(contentReportManager::firePluginStop);
    }
}
