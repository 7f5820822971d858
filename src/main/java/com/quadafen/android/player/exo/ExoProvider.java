/*
 * Builds one prepared, paused ExoPlayer per stream, all on a shared looper and sharing one
 * bandwidth meter, and bridges each player's analytics callbacks to a SampleSourceListener.
 * prepareUri sets up the track selector, HTTP data source, allocator and media item, passes the
 * player to the collection monitor, and attaches the caller's Player.Listener plus a private
 * LoadReporter. Each LoadReporter keeps one flag. Manifest request and receipt calls go out until
 * the first non-empty track list arrives, and that list is reported once as the video renditions.
 * Load errors are reported with a MediaSourceError under MediaSourceFailureKey.
 */
package com.quadafen.android.player.exo;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.PreferredLanguage;
import com.quadafen.android.player.RenditionFormat;
import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.mgmt.AutomaticCloser;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the ExoPlayer instances the legacy player plays its streams with: one per stream, sharing
 * the bandwidth meter, each reporting manifest loads, video formats and load errors to its
 * {@link SampleSourceListener}.
 */
public class ExoProvider {

    /** Describes a load that failed in the media source. */
    public static final PropertyProvider.Key<MediaSourceError> MediaSourceFailureKey =
            new PropertyProvider.Key<>(ExoProvider.class, "MediaSourceFailure");

    /**
     * Built by LoadReporter.onLoadError from the failed load's data spec and load data; all fields
     * are public and final.
     */
    public static final class MediaSourceError {
        public final String dataSpecUri;
        /** One of ExoPlayer's C.DATA_TYPE_* values. */
        public final int dataType;
        /** One of ExoPlayer's C.TRACK_TYPE_* values. */
        public final int tractType;
        /**
         * True when the IOException was a ParserException, meaning the data arrived but could not
         * be parsed.
         */
        public final boolean isFormatError;
        /**
         * Passed through from ExoPlayer's onLoadError flag.
         */
        public final boolean wasCanceled;

        public MediaSourceError(String dataSpecUri, int dataType, int tractType, boolean isFormatError, boolean wasCanceled) {
            this.dataSpecUri = dataSpecUri;
            this.dataType = dataType;
            this.tractType = tractType;
            this.isFormatError = isFormatError;
            this.wasCanceled = wasCanceled;
        }

        @Override
        public String toString() {
            return "MediaSourceError{" + dataSpecUri + ", dataType=" + dataType + ", trackType=" + tractType
                    + ", format=" + isFormatError + ", canceled=" + wasCanceled + "}";
        }
    }

    private final Application appContext;
    private final String userAgent;
    private final CollectionMonitor collectionMonitor;
    private final AutomaticCloser automaticCloser;
    private final ErrorHandler errorHandler;
    /**
     * Every player is built on this looper, and ExoPlayer requires its methods to be called from
     * that looper's thread.
     */
    private final Looper looper;
    /**
     * Shared by every player this provider builds, so bandwidth measured during one stream carries
     * over to the next.
     */
    private final DefaultBandwidthMeterWrapper bandwidthMeter;

    public ExoProvider(Application appContext, String userAgent, CollectionMonitor collectionMonitor,
                       AutomaticCloser automaticCloser, ErrorHandler errorHandler, Looper looper,
                       DefaultBandwidthMeterWrapper bandwidthMeter) {
        this.appContext = appContext;
        this.userAgent = userAgent;
        this.collectionMonitor = collectionMonitor;
        this.automaticCloser = automaticCloser;
        this.errorHandler = errorHandler;
        this.looper = looper;
        this.bandwidthMeter = bandwidthMeter;
    }

    /** Size in bytes of each buffer segment the players allocate. */
    protected int provideAllocationSize() {
        // Protected, so a subclass can change the segment size for every player it builds
        // afterwards.
        return C.DEFAULT_BUFFER_SEGMENT_SIZE;
    }

    public BandwidthEstimator provideBandwidthEstimator() {
        return bandwidthMeter;
    }

    public Looper getLooper() {
        return looper;
    }

