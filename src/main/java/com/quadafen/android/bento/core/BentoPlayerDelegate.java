/*
 * Turns video player callbacks into analytics reports. Each callback updates one shared MediaData
 * and a set of state flags, then passes MediaData to BentoApi.reportVideoEvent or reportAdEvent.
 * For content, didLoadContentItem resets state and sets the playhead, and didStartChapter sends
 * the one-time load report. Pause, seek, buffering and progress callbacks then report as their
 * flags allow, and didEndContentItem unloads. For ads, didBeginAds resets the ad index and the
 * first didBeginAdInstance of a pod opens it. didProgressAd works out a per-ad position from the
 * pod position, and didEndAds closes the pod. While resume playback is enabled for non-live
 * content, a Handler posts timed playhead reports every two minutes.
 */
package com.quadafen.android.bento.core;

import android.os.Handler;
import android.util.Log;

import com.quadafen.android.bento.core.constants.VideoVars;
import com.quadafen.android.bento.core.event.action.ActionType;
import com.quadafen.android.bento.core.report.mediadata.AdBreakInfo;
import com.quadafen.android.bento.core.report.mediadata.AdInfo;
import com.quadafen.android.bento.core.report.mediadata.AdPlayhead;
import com.quadafen.android.bento.core.report.mediadata.ClipData;
import com.quadafen.android.bento.core.report.mediadata.ContentItemData;
import com.quadafen.android.bento.core.report.mediadata.MediaData;
import com.quadafen.android.bento.core.report.mediadata.Playhead;
import com.quadafen.android.logger.VmnLog;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.api.video.playhead.ContentPlayhead;
import com.quadafen.util.PlayerException;

import java.util.HashMap;
import java.util.Map;

class BentoPlayerDelegate {
  private static final String TAG = "BentoPlayerDelegate";

  /**
   * 120 * 1000 ms, so timed playhead reports are two minutes apart.
   */
  private static final int PLAYHEAD_UPDATE_DELAY = 120 * 1000;
  private static final String DEFAULT_PLAYER_NAME = "Android Player";

  private final BentoApi bentoApi;
  private final MediaData mediaData;
  private final String playerId;
  private final Playhead playhead = new Playhead();
  /**
   * Not final because updateAdInfo replaces it at each ad instance and points mediaData.adPlayhead
   * at the new object.
   */
  private AdPlayhead adPlayhead = new AdPlayhead();

  protected boolean isSeeking;
  protected boolean isBuffering;
  protected boolean isPaused;
  protected boolean hasPlayStart;
  protected boolean hasContentLoaded;
  protected boolean hasContentLoadEventTriggered;
  protected long podIndex;
  protected boolean isInAdInstance;
  protected long adIndex;
  protected boolean scheduledTimerRunning;
  /**
   * Absolute position at which the current chapter began. While it is null, updatePlayhead reports
   * a clip playhead of 0.
   */
  protected Long currentAbsoluteChapterStartMillis = null;
  boolean adPaused = false;
  protected long podPlayheadPos;
  protected long lastAdEndPos;
  /**
   * A no-argument Handler binds to the Looper of the thread that builds this delegate, and the
   * timed runnable runs on that thread.
   */
  protected final Handler handler = new Handler();
  /**
   * Stays null until a load or ad callback sets it, and while it is null no playhead-based report
   * is sent. Only TRUE, for non-live content, turns on timed and final playhead updates.
   */
  private Boolean enabledResumedPlayback;
  /**
   * Last content position seen in didProgress. Resume reports, the final update on an incomplete
   * end and the timer ticks all reuse it.
   */
  private ContentPlayhead currentContentPlayhead;

  BentoPlayerDelegate(BentoApi bentoApi, VMNVideoPlayer player, MediaData initialState) {
    this.bentoApi = bentoApi;
    this.mediaData = initialState;
    this.playerId = (player != null) ? player.toString() : "TestPlayer";
    initialState.playerId = playerId;
  }

  /*
   * Public Methods
   */
  public void didEncounterError(PlayerException error) {
    Log.e(TAG, error.getLocalizedMessage());
  }

  public void didLoadChapter(ClipData clipData) {
    VmnLog.d(playerId + ": didLoadChapter");
    mediaData.clipData = clipData;
  }

