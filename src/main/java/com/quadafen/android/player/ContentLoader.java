/*
 * Produces a VMNContentItem for a prepared item. load hands the whole job to the signalling
 * executor and returns its future at once, so every blocking fetch below runs on the executor's
 * thread. loadNow runs the steps strictly in sequence, each blocking on the one before: proxy
 * detection, the auth token, then the player configuration text, which is both stored on the
 * builder and parsed to choose the source. When a MICA location is configured, its parser
 * completes the builder; otherwise fromFeed adds one chapter per Media RSS item and picks the item
 * type from the item count.
 */
package com.quadafen.android.player;

import com.quadafen.android.auth.AuthBridgeProvider;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.auth.AuthInfo;
import com.quadafen.android.player.content.MediaRSSXMLUtil;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.android.player.content.MediagenXmlParser;
import com.quadafen.android.player.content.MicaService;
import com.quadafen.android.player.content.PlayerConfigServiceImpl;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.model.VMNVideoItem;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.player.util.PlayerUtil;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.net.URI;
import java.util.concurrent.TimeUnit;

/**
 * Loads the content item of a session on the background executor: proxy check, authorization,
 * player configuration, then either the MICA document (when the configuration names one) or the
 * Media RSS feed with a mediagen document for each of its chapters.
 */
public class ContentLoader {
    private final Properties properties;
    private final SignallingExecutor executor;
    private final AuthBridgeProvider authBridge;
    private final PlayerConfigService playerConfigService;
    private final MediaRssService mediaRssService;
    private final MediagenService mediagenService;
    private final MicaService micaService;
    private final ErrorHandler errorHandler;
    private final PlayerProxyServices proxyServices;

    public ContentLoader(Properties properties, SignallingExecutor executor, AuthBridgeProvider authBridge,
                         PlayerConfigService playerConfigService, MediaRssService mediaRssService,
                         MediagenService mediagenService, MicaService micaService, ErrorHandler errorHandler,
                         PlayerProxyServices proxyServices) {
        this.properties = properties;
        this.executor = executor;
        this.authBridge = authBridge;
        this.playerConfigService = playerConfigService;
        this.mediaRssService = mediaRssService;
        this.mediagenService = mediagenService;
        this.micaService = micaService;
        this.errorHandler = errorHandler;
        this.proxyServices = proxyServices;
    }

    public SignallingFuture<VMNContentItem> load(PreparedContentItem item) {
        return executor.submit(() -> loadNow(item));
    }

    private VMNContentItem loadNow(PreparedContentItem item) {
        final VMNContentSession session = item.getSession();
        final MGID mgid = session.getContentMgid();
        // Blocks until proxy detection has finished, so every request that follows is made only
        // after it; its result is not used here.
        proxyServices.preparedProxyDetection().get();
        final AuthInfo auth = authBridge.getAuthInfo(session.isAuthRequired());
        // This one token string goes into the MICA URI or into every mediagen URI, whichever path
        // is taken.
        final String token = auth.getAuthToken().asString();
        // Blocks on the configuration fetch; the raw text is kept on the builder and also parsed
        // into the Configuration that selects the locations below.
        final String playerConfig = playerConfigService.getPlayerConfig(mgid, "", properties).get();
        final PlayerConfigService.Configuration configuration = PlayerConfigServiceImpl.configurationFrom(playerConfig);

        final VMNContentItem.Builder builder = new VMNContentItem.Builder(mgid)
                .appName(session.getAppName())
                .playerConfig(playerConfig)
                .authRequired(session.isAuthRequired());
        // Session title and franchise id go on the builder before the configuration injects its
        // content metadata into the same builder.
        describe(builder, session.getVideoItem());
        configuration.injectContentMetadata(builder);

        // A MICA location takes precedence: when present, neither the Media RSS feed nor any
        // mediagen document is fetched, and the parser reports its problems through the error
        // handler's fail method.
        if (configuration.getMicaLocation().isPresent()) {
            final URI uri = micaService.micaUri(configuration.getMicaLocation().get(), mgid, token,
                    auth.getMvpdProvider().getId());
            return micaService.getParser().parse(micaService.fetch(uri), mgid, builder, errorHandler::fail);
        }
        return fromFeed(builder, configuration, mgid, token);
    }