    /**
     * Builds and prepares a player for {@code source} on the provider's looper. The player starts
     * paused; {@code observer} hears its events and {@code sourceListener} its loads.
     *
     * @param bufferChunkSizeInBytes ignored: every player allocates {@link #provideAllocationSize()}
     */
    public ExoPlayer prepareUri(URI source, StreamType streamType, List<URI> sideLoadedCaptions,
                                int bufferChunkSizeInBytes, boolean live, SampleSourceListener sourceListener,
                                Player.Listener observer, PropertyProvider metaData,
                                PreferredLanguage preferredLanguage) {
        // Each player gets a fresh selector, so one stream's language preferences never reach
        // another.
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext);
        // With no preferred language, ExoPlayer's default selection rules apply.
        if (preferredLanguage != null) {
            trackSelector.setParameters(trackSelector.buildUponParameters()
                    .setPreferredAudioLanguage(preferredLanguage.audioLanguage)
                    .setPreferredTextLanguage(preferredLanguage.textLanguage));
        }
        // Cross-protocol redirects are allowed, so an http URL that redirects to https, or the
        // reverse, still loads.
        final DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setAllowCrossProtocolRedirects(true);
        // The load control only swaps in an allocator of provideAllocationSize-byte segments and
        // keeps ExoPlayer's default buffer durations. Passing true lets the allocator trim its
        // memory when the player resets.
        final ExoPlayer player = new ExoPlayer.Builder(appContext)
                .setLooper(looper)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter.getBandwidthMeter())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .setLoadControl(new DefaultLoadControl.Builder()
                        .setAllocator(new DefaultAllocator(true, provideAllocationSize()))
                        .build())
                .build();
        // Passed to the collection monitor with a label that names the source URI.
        collectionMonitor.watch(player, "ExoPlayer for " + source);
        player.addListener(observer);
        // Each player gets its own LoadReporter, so the manifestLoaded flag is never shared
        // between streams.
        player.addAnalyticsListener(new LoadReporter(sourceListener, metaData));

        // The java.net.URI is turned into an Android Uri through its string form.
        final MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(source.toString()));
        // An explicit MIME type makes DefaultMediaSourceFactory choose the HLS or DASH source even
        // when the URI has no telling extension. PROGRESSIVE leaves the type unset, so ExoPlayer
        // infers it.
        if (streamType == StreamType.HLS) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        } else if (streamType == StreamType.DASH) {
            item.setMimeType(MimeTypes.APPLICATION_MPD);
        }
        // An empty live configuration marks the item as live and keeps ExoPlayer's default live
        // settings.
        if (live) {
            item.setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build());
        }
        final List<MediaItem.SubtitleConfiguration> captions = new ArrayList<>();
        // Every side-loaded caption is treated as WebVTT, and an empty list yields no subtitle
        // configurations.
        for (URI caption : sideLoadedCaptions) {
            captions.add(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(caption.toString()))
                    .setMimeType(MimeTypes.TEXT_VTT)
                    .build());
        }
        item.setSubtitleConfigurations(captions);
        player.setMediaItem(item.build());
        // Play-when-ready is off before prepare, so the player loads and buffers but waits for the
        // caller to start playback.
        player.setPlayWhenReady(false);
        player.prepare();
        return player;
    }

    /**
     * Turns the player's load events into {@link SampleSourceListener} calls.
     */
    private static final class LoadReporter implements AnalyticsListener {
        private final SampleSourceListener listener;
        private final PropertyProvider metaData;
        /**
         * Set by the first non-empty track list. It stops the manifest request and receipt calls
         * and keeps hlsManifestLoaded to at most one call per player.
         */
        private boolean manifestLoaded;

        LoadReporter(SampleSourceListener listener, PropertyProvider metaData) {
            this.listener = listener;
            this.metaData = metaData;
        }

        @Override
        public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            // Each manifest load that starts before tracks are known reports a request, so several
            // requests can come before hlsManifestLoaded.
            if (mediaLoadData.dataType == C.DATA_TYPE_MANIFEST && !manifestLoaded) {
                listener.hlsManifestRequested();
            }
        }

        @Override
        public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (mediaLoadData.dataType == C.DATA_TYPE_MANIFEST && !manifestLoaded) {
                listener.hlsManifestReceived();
            }
        }

        @Override
        public void onTracksChanged(EventTime eventTime, Tracks tracks) {
            // Empty track lists are skipped, so only a list that actually has tracks sets the
            // flag.
            if (manifestLoaded || tracks.isEmpty()) {
                return;
            }
            manifestLoaded = true;
            final List<RenditionFormat> formats = new ArrayList<>();
            // Keeps only video groups, and within them every format, whether or not it is selected
            // or supported. A video group of 4 renditions plus an audio group gives 4 formats.
            for (Tracks.Group group : tracks.getGroups()) {
                if (group.getType() != C.TRACK_TYPE_VIDEO) {
                    continue;
                }
                for (int i = 0; i < group.length; i++) {
                    formats.add(toRenditionFormat(group.getTrackFormat(i)));
                }
            }
            // Called even when no video group was found, in which case the alternatives list is
            // empty.
            listener.hlsManifestLoaded(new RenditionAlternatives(formats));
        }

        @Override
        public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            // Called on every video input format switch, such as each adaptive quality change,
            // with no deduplication.
            listener.videoFormatChanged(toRenditionFormat(format));
        }

        @Override
        public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                IOException error, boolean wasCanceled) {
            // The raw URI string is kept in MediaSourceError even when it cannot be parsed below.
            final String uri = loadEventInfo.dataSpec.uri.toString();
            final MediaSourceError mediaSourceError = new MediaSourceError(uri, mediaLoadData.dataType,
                    mediaLoadData.trackType, error instanceof ParserException, wasCanceled);
            URI parsed;
            // URI.create throws IllegalArgumentException on a malformed string. That case becomes
            // an empty Optional instead of breaking the callback.
            try {
                parsed = URI.create(uri);
            } catch (IllegalArgumentException e) {
                parsed = null;
            }
            // The error record is put under MediaSourceFailureKey on a Properties built from this
            // stream's metadata.
            listener.loadErrorOccurred(error, com.quadafen.functional.Optional.ofNullable(parsed),
                    new Properties(metaData).put(MediaSourceFailureKey, mediaSourceError));
        }

        private static RenditionFormat toRenditionFormat(Format format) {
            // Format's bitrate, width and height are Format.NO_VALUE (-1) when unknown, and codecs
            // may be null. These values pass through unchanged.
            return new RenditionFormat(format.bitrate, format.width, format.height, format.codecs);
        }
    }
}