  public void didStartContentItem(ContentItemData contentItemData) {
    VmnLog.d(playerId + ": didStartContentItem");
    mediaData.contentItemData = contentItemData;
    hasContentLoaded = true;
  }

  public void didLoadContentItem(ContentItemData contentItemData, ClipData clipData, ContentPlayhead initialPlayhead, Boolean resume) {
    VmnLog.d(playerId + ": didLoadContentItem");
    isBuffering = false;
    isPaused = false;
    isSeeking = false;
    hasContentLoaded = true;
    hasContentLoadEventTriggered = false;
    podIndex = 0;

    mediaData.isResumeContent = false;

    enabledResumedPlayback = resume;

    // A start position above 500 ms counts as resumed content. For 90 000 the state is marked
    // paused at that position, so the next didPlay sends VIDEO_RESUME. For 300 the playhead starts
    // at 0.
    if (initialPlayhead.getMillisecondsInJava() > 500) {
      isPaused = true;
      mediaData.isResumeContent = true;
      updatePlayhead(initialPlayhead.getMillisecondsInJava());
    } else {
      updatePlayhead(0);
    }

    mediaData.contentItemData = contentItemData;
    mediaData.clipData = clipData;
  }

  public void didEndContentItem(ContentItemData contentItemData, boolean complete) {
    VmnLog.d(playerId + ": didEndContentItem, complete: " + complete);
    mediaData.contentItemData = contentItemData;
    mediaData.contentComplete = complete;
    hasContentLoaded = false;
    hasContentLoadEventTriggered = false;
    scheduledTimerRunning = false;
    // Stops the timed updates, and clearing the flag keeps a runnable already running from
    // reposting itself.
    handler.removeCallbacks(playheadUpdateRunnable);

    // Playback that stops early with resume enabled first sends the last known position as a
    // playhead update, before VIDEO_UNLOADED.
    if (!complete && isResumePlaybackEnabled() && currentContentPlayhead != null) {
      sendPlayheadInterval(ActionType.VIDEO_PLAYHEAD_UPDATE, currentContentPlayhead);
    }

    bentoApi.reportVideoEvent(ActionType.VIDEO_UNLOADED, mediaData);
  }

  public void didStartChapter(ClipData clipData, ContentItemData contentItemData, ContentPlayhead position) {
    VmnLog.d(playerId + ": didStartChapter" + position);
    // Later positions are measured from this chapter start. With a start of 60 000 and a position
    // of 75 000, the clip playhead is 15 000.
    currentAbsoluteChapterStartMillis = position.getMillisecondsInJava();
    mediaData.isResumeContent = isPaused;
    mediaData.contentItemData = contentItemData;
    mediaData.clipData = clipData;
    triggerContentStartNotification();
    // A chapter that starts while paused, as in a resume, leaves hasPlayStart false so that the
    // next didPlay triggers the start.
    hasPlayStart = !isPaused;
    sendPlayheadPosition(ActionType.VIDEO_START, position);
  }

  public void didStall(ContentPlayhead position) {
    VmnLog.d(playerId + ": Buffering started");
    // The flag pairs start with end, so repeated didStall calls give one VIDEO_BUFFERING_START.
    if (hasContentLoaded && !isBuffering) {
      isBuffering = true;
      sendPlayheadPosition(ActionType.VIDEO_BUFFERING_START, position);
    }
  }

  public void didEndStall(ContentPlayhead position) {
    VmnLog.d(playerId + ": Buffering Ended");
    if (hasContentLoaded && isBuffering) {
      isBuffering = false;
      sendPlayheadPosition(ActionType.VIDEO_BUFFERING_END, position);
    }
  }

  public void didPlay() {
    VmnLog.d(playerId + ": didPlay");
    // Runs before the loaded check, so a pending pause, seek, buffering or ad pause is reported as
    // resumed on any play.
    sendResumeReportIfRequired();
    if (hasContentLoaded) {
      if (!hasPlayStart) {
        hasPlayStart = true;
        triggerContentStartNotification();
      }
    }
  }

  public void didStop(ContentPlayhead position) {
    VmnLog.d(playerId + ": didStop");
    if (!hasContentLoaded) {
      return;
    }
    // A pause is reported only after playback has started, and only once until a resume clears
    // isPaused.
    if (hasPlayStart) {
      if (!isPaused) {
        isPaused = true;
        sendPlayheadPosition(ActionType.VIDEO_PAUSE, position);
      }
    }
  }

