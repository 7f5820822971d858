// Stand-in for one player of the UVP player engine: plays the first resource of its playlist with
// ExoPlayer 2 and reports to its listeners, as UVPEvents, what the app waits for: the resource
// session opening and closing, the content being initialized, started, buffered, progressing on a
// one-second clock and ending, user actions, errors, tracks, and each ad that the resource
// configuration names (BaseResourceConfiguration.ADS), played on the clock while the content
// waits; the FreeWheel slots of a resource that names its ad server (FreeWheelAds), and the cues of
// the selected text track in the app's closed caption view (CaptionRenderer). A pre-roll-only
// resource (an ad tag and no stream) calls its ad server, then ends.
package com.galsavio.android.uvp.player.uvp_api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration;
import com.galsavio.android.uvp.player.dao.ChapterData;
import com.galsavio.android.uvp.player.dao.CustomData;
import com.galsavio.android.uvp.player.dao.PlaybackPosition;
import com.galsavio.android.uvp.player.dao.Thumbnail;
import com.galsavio.android.uvp.player.dao.TrackFormat;
import com.galsavio.android.uvp.player.dao.UVPError;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.dao.VideoAd;
import com.galsavio.android.uvp.player.dao.VideoData;
import com.galsavio.android.uvp.player.dao.VideoDimension;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class PlayerSession {
    static final long CLOCK_MILLIS = 1000L;

    private final String playerId;
    private final UVPAPI api;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventHandlerInterface> subscribers = new CopyOnWriteArrayList<>();
    private final List<BaseResourceConfiguration> playlist = new ArrayList<>();
    private final Map<String, CustomData<?>> customData = new HashMap<>();
    private final Set<Integer> playedPods = new HashSet<>();

    private BaseResourceConfiguration resource;
    private FreeWheelAds freeWheelAds;
    private ExoPlayer exoPlayer;
    private View videoSurface;
    private ViewGroup adContainer;
    private volatile boolean eventsEnabled = true;
    private volatile boolean backgrounded;
    private volatile boolean playing;
    private volatile boolean resourceOpen;
    private boolean contentInitialized;
    private boolean contentStarted;
    private boolean contentEnded;
    private boolean buffering;
    private boolean firstFrameReported;
    private boolean clockRunning;
    private long maximumBitrate = Long.MAX_VALUE;
    private int closedCaptionViewId = View.NO_ID;
    private String closedCaptionLanguage;
    private ChapterData currentChapter;

    private List<VideoAd> ads = Collections.emptyList();
    private List<VideoAd> currentPod;
    private int currentPodIndex = -1;
    private volatile VideoAd currentAd;
    private volatile long adPosition;
    private volatile boolean adPaused;
    private long playedAdsDuration;

    private volatile long contentPosition;
    private volatile long contentDuration;
    private volatile int videoBitrate = Format.NO_VALUE;
    private final List<TrackFormat> audioTracks = new CopyOnWriteArrayList<>();
    private final List<TrackFormat> captionTracks = new CopyOnWriteArrayList<>();
    private final List<Tracks.Group> audioGroups = new CopyOnWriteArrayList<>();

    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            if (!clockRunning) return;
            onClock();
            handler.postDelayed(this, CLOCK_MILLIS);
        }
    };

    PlayerSession(String playerId, UVPAPI api) {
        this.playerId = playerId;
        this.api = api;
    }

    String getPlayerId() {
        return playerId;
    }

    // region events

    void subscribe(EventHandlerInterface handler) {
        if (!subscribers.contains(handler)) subscribers.add(handler);
    }

    void unsubscribe(EventHandlerInterface handler) {
        subscribers.remove(handler);
    }

    void setEventsEnabled(boolean enabled) {
        eventsEnabled = enabled;
    }

    private void emit(int type, int subType, Object data) {
        emit(type, subType, data, null);
    }

    private void emit(int type, int subType, Object data, UVPError error) {
        // A snapshot always names its content URI: empty for a resource that is only a pre-roll (no stream).
        String contentUri = getContentUri();
        UVPEvent event = new UVPEvent(playerId, type, subType, CustomData.of(data),
                new UVPEvent.Snapshot(contentUri == null ? "" : contentUri, currentAd), getPlaybackPosition(), error);
        if (eventsEnabled) {
            for (EventHandlerInterface subscriber : subscribers) {
                subscriber.onEvent(event);
            }
        }
        api.dispatchToApplication(this, event);
    }

    // endregion

    // region playlist

    void addResource(BaseResourceConfiguration configuration) {
        // On the player thread too, so a clear, add and play called from another thread keep their order.
        runOnPlayerThread(() -> playlist.add(configuration));
    }

    void clearResources() {
        runOnPlayerThread(() -> {
            closeResource();
            playlist.clear();
        });
    }

    void playResources() {
        runOnPlayerThread(() -> {
            if (playlist.isEmpty()) {
                emitError(UVPError.CLASS_CRITICAL, 6000, "No resource to play", null);
                return;
            }
            closeResource();
            openResource(playlist.get(0));
        });
    }

    @SuppressWarnings("unchecked")
    private void openResource(BaseResourceConfiguration configuration) {
        resource = configuration;
        resourceOpen = true;
        contentInitialized = false;
        contentStarted = false;
        contentEnded = false;
        firstFrameReported = false;
        playedPods.clear();
        playedAdsDuration = 0;
        currentAd = null;
        currentPod = null;
        Object named = configuration.getMetadata(BaseResourceConfiguration.ADS);
        List<VideoAd> list = new ArrayList<>();
        if (named instanceof List) {
            for (Object item : (List<Object>) named) {
                if (item instanceof VideoAd) list.add((VideoAd) item);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(a.getStartTime(), b.getStartTime()));
        ads = list;
        contentDuration = secondsMetadata(BaseResourceConfiguration.CONTENT_DURATION_SECONDS);
        contentPosition = secondsMetadata(BaseResourceConfiguration.START_POSITION_SECONDS);
        if (videoSurface == null) videoSurface = configuration.getVideoSurface();
        freeWheelAds = FreeWheelAds.request(configuration);

        emit(UVPEvent.TYPE_RESOURCE, UVPEvent.SUB_START, null);
        emit(UVPEvent.TYPE_MANIFEST, UVPEvent.SUB_START, getContentUri());

        String source = getContentUri();
        Object adTag = configuration.getMetadata(BaseResourceConfiguration.AD_TAG_URL);
        if ((source == null || source.isEmpty()) && adTag != null) {
            playPreRollOnly(configuration, String.valueOf(adTag));
            return;
        }
        if (source == null || source.isEmpty()) {
            // Without a stream URL there is nothing to render: the stream of an ad-inserted
            // resource would come from its ad server, which this stand-in does not have.
            emitError(UVPError.CLASS_CRITICAL, 6320, "No stream for this resource", null);
            return;
        }
        try {
            exoPlayer = createExoPlayer(configuration.getContext());
            exoPlayer.setMediaItem(mediaItem(source), contentPosition);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(!backgrounded);
        } catch (RuntimeException e) {
            emitError(UVPError.CLASS_CRITICAL, 6040, "Unable to load " + source, e);
            return;
        }
        startClock();
    }

    /**
     * A resource that is only a pre-roll (a game's) has no stream, and its ads come from its ad tag: the ad server
     * is called, and as this stand-in plays no IMA ads, the resource then ends as content with nothing to play.
     */
    private void playPreRollOnly(BaseResourceConfiguration configuration, String adTagUrl) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(adTagUrl).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                connection.getResponseCode();
            } catch (Exception ignored) {
                // An ad call that fails leaves the pre-roll without ads, as an empty answer does.
            } finally {
                if (connection != null) connection.disconnect();
            }
            runOnPlayerThread(() -> {
                if (resource != configuration || !resourceOpen) return;
                contentInitialized = true;
                emit(UVPEvent.TYPE_CONTENT_INITIALIZED, 0, null);
                startContent();
                // It ends a clock tick after its start, so the app has taken in the start before the end.
                handler.postDelayed(() -> {
                    if (resource == configuration && resourceOpen) onContentCompleted();
                }, CLOCK_MILLIS);
            });
        }, "uvp-ad-call").start();
    }

    private void closeResource() {
        if (!resourceOpen) return;
        if (currentAd != null) endAdBreak(false);
        stopClock();
        emit(UVPEvent.TYPE_RESOURCE, UVPEvent.SUB_END, null);
        emit(UVPEvent.TYPE_CONTENT_UNLOADED, UVPEvent.SUB_END, null);
        resourceOpen = false;
        playing = false;
        if (freeWheelAds != null) freeWheelAds.dispose();
        freeWheelAds = null;
        releaseExoPlayer();
    }

    void unload() {
        runOnPlayerThread(this::closeResource);
    }

    void destroy() {
        runOnPlayerThread(() -> {
            closeResource();
            playlist.clear();
            emit(UVPEvent.TYPE_PLAYER_DESTROYED, 0, null);
            subscribers.clear();
        });
    }

    // endregion

    // region ExoPlayer

    @SuppressWarnings("unchecked")
    private ExoPlayer createExoPlayer(Context context) {
        DefaultHttpDataSource.Factory dataSource = new DefaultHttpDataSource.Factory();
        Object headers = resource.getMetadata(BaseResourceConfiguration.HEADERS);
        if (headers instanceof Map) {
            Map<String, String> properties = new HashMap<>();
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) headers).entrySet()) {
                properties.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            dataSource.setDefaultRequestProperties(properties);
        }
        ExoPlayer player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSource))
                .build();
        if (maximumBitrate != Long.MAX_VALUE) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setMaxVideoBitrate((int) Math.min(Integer.MAX_VALUE, maximumBitrate)).build());
        }
        if (videoSurface instanceof SurfaceView) {
            player.setVideoSurfaceView((SurfaceView) videoSurface);
        } else if (videoSurface instanceof TextureView) {
            player.setVideoTextureView((TextureView) videoSurface);
        }
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                PlayerSession.this.onPlaybackStateChanged(state);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (currentAd == null) playing = isPlaying;
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                int code = error.errorCode == PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED
                        || error.errorCode == PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR ? 6290 : 6040;
                emitError(UVPError.CLASS_CRITICAL, code, error.getErrorCodeName(), error);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                emit(UVPEvent.TYPE_VIDEO, UVPEvent.SUB_RESIZE,
                        new com.galsavio.android.uvp.player.dao.VideoDimension(videoSize.width, videoSize.height));
            }

            @Override
            public void onCues(CueGroup cueGroup) {
                CaptionRenderer.show(videoSurface, closedCaptionViewId, cueGroup.cues);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                updateTracks(tracks);
                emit(UVPEvent.TYPE_TRACKS, UVPEvent.SUB_READY, null);
            }
        });
        return player;
    }

    private MediaItem mediaItem(String source) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(Uri.parse(source));
        Object contentType = resource.getMetadata(BaseResourceConfiguration.CONTENT_TYPE);
        if (Integer.valueOf(0).equals(contentType)) builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        if (Integer.valueOf(1).equals(contentType)) builder.setMimeType(MimeTypes.APPLICATION_MPD);
        Object licenseUrl = resource.getMetadata(BaseResourceConfiguration.DRM_LICENSE_URL);
        if (licenseUrl != null) {
            builder.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(String.valueOf(licenseUrl)).build());
        }
        return builder.build();
    }

    private void releaseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                if (!buffering) {
                    buffering = true;
                    emit(UVPEvent.TYPE_BUFFERING, UVPEvent.SUB_START, null);
                }
                break;
            case Player.STATE_READY:
                if (buffering) {
                    buffering = false;
                    emit(UVPEvent.TYPE_BUFFERING, UVPEvent.SUB_END, null);
                }
                if (exoPlayer != null && exoPlayer.getDuration() != C.TIME_UNSET) {
                    contentDuration = exoPlayer.getDuration();
                }
                if (!contentInitialized) onContentReady();
                break;
            case Player.STATE_ENDED:
                onContentCompleted();
                break;
            default:
                break;
        }
    }

    private void onContentReady() {
        contentInitialized = true;
        emit(UVPEvent.TYPE_STREAM, UVPEvent.SUB_MANIFEST_LOADED, null);
        emit(UVPEvent.TYPE_CONTENT_INITIALIZED, 0, null);
        Uri uri = Uri.parse(getContentUri());
        emit(UVPEvent.TYPE_CDN, UVPEvent.SUB_LOADED, uri.getHost() == null ? "" : uri.getHost());
        List<Long> cuePoints = new ArrayList<>();
        for (VideoAd ad : ads) {
            if (!cuePoints.contains(ad.getStartTime())) cuePoints.add(ad.getStartTime());
        }
        emit(UVPEvent.TYPE_AD, UVPEvent.SUB_CUE_POINTS, cuePoints);
        if (!startAdBreakAt(contentPosition, true)) startContent();
    }

    private void startContent() {
        if (contentStarted) return;
        contentStarted = true;
        emit(UVPEvent.TYPE_CONTENT, UVPEvent.SUB_START, getContentUri());
    }

    private void onContentCompleted() {
        if (contentEnded) return;
        if (startAdBreakAt(Long.MAX_VALUE, false)) return;
        if (freeWheelAds != null) freeWheelAds.reached(Long.MAX_VALUE);
        contentEnded = true;
        playing = false;
        emit(UVPEvent.TYPE_CONTENT, UVPEvent.SUB_END, getContentUri());
    }

    private void updateTracks(Tracks tracks) {
        audioTracks.clear();
        audioGroups.clear();
        captionTracks.clear();
        for (Tracks.Group group : tracks.getGroups()) {
            for (int i = 0; i < group.length; i++) {
                Format format = group.getTrackFormat(i);
                TrackFormat trackFormat = new TrackFormat(format.id, format.label, format.language,
                        (format.selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0, roles(format.roleFlags));
                if (group.getType() == C.TRACK_TYPE_AUDIO) {
                    audioTracks.add(trackFormat);
                    audioGroups.add(group);
                } else if (group.getType() == C.TRACK_TYPE_TEXT) {
                    captionTracks.add(trackFormat);
                }
            }
        }
    }

    private static Set<String> roles(int flags) {
        Set<String> roles = new HashSet<>();
        if ((flags & C.ROLE_FLAG_MAIN) != 0) roles.add(TrackFormat.ROLE_MAIN);
        if ((flags & C.ROLE_FLAG_DESCRIBES_VIDEO) != 0) roles.add(TrackFormat.ROLE_DESCRIPTION);
        if ((flags & C.ROLE_FLAG_ALTERNATE) != 0) roles.add(TrackFormat.ROLE_ALTERNATE);
        if ((flags & C.ROLE_FLAG_CAPTION) != 0) roles.add(TrackFormat.ROLE_CAPTION);
        if ((flags & C.ROLE_FLAG_COMMENTARY) != 0) roles.add(TrackFormat.ROLE_COMMENTARY);
        if ((flags & C.ROLE_FLAG_DUB) != 0) roles.add(TrackFormat.ROLE_DUB);
        if ((flags & C.ROLE_FLAG_EMERGENCY) != 0) roles.add(TrackFormat.ROLE_EMERGENCY);
        if ((flags & C.ROLE_FLAG_EASY_TO_READ) != 0) roles.add(TrackFormat.ROLE_EASY_TO_READ);
        if ((flags & C.ROLE_FLAG_ENHANCED_DIALOG_INTELLIGIBILITY) != 0) roles.add(TrackFormat.ROLE_ENHANCED_DIALOG);
        if ((flags & C.ROLE_FLAG_SIGN) != 0) roles.add(TrackFormat.ROLE_SIGN);
        if ((flags & C.ROLE_FLAG_SUBTITLE) != 0) roles.add(TrackFormat.ROLE_SUBTITLE);
        if ((flags & C.ROLE_FLAG_SUPPLEMENTARY) != 0) roles.add(TrackFormat.ROLE_SUPPLEMENTARY);
        if ((flags & C.ROLE_FLAG_TRANSCRIBES_DIALOG) != 0) roles.add(TrackFormat.ROLE_TRANSCRIBES_DIALOG);
        return roles;
    }

    // endregion

    // region clock and ads

    private void startClock() {
        if (clockRunning) return;
        clockRunning = true;
        handler.postDelayed(clock, CLOCK_MILLIS);
    }

    private void stopClock() {
        clockRunning = false;
        handler.removeCallbacks(clock);
    }

    /** Runs every CLOCK_MILLIS while a resource is open. */
    void onClock() {
        if (currentAd != null) {
            if (!adPaused && !backgrounded) {
                adPosition = Math.min(adPosition + CLOCK_MILLIS, currentAd.getDuration());
                emit(UVPEvent.TYPE_PROGRESS, UVPEvent.SUB_AD_PROGRESS, null);
                emit(UVPEvent.TYPE_TIMER, 0, null);
                if (adPosition >= currentAd.getDuration()) onAdCompleted();
            }
            return;
        }
        if (exoPlayer != null) {
            contentPosition = Math.max(0, exoPlayer.getContentPosition());
            Format format = exoPlayer.getVideoFormat();
            videoBitrate = format == null ? Format.NO_VALUE : format.bitrate;
        }
        if (!playing || !contentInitialized) return;
        if (!firstFrameReported) {
            firstFrameReported = true;
            emit(UVPEvent.TYPE_BUFFERING, UVPEvent.SUB_BUFFERING_COMPLETE, null);
        }
        if (freeWheelAds != null) freeWheelAds.reached(contentPosition);
        if (startAdBreakAt(contentPosition, false)) return;
        emit(UVPEvent.TYPE_PROGRESS, UVPEvent.SUB_CONTENT_PROGRESS, null);
        emit(UVPEvent.TYPE_TIMER, 0, null);
    }

    /**
     * Starts the first not yet played ad break at or before position; a pre-roll break (position
     * 0) also plays when resuming. Returns whether a break started.
     */
    private boolean startAdBreakAt(long position, boolean atStart) {
        Map<Integer, List<VideoAd>> pods = new HashMap<>();
        List<Integer> order = new ArrayList<>();
        for (VideoAd ad : ads) {
            if (!pods.containsKey(ad.getPod())) {
                pods.put(ad.getPod(), new ArrayList<>());
                order.add(ad.getPod());
            }
            pods.get(ad.getPod()).add(ad);
        }
        for (Integer pod : order) {
            if (playedPods.contains(pod)) continue;
            List<VideoAd> podAds = pods.get(pod);
            VideoAd first = podAds.get(0);
            boolean preRoll = first.getAdPodType() == VideoAd.PRE_ROLL || first.getStartTime() == 0;
            boolean postRoll = first.getAdPodType() == VideoAd.POST_ROLL;
            boolean due = (atStart && preRoll)
                    || (!postRoll && first.getStartTime() <= position && position != Long.MAX_VALUE)
                    || (postRoll && position == Long.MAX_VALUE);
            if (!due) continue;
            playedPods.add(pod);
            currentPod = podAds;
            currentPodIndex = 0;
            if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
            emit(UVPEvent.TYPE_AD_BREAK, UVPEvent.SUB_START, null);
            startAd(podAds.get(0));
            return true;
        }
        return false;
    }

    private void startAd(VideoAd ad) {
        currentAd = ad;
        adPosition = 0;
        adPaused = false;
        playing = true;
        emit(UVPEvent.TYPE_AD, UVPEvent.SUB_START, null);
    }

    private void onAdCompleted() {
        VideoAd finished = currentAd;
        emit(UVPEvent.TYPE_AD, UVPEvent.SUB_END, null);
        playedAdsDuration += finished.getDuration();
        currentPodIndex++;
        if (currentPod != null && currentPodIndex < currentPod.size()) {
            startAd(currentPod.get(currentPodIndex));
        } else {
            endAdBreak(true);
        }
    }

    private void endAdBreak(boolean resumeContent) {
        boolean postRoll = currentAd != null && currentAd.getAdPodType() == VideoAd.POST_ROLL;
        currentAd = null;
        currentPod = null;
        adPosition = 0;
        emit(UVPEvent.TYPE_AD_BREAK, UVPEvent.SUB_END, null);
        if (!resumeContent) return;
        if (postRoll) {
            onContentCompleted();
            return;
        }
        startContent();
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(!backgrounded);
        playing = !backgrounded;
    }

    // endregion

    // region controls

    void play(boolean userInitiated) {
        runOnPlayerThread(() -> {
            if (currentAd != null) adPaused = false;
            else if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
            playing = true;
            emit(UVPEvent.TYPE_USER, UVPEvent.SUB_PLAY, userInitiated);
        });
    }

    void pause(boolean userInitiated) {
        runOnPlayerThread(() -> {
            if (currentAd != null) adPaused = true;
            else if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
            playing = false;
            emit(UVPEvent.TYPE_USER, UVPEvent.SUB_PAUSE, userInitiated);
        });
    }

    /** Seeks to an absolute position: content time plus the ads played before it. */
    void seekTo(long absolutePosition, boolean userInitiated) {
        runOnPlayerThread(() -> {
            if (currentAd != null) return;
            long target = absolutePosition;
            for (VideoAd ad : ads) {
                if (playedPods.contains(ad.getPod()) && ad.getStartTime() < target) {
                    target -= Math.min(ad.getDuration(), target - ad.getStartTime());
                }
            }
            emit(UVPEvent.TYPE_USER, UVPEvent.SUB_SEEK, target);
            contentPosition = Math.max(0, target);
            if (exoPlayer != null) exoPlayer.seekTo(contentPosition);
            emit(UVPEvent.TYPE_USER, UVPEvent.SUB_SEEK_END, contentPosition);
        });
    }

    void setBackground(boolean background, boolean autoPlay, boolean userInitiated) {
        runOnPlayerThread(() -> {
            backgrounded = background;
            if (background) {
                if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
                emit(UVPEvent.TYPE_USER, UVPEvent.SUB_BACKGROUND, userInitiated);
            } else {
                emit(UVPEvent.TYPE_USER, UVPEvent.SUB_FOREGROUND, userInitiated);
                if (autoPlay && currentAd == null && exoPlayer != null) exoPlayer.setPlayWhenReady(true);
            }
        });
    }

    void sendClickthroughAction() {
        runOnPlayerThread(() -> {
            VideoAd ad = currentAd;
            if (ad != null) emit(UVPEvent.TYPE_AD, UVPEvent.SUB_AD_CLICKED, ad.getClickThrough());
        });
    }

    /**
     * Reads the thumbnail track (a WebVTT file whose cues name an image, optionally a sprite
     * region "#xywh=x,y,w,h") and reports the image of each position; false without a track.
     */
    boolean requestThumbnails(long... positions) {
        Object url = resource == null ? null : resource.getMetadata(BaseResourceConfiguration.THUMBNAIL_URL);
        if (url == null || positions == null || positions.length == 0) return false;
        long[] requested = positions.clone();
        new Thread(() -> {
            List<ThumbnailCue> cues = ThumbnailCue.load(String.valueOf(url));
            for (long position : requested) {
                for (ThumbnailCue cue : cues) {
                    if (position < cue.start || position >= cue.end) continue;
                    android.graphics.Bitmap image = cue.image();
                    if (image != null) {
                        handler.post(() -> emit(UVPEvent.TYPE_THUMBNAIL, UVPEvent.SUB_LOADED,
                                new Thumbnail(image, position, image.getWidth(), image.getHeight())));
                    }
                    break;
                }
            }
        }, "uvp-thumbnails").start();
        return true;
    }

    private void emitError(int errorClass, int code, String message, Exception exception) {
        emit(UVPEvent.TYPE_ERROR, 0, null,
                new UVPError(errorClass, code, message, exception == null ? message : exception.toString(), exception));
    }

    // endregion

    // region state

    boolean isPlaying() {
        return playing;
    }

    boolean isBackgrounded() {
        return backgrounded;
    }

    boolean isInAd() {
        return currentAd != null;
    }

    boolean isInAdPod() {
        return currentPod != null;
    }

    VideoAd getCurrentAd() {
        return currentAd;
    }

    List<VideoAd> getAds() {
        return new ArrayList<>(ads);
    }

    long getAdPodDuration() {
        List<VideoAd> pod = currentPod;
        if (pod == null) return 0;
        long duration = 0;
        for (VideoAd ad : pod) duration += ad.getDuration();
        return duration;
    }

    boolean isLive() {
        return resource != null && Boolean.TRUE.equals(resource.getMetadata(BaseResourceConfiguration.LIVE));
    }

    PlaybackPosition getPlaybackPosition() {
        long ad = currentAd == null ? 0 : adPosition;
        return new PlaybackPosition(contentPosition + playedAdsDuration + ad, contentPosition, ad);
    }

    long getContentDuration() {
        return contentDuration;
    }

    String getContentUri() {
        Object source = resource == null ? null : resource.getMetadata(BaseResourceConfiguration.SOURCE_URL);
        return source == null ? null : String.valueOf(source);
    }

    VideoData getVideoData() {
        Map<Integer, Object> metadata = new HashMap<>();
        if (resource != null) metadata.putAll(resource.getMetadataMap());
        if (videoBitrate != Format.NO_VALUE) metadata.put(430, videoBitrate);
        return new VideoData(null, getContentUri(), contentDuration, metadata);
    }

    Object getInternalPlayer() {
        return exoPlayer;
    }

    ChapterData getCurrentChapter() {
        return currentChapter;
    }

    void startChapter(ChapterData chapter) {
        currentChapter = chapter;
    }

    void endChapter(ChapterData chapter) {
        if (currentChapter != null && chapter != null && currentChapter.getSequence() == chapter.getSequence()) {
            currentChapter = null;
        }
    }

    void setCustomData(Map<String, CustomData<?>> data) {
        customData.putAll(data);
    }

    Map<String, CustomData<?>> getCustomData() {
        return customData;
    }

    void setVideoSurface(View surface) {
        videoSurface = surface;
    }

    void setAdContainer(ViewGroup container) {
        adContainer = container;
    }

    ViewGroup getAdContainer() {
        return adContainer;
    }

    void setMaximumBitrate(long bitrate) {
        maximumBitrate = bitrate;
    }

    private long secondsMetadata(int key) {
        Object value = resource == null ? null : resource.getMetadata(key);
        return value instanceof Number ? ((Number) value).longValue() * 1000 : 0;
    }

    // endregion

    // region tracks

    int getAudioTrackCount() {
        return audioTracks.size();
    }

    int getClosedCaptionTrackCount() {
        return captionTracks.size();
    }

    TrackFormat getAudioTrackFormat(int index) {
        if (index < 0 || index >= audioTracks.size()) throw new UVPAPIException("No audio track " + index);
        return audioTracks.get(index);
    }

    TrackFormat getClosedCaptionTrackFormat(int index) {
        if (index < 0 || index >= captionTracks.size()) throw new UVPAPIException("No caption track " + index);
        return captionTracks.get(index);
    }

    void setAudioTrack(int index) {
        if (index < 0 || index >= audioGroups.size()) return;
        Tracks.Group group = audioGroups.get(index);
        runOnPlayerThread(() -> {
            if (exoPlayer == null) return;
            exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                    .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), 0)).build());
        });
    }

    String getClosedCaptionSelected() {
        return closedCaptionLanguage;
    }

    void setClosedCaptionSelected(String language) {
        closedCaptionLanguage = language;
        runOnPlayerThread(() -> {
            if (exoPlayer == null) return;
            TrackSelectionParameters.Builder builder = exoPlayer.getTrackSelectionParameters().buildUpon();
            if (language == null) {
                builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
            } else {
                builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).setPreferredTextLanguage(language);
            }
            exoPlayer.setTrackSelectionParameters(builder.build());
        });
    }

    void setClosedCaptionView(int viewId) {
        closedCaptionViewId = viewId;
    }

    int getClosedCaptionViewId() {
        return closedCaptionViewId;
    }

    // endregion

    private void runOnPlayerThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