    /**
     * One chapter a feed item, each played from the first rendition its mediagen document gives;
     * the chapters follow one another in content time.
     */
    private VMNContentItem fromFeed(VMNContentItem.Builder builder, PlayerConfigService.Configuration configuration,
                                    MGID mgid, String token) {
        final NodeList items = MediaRssService.items(
                mediaRssService.fetch(mediaRssService.feedUri(configuration.getMediaRSSLocation(), mgid)));
        // Running content-time offset in milliseconds; each chapter starts where the previous one
        // ended, e.g. durations of 60000 and 90000 ms give starts of 0 and 60000, and start ends
        // at 150000.
        long start = 0;
        for (int i = 0; i < items.getLength(); i++) {
            final Element item = (Element) items.item(i);
            final String guid = MediaRSSXMLUtil.getTextFromNamedChild(item, "guid");
            // A missing or empty guid falls back to the content MGID, so that item's mediagen
            // document is requested for the content itself.
            final MGID chapterMgid = guid == null || guid.isEmpty() ? mgid : MGID.make(guid);
            final String durationText = MediaRSSXMLUtil.getMediaGroupNodeAttrText(item, "media:content", "duration");
            // A missing duration counts as 0, giving the clip a zero-length interval and the next
            // chapter the same start.
            final long duration = durationText.isEmpty() ? 0 : PlayerUtil.stringDurationToMilliseconds(durationText);
            final URI mediagenUri = mediagenService.mediagenUri(configuration.getMediagenLocation(), chapterMgid, token);
            final MediagenXmlParser.Result mediagen = mediagenService.fetch(mediagenUri);
            // One item without renditions fails the whole load by throwing, and the chapters
            // already added are dropped with the builder.
            if (mediagen.renditions.isEmpty()) {
                throw PlayerException.make(MediagenService.MEDIAGEN_FETCH_ERROR, properties)
                        .addMessage("No rendition for " + chapterMgid);
            }
            // Sequence numbers are 1-based and follow feed order; only the first rendition of the
            // mediagen result is used.
            final VMNClipImpl.Builder<?> clip = new VMNClipImpl.Builder<>(chapterMgid)
                    .sequence(i + 1)
                    .interval(TimeInterval.make(TimePosition.make(start, TimeUnit.MILLISECONDS), duration, TimeUnit.MILLISECONDS))
                    .rendition(mediagen.renditions.get(0))
                    .mediagenUrl(mediagenUri.toString())
                    .title(MediaRSSXMLUtil.getTextFromNamedChild(MediaRSSXMLUtil.getMediaGroupElement(item), "media:title"));
            // Every caption URI from the mediagen result is side-loaded onto this clip.
            for (URI caption : mediagen.captions) {
                clip.sideLoadedCaption(caption);
            }
            configuration.injectClipMetadata(clip);
            builder.chapter(clip.build());
            start += duration;
        }
        // Checked after the loop, which does nothing for zero items, so an empty feed throws here
        // instead of building an item without chapters.
        if (items.getLength() == 0) {
            throw PlayerException.make(ErrorCode.PLAYBACK_ERROR, properties).addMessage("Empty feed for " + mgid);
        }
        // More than one item makes a stitched episode; exactly one makes a single clip.
        return builder.type(items.getLength() > 1 ? VMNContentItem.Type.STITCHED_EPISODE : VMNContentItem.Type.SINGLE_CLIP)
                .build();
    }

    private static void describe(VMNContentItem.Builder builder, VMNVideoItem videoItem) {
        // A null video item leaves title and franchise id unset on the builder.
        if (videoItem == null) return;
        builder.title(videoItem.getTitle())
                .franchiseId(videoItem.getFranchiseId());
    }
}