  public void willSeek(ContentPlayhead position) {
    VmnLog.d(playerId + ": Seek started");
    if (hasContentLoaded && !isSeeking) {
      isSeeking = true;
      sendPlayheadInterval(ActionType.VIDEO_SEEK_START, position);
    }
  }

  public void didSeek(ContentPlayhead position) {
    VmnLog.d(playerId + ": Seek ended");
    if (hasContentLoaded && isSeeking) {
      isSeeking = false;
      sendPlayheadInterval(ActionType.VIDEO_SEEK_END, position);
    }
  }

  public void didProgress(ContentPlayhead position) {
    // Progress is ignored until the first play. For live content it also acts as the resume
    // signal.
    if (hasContentLoaded && hasPlayStart) {
      currentContentPlayhead = position;
      if (mediaData.contentItemData.getContentType() == VideoVars.ContentType.LIVE) {
        sendResumeReportIfRequired();
      }
      sendPlayheadInterval(ActionType.VIDEO_PLAYHEAD_UPDATE, position);
    }
  }

  public void didBeginAds(ContentItemData contentItemData, Boolean resume) {
    VmnLog.d(playerId + ": didBeginAds");
    adPaused = false;
    adIndex = 0;
    enabledResumedPlayback = resume;
    mediaData.contentItemData = contentItemData;
  }

  public void didBeginAdInstance(ContentItemData contentItemData, String customId, String creativeName,
      String id,
      long totalDuration, String logoUrl, Boolean resume) {
    VmnLog.d(playerId + ": didBeginAdInstance");
    // updateAdInfo resets the ad data and break info first. Then the first ad of a pod sends
    // AD_POD_START before AD_START. adIndex goes up before it is read, so the first ad gets
    // position 1.
    updateAdInfo(customId);
    triggerContentAndPodStartNotification();
    AdInfo adInfo = new AdInfo();
    adInfo.setId(id);
    adInfo.setName(creativeName);
    // Milliseconds are turned into seconds by integer division, so 30 500 becomes 30.
    totalDuration = totalDuration / 1000;
    adInfo.setLength(totalDuration);
    adInfo.setPosition(adIndex);
    mediaData.adInfo = adInfo;
    mediaData.adData.put("adId", id);
    mediaData.adData.put("adCreativeId", creativeName);
    mediaData.adData.put("adTotalDuration", String.valueOf(totalDuration));
    String isBumper = isBumper(logoUrl);
    mediaData.adData.put("isBumper", isBumper);
    bentoApi.reportAdEvent(ActionType.AD_START, mediaData);
    enabledResumedPlayback = resume;
    mediaData.contentItemData = contentItemData;
  }

  public void didPlayAd() {
    VmnLog.d(playerId + ": didPlayAd");
    // AD_RESUME_PLAY is sent only when a paused ad instance plays again. The pause flag is cleared
    // in every case.
    if (isInAdInstance) {
      if (adPaused) {
        bentoApi.reportAdEvent(ActionType.AD_RESUME_PLAY, mediaData);
      }
    }
    adPaused = false;
  }

  public void didStopAd() {
    VmnLog.d(playerId + ": didStopAd");
    if (isInAdInstance) {
      bentoApi.reportAdEvent(ActionType.AD_PAUSE, mediaData);
    }
    adPaused = true;
  }

  public void didProgressAd(long newPosition) {
    VmnLog.d("Ad newPosition " + newPosition);
    podPlayheadPos = newPosition;
    // The per-ad position is the pod position minus where the previous ad ended. A pod position of
    // 45 000 after an ad that ended at 30 000 gives 15 000.
    long adPlayheadPos = podPlayheadPos - lastAdEndPos;
    adPlayhead.setAdPlayhead(adPlayheadPos);
    adPlayhead.setPodPlayhead(podPlayheadPos);
    mediaData.adPlayhead = adPlayhead;
    bentoApi.reportAdEvent(ActionType.AD_PLAYHEAD_UPDATE, mediaData);
  }

