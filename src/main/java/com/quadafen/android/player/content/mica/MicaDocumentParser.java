/*
 * Turns a MICA JSON document into a content item built through the given builder. The stitched
 * stream supplies one HLS rendition, the CDN, the live flag and an optional session token. Its ad
 * pods are read next, and their intervals are attached to every chapter read afterwards. Chapters
 * come from the first content entry only, and a chapter that fails is reported through
 * nonFatalErrors and left out. The Gson instance routes ads, pods and beacons through
 * deserializers that share the same error consumer.
 */
package com.quadafen.android.player.content.mica;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadafen.android.player.content.model.VMNBeacon;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNRenditionImpl;
import com.quadafen.android.util.JsonElementWrapper;
import com.quadafen.android.util.JsonObjectWrapper;
import com.quadafen.functional.Consumer;
import com.quadafen.util.PlayerException;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.concurrent.TimeUnit;

/**
 * Reads a MICA document into a content item: the chapters of its first content entry, each a
 * clip of the one stitched stream, and the ad pods stitched into that stream. Parts that can't be
 * read are reported as nonfatal and left out.
 */
public class MicaDocumentParser {

    /**
     * @throws PlayerException MICA_PARSE_ERROR when the document or its stream can't be read
     */
    public VMNContentItem parse(String document, MGID mgid, VMNContentItem.Builder builder,
                                Consumer<PlayerException> nonFatalErrors) {
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(Ad.class, new AdDeserializer(nonFatalErrors))
                .registerTypeAdapter(AdPod.class, new AdPodDeserializer(nonFatalErrors))
                .registerTypeAdapter(VMNBeacon.Builder.class, new BeaconDeserializer(nonFatalErrors))
                .create();
        final JsonObject root;
        final JsonObjectWrapper stream;
        try {
            // The whole document fails if the text is not a JSON object or lacks a stitchedstream
            // object, since nothing can be played without the stream.
            root = JsonParser.parseString(document).getAsJsonObject();
            stream = new JsonElementWrapper(root).asJsonObject().get("stitchedstream").asJsonObject();
        } catch (RuntimeException e) {
            throw RootParser.makeMicaParseException(e, "Unreadable MICA document");
        }
        final String source = stream.get("source").asString();
        final String cdn = stream.optGet("cdn").follow(JsonElementWrapper::optAsString).orElse("");
        // Any streamingtype other than live, in any letter case, or no streamingtype at all, makes
        // the item a stitched episode.
        final boolean live = "live".equalsIgnoreCase(stream.optGet("streamingtype")
                .follow(JsonElementWrapper::optAsString).orElse(""));
        // The stream is a single HLS rendition with bitrate 0, shared by every chapter of the
        // item.
        final VMNRenditionImpl rendition = new VMNRenditionImpl(URI.create(source), "application/x-mpegURL", 0, cdn);
        builder.cdn(cdn).live(live).type(live ? VMNContentItem.Type.LIVESTREAM : VMNContentItem.Type.STITCHED_EPISODE);
        stream.optGet("sessiontoken").follow(JsonElementWrapper::optAsString).with(builder::sessionToken);

        final JsonObject streamJson = root.getAsJsonObject("stitchedstream");
        final JsonArray pods = streamJson.has("adpods") ? streamJson.getAsJsonArray("adpods") : new JsonArray();
        final java.util.List<TimeInterval> stitchedAds = new java.util.ArrayList<>();
        // A pod that throws a PlayerException is passed to nonFatalErrors unchanged and left out,
        // so its interval is attached to no chapter.
        for (JsonElement pod : pods) {
            try {
                final AdPod adPod = gson.fromJson(pod, AdPod.class);
                builder.adPod(adPod);
                stitchedAds.add(adPod.getInterval());
            } catch (PlayerException e) {
                nonFatalErrors.accept(e);
            }
        }

        final JsonArray contents = root.has("content") ? root.getAsJsonArray("content") : new JsonArray();
        final JsonArray chapters = contents.size() > 0 && contents.get(0).getAsJsonObject().has("chapters")
                ? contents.get(0).getAsJsonObject().getAsJsonArray("chapters") : new JsonArray();
        int sequence = 0;
        for (JsonElement element : chapters) {
            // The counter is raised before the chapter is read, so it counts failed chapters too.
            // It serves as the fallback sequence and as the number in the error message. With
            // three chapters where the second has no id, the kept chapters get sequences 1 and 3,
            // and the report names chapter 2.
            sequence++;
            try {
                final JsonObjectWrapper chapter = new JsonElementWrapper(element).asJsonObject();
                final long start = RootParser.extractTimeMilliseconds(chapter, "contentoffset");
                final long duration = RootParser.extractTimeMilliseconds(chapter, "duration");
                final String id = chapter.get("id").asString();
                // A sequence given as text overrides the counter. Text that is not a whole number
                // throws, and the chapter is dropped.
                final VMNClipImpl.Builder<?> clip = new VMNClipImpl.Builder<>(MGID.make(id))
                        .sequence(chapter.optGet("sequence").follow(JsonElementWrapper::optAsString)
                                .transform(Integer::parseInt).orElse(sequence))
                        .interval(TimeInterval.make(TimePosition.make(start, TimeUnit.MILLISECONDS), duration, TimeUnit.MILLISECONDS))
                        .live(live)
                        .rendition(rendition);
                // Every chapter gets every stitched ad interval, whether or not the interval falls
                // inside the chapter.
                for (TimeInterval ad : stitchedAds) {
                    clip.stitchedAd(ad);
                }
                final JsonArray beacons = element.getAsJsonObject().has("beacons")
                        ? element.getAsJsonObject().getAsJsonArray("beacons") : new JsonArray();
                for (JsonElement beacon : beacons) {
                    final VMNBeacon.Builder beaconBuilder = gson.fromJson(beacon, VMNBeacon.Builder.class);
                    // A null builder from Gson, as for a JSON null entry, is skipped.
                    if (beaconBuilder != null) {
                        clip.beacon(beaconBuilder.build());
                    }
                }
                builder.chapter(clip.build());
            } catch (RuntimeException e) {
                nonFatalErrors.accept(RootParser.makeMicaParseException(e, "Unreadable chapter " + sequence)
                        .setLevel(PlayerException.Level.NONFATAL));
            }
        }
        // For a live stream, this chapter is added even when other chapters were read, and it
        // spans one day, 86,400,000 ms. For a non-live stream, it is added only when the first
        // content entry lists no chapters at all, counting unreadable ones. Its length then comes
        // from the stream duration, or 0 when the duration is absent.
        if (sequence == 0 || live) {
            // A document without chapters plays its stream as one chapter of the item's MGID.
            builder.chapter(new VMNClipImpl.Builder<>(mgid)
                    .interval(TimeInterval.make(TimePosition.ZERO, live ? TimeUnit.DAYS.toMillis(1)
                            : stream.optGet("duration").follow(JsonElementWrapper::optAsString)
                            .transform(com.quadafen.player.util.PlayerUtil::stringDurationToMilliseconds).orElse(0L),
                            TimeUnit.MILLISECONDS))
                    .live(live)
                    .rendition(rendition)
                    .build());
        }
        return builder.build();
    }
}