  public void didEndAds(ContentItemData contentItemData, boolean complete) {
    VmnLog.d(playerId + " didEndAds :: complete:" + complete);
    podPlayheadPos = 0;
    mediaData.isAdPlaying = false;
    mediaData.adData.put("adSlotComplete", String.valueOf(complete));
    // AD_POD_END goes out with the old contentItemData. Only then are the new item and completion
    // set for AD_UNLOADED. adIndex is reset later, in didBeginAds.
    bentoApi.reportAdEvent(ActionType.AD_POD_END, mediaData);
    mediaData.contentItemData = contentItemData;
    mediaData.contentComplete = complete;
    bentoApi.reportAdEvent(ActionType.AD_UNLOADED, mediaData);
  }

  public void didEndAdInstance(boolean adComplete) {
    VmnLog.d(playerId + ": didEndAdInstance");
    // Saving the pod position here makes the next ad's playhead start from 0.
    lastAdEndPos = podPlayheadPos;
    mediaData.adData.put("adInstanceComplete", String.valueOf(adComplete));
    isInAdInstance = false;
    bentoApi.reportAdEvent(ActionType.AD_END, mediaData);
  }

  public void didEndChapter(ContentItemData contentItemData, ClipData clipData, boolean clipComplete, ContentPlayhead videoPlayhead) {
    VmnLog.d(playerId + ": didEndChapter: " + clipComplete + videoPlayhead);
    // Cleared before VIDEO_END, so the updatePlayhead call inside sendPlayheadPosition sets the
    // clip playhead to 0.
    currentAbsoluteChapterStartMillis = null;
    mediaData.contentItemData = contentItemData;
    mediaData.clipData = clipData;
    mediaData.clipComplete = clipComplete;
    mediaData.playhead = playhead;
    sendPlayheadPosition(ActionType.VIDEO_END, videoPlayhead);
    playhead.setClipPlayheadMillis(0);
  }

  public void didBackground() {
    // Marks the ad or the content as paused, so the next didPlay sends a resume report.
    if (isInAdInstance) {
      adPaused = true;
    } else {
      isPaused = true;
    }
  }

  public MediaData getMediaData() {
    return mediaData;
  }

  /*
   * Private Methods
   */

  private void sendResumeReportIfRequired() {
    // Any interrupted state gives a single VIDEO_RESUME and clears all four flags. With no
    // progress seen yet, it reports MediaData without a new position.
    if (isPaused || isSeeking || isBuffering || adPaused) {
      adPaused = false;
      isPaused = false;
      isSeeking = false;
      isBuffering = false;
      if (currentContentPlayhead != null) {
        sendPlayheadInterval(ActionType.VIDEO_RESUME, currentContentPlayhead);
      } else {
        bentoApi.reportVideoEvent(ActionType.VIDEO_RESUME, mediaData);
      }
    }
  }

  private void updatePlayhead(long newFullEpPlayhead) {
    playhead.setFullEpPlayheadMillis(newFullEpPlayhead);
    long clipPlayhead =
        (currentAbsoluteChapterStartMillis != null) ? newFullEpPlayhead - currentAbsoluteChapterStartMillis : 0;
    playhead.setClipPlayheadMillis(clipPlayhead);
    mediaData.playhead = playhead;
  }

  private void updateAdInfo(String customId) {
    // Runs at each ad instance start. It replaces the ad playhead; pod positions are cleared only
    // at the first ad of a pod, so no values carry over from the previous pod.
    adPlayhead = new AdPlayhead();
    mediaData.adPlayhead = adPlayhead;
    // Only the first ad of a pod resets the pod positions and advances podIndex, so pods are
    // numbered from 1.
    if (adIndex == 0) {
      podPlayheadPos = 0;
      lastAdEndPos = 0;
      podIndex = podIndex + 1;
    }
    AdBreakInfo adBreak = new AdBreakInfo();
    adBreak.setName(getAdType(mediaData));
    adBreak.setPlayerName(BentoCache.getConfig() == null ? DEFAULT_PLAYER_NAME : BentoCache.getConfig().playerName);
    adBreak.setPosition(podIndex);
    // Live content uses wall-clock time and everything else uses the episode playhead.
    long startTime = mediaData.contentItemData.getContentType() == VideoVars.ContentType.LIVE ? System.currentTimeMillis() :
        playhead.getFullEpPlayheadMillis();
    adBreak.setStartTime(startTime);
    mediaData.adBreakInfo = adBreak;

    // A new map drops keys left by the previous ad, such as adInstanceComplete and isBumper.
    Map<String, String> adData = new HashMap<>();
    adData.put("customId", customId);
    mediaData.adData = adData;
    mediaData.adBreakInfo = adBreak;
    mediaData.isAdPlaying = true;
  }

  private void triggerContentAndPodStartNotification() {
    adPlayhead.setAdPlayhead(0);
    mediaData.adPlayhead = adPlayhead;
    isInAdInstance = true;
    // Only the first ad of a pod can send VIDEO_LOADED, which fires once per item, and
    // AD_POD_START.
    if (adIndex == 0) {
      triggerContentStartNotification();
      bentoApi.reportAdEvent(ActionType.AD_POD_START, mediaData);
    }
    adIndex = adIndex + 1;
  }

  private void triggerContentStartNotification() {
    if (!hasContentLoadEventTriggered) {
      hasContentLoadEventTriggered = true;
      scheduleTimedVideoPlayhead();
      bentoApi.reportVideoEvent(ActionType.VIDEO_LOADED, mediaData);
    }
  }

  private void sendPlayheadPosition(ActionType type, ContentPlayhead position) {
    // Both send helpers are the same. Nothing is reported until enabledResumedPlayback has been
    // set by a load or ad callback.
    if (enabledResumedPlayback == null) {
      return;
    }
    updatePlayhead(position.getMillisecondsInJava());
    bentoApi.reportVideoEvent(type, mediaData);
  }

  private void sendPlayheadInterval(ActionType type, ContentPlayhead position) {
    if (enabledResumedPlayback == null) {
      return;
    }
    updatePlayhead(position.getMillisecondsInJava());
    bentoApi.reportVideoEvent(type, mediaData);
  }

  private String isBumper(String logoUrl) {
    // The markers are matched exactly, and a null logoUrl gives "false".
    if ("_fw_front_bumper".equals(logoUrl) || "_fw_end_bumper".equals(logoUrl)) {
      return "true";
    }
    return "false";
  }

  /**
   * Full episodes use the episode position and item duration, and other content uses the clip
   * position and clip duration. Position 0 is Preroll. 600 000 of 1 800 000 is Midroll. 1 800 000
   * or more, or any position above 0 when the duration is 0, is Postroll.
   */
  private String getAdType(MediaData data) {
    long position = 0;
    long duration = 0;
    if (data.contentItemData.getContentType() == VideoVars.ContentType.FULL_EPISODE) {
      if (data.playhead != null) {
        position = data.playhead.getFullEpPlayheadMillis();
      }
      if (data.contentItemData != null) {
        duration = data.contentItemData.getDurationMilliSeconds();
      }
    } else {
      if (data.playhead != null) {
        position = data.playhead.getClipPlayheadMillis();
      }
      if (data.clipData != null) {
        duration = data.clipData.getDurationMilliseconds();
      }
    }
    if (position == 0) {
      return "Preroll";
    } else if (position > 0 && position < duration) {
      return "Midroll";
    } else {
      return "Postroll";
    }
  }

  private boolean isResumePlaybackEnabled() {
    // Boolean.TRUE.equals treats a null setting as disabled.
    return Boolean.TRUE.equals(enabledResumedPlayback) && mediaData.contentItemData.getContentType() != VideoVars.ContentType.LIVE;
  }

  private void scheduleTimedVideoPlayhead() {
    // Skipped when no content item has been set yet, so no timer starts.
    if (mediaData.contentItemData == null) {
      return;
    }
    if (isResumePlaybackEnabled()) {
      handler.postDelayed(playheadUpdateRunnable, PLAYHEAD_UPDATE_DELAY);
      scheduledTimerRunning = true;
    }
  }

  private final Runnable playheadUpdateRunnable = new Runnable() {
    @Override
    public void run() {
      // Renames the thread that runs the handler's Looper.
      Thread.currentThread().setName("Analytic_PlayerAdapter_Timed_Playead_Update");
      if (currentContentPlayhead != null) {
        sendPlayheadInterval(ActionType.VIDEO_TIMED_PLAYHEAD_UPDATE, currentContentPlayhead);
      }
      // The runnable posts itself again while the flag is set, so the two-minute cycle goes on
      // until didEndContentItem.
      if (scheduledTimerRunning) {
        scheduleNext();
      }
    }
  };

  private void scheduleNext() {
    VmnLog.d("Scheduling next timed playhead update");
    handler.postDelayed(playheadUpdateRunnable, PLAYHEAD_UPDATE_DELAY);
  }

}
