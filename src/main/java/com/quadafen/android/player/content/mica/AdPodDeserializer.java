/*
 * Turns one ad break JSON object into an AdPod. It reads the break id and has Gson deserialize the
 * ads list through the context. It then shifts each ad's interval so the ads follow one another
 * from the stream offset, and collects breakStart and breakEnd beacon URLs. A bad beacon entry is
 * reported and skipped, while a failure in a required part ends the whole pod with a nonfatal MICA
 * parse exception.
 */
package com.quadafen.android.player.content.mica;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.util.JsonArrayWrapper;
import com.quadafen.android.util.JsonElementWrapper;
import com.quadafen.android.util.JsonObjectWrapper;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class AdPodDeserializer implements JsonDeserializer<AdPod> {

    private static final String ADS = "ads";
    private static final String URL = "url";
    private static final String BREAK_START = "breakStart";
    private static final String BREAK_END = "breakEnd";
    private static final String BREAK_ID = "breakid";

    private static final String EVENTS = "events";
    private static final String EVENT = "event";
    private static final String URLS = "urls";

    /**
     * Only these two event names are accepted; any other name makes getAdPodEventType throw, which
     * drops that beacon entry.
     */
    private final static Map<String, AdPod.EventType> adPodEvents =
            Utils.<String, AdPod.EventType>buildMap()
            .put(BREAK_START, AdPod.EventType.BreakStart)
            .put(BREAK_END, AdPod.EventType.BreakEnd)
            .build();

    private Consumer<PlayerException> exceptionConsumer;

    AdPodDeserializer(final Consumer<PlayerException> exceptionConsumer) {
        this.exceptionConsumer = exceptionConsumer;
    }

    @Override
    public AdPod deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context)
            throws JsonParseException {
        final VMNAdPod.Builder adPodBuilder = new VMNAdPod.Builder();
        try {
            final JsonObjectWrapper adPodObject = new JsonElementWrapper(json).asJsonObject();
            try {
                // the duration is only checked; a missing or bad one is reported
                RootParser.extractTimeMilliseconds(adPodObject, "duration");
            } catch (final PlayerException e) {
                exceptionConsumer.accept(e);
            }

            adPodObject.optGet(BREAK_ID).follow(JsonElementWrapper::optAsString).with(adPodBuilder::id);

            Type adListType = new TypeToken<List<Ad>>(){}.getType();

            // The ads go through the context, so each element is handled by whatever adapter the
            // Gson instance has for Ad, and elements that come back null remain in the list.
            final List<Ad> ads = context.deserialize(adPodObject.get(ADS).toGsonElement(), adListType);

            // Unlike duration, the stream offset is required: a failure here reaches the catch
            // below and fails the pod.
            long streamOffsetTime = RootParser.extractTimeMilliseconds(adPodObject, "streamoffset");
            adPodBuilder.startsAt(TimePosition.make(streamOffsetTime, TimeUnit.MILLISECONDS));
            adPodBuilder.ads(adjustAdIntervals(streamOffsetTime, ads));

            adPodBuilder.beacons(parseAdPodEventBeacon(adPodObject.get(EVENTS).asJsonArray()));
        } catch (RuntimeException e) {
            // Unlike AdDeserializer, which returns null, this rethrows, so the caller sees a
            // nonfatal exception instead of a pod.
            throw RootParser.makeMicaParseException(e, "Failed to parse ad pod")
                    .setLevel(PlayerException.Level.NONFATAL);
        }
        return adPodBuilder.build();
    }

    /**
     * Builds the break beacon map one entry at a time, and a failing entry goes to reportError
     * while the rest continue. Entries with the same event type share one set, so their URLs
     * merge. The set is created as soon as the type is known, so a valid type with no usable URLs
     * still leaves an empty set.
     */
    private Map<AdPod.EventType, Set<URI>> parseAdPodEventBeacon(final JsonArrayWrapper beaconEventsArray) {
        final Map<AdPod.EventType, Set<URI>> beaconMap = new HashMap<>();
        beaconEventsArray.forEach(beaconEvent -> {
            try {
                final JsonObjectWrapper eventJson = beaconEvent.asJsonObject();
                final Set<URI> beaconEndPoints = beaconScheduleEndpoints(beaconMap, eventJson.get(EVENT).asString());

                // A urls array takes precedence; the single url field is read only when there is
                // no urls key. URLs from the array pass RootParser.checkUrl with reportError,
                // while the single url skips that check.
                eventJson.optGet(URLS).transform(JsonElementWrapper::asJsonArray).with(urlArray -> urlArray
                        .forEach(url -> addUrlToBeaconScheduleEndpoints(url.optAsString()
                                        .transform(str -> RootParser.checkUrl(str, this::reportError)),
                                beaconEndPoints)
                        )).orElseDo(() -> addUrlToBeaconScheduleEndpoints(eventJson.get(URL).optAsString(), beaconEndPoints));
            } catch (final RuntimeException e) {
                reportError(e);
            }
        });

        return beaconMap;
    }

    private void reportError(final RuntimeException re) {
        PlayerException ex = RootParser.makeMicaParseException(re, "Nonfatal error parsing ad break event element: "
                + re.getMessage())
                .setLevel(PlayerException.Level.NONFATAL);
        exceptionConsumer.accept(ex);
    }

    private Set<URI> beaconScheduleEndpoints
            (final Map<AdPod.EventType, Set<URI>> beaconMap, final String eventTypeElement) {
        AdPod.EventType eventType = getAdPodEventType(eventTypeElement);
        return Generics.getOrAdd(beaconMap, eventType, HashSet::new);
    }

    private void addUrlToBeaconScheduleEndpoints(final Optional<String> maybeUrl,
                                                 final Set<URI> beaconEndPoints) {
        // Empty strings and strings URI.create rejects are dropped with no report.
        maybeUrl.tryFollow(this::verifyStringIsNotEmpty, ignore -> {
        }) //empty optional is a valid state
                .tryTransform(URI::create, ignore -> {
                })
                .with(beaconEndPoints::add);
    }

    private Optional<String> verifyStringIsNotEmpty(final String input) {
        if (input.isEmpty()) {
            throw new IllegalArgumentException("Empty string");
        }
        return Optional.of(input);
    }

    private AdPod.EventType getAdPodEventType(final String beaconEventType) {
        AdPod.EventType adPodEventType = adPodEvents.get(beaconEventType);
        if (adPodEventType == null) {
            throw new IllegalArgumentException("Unknown adbreak event type: " + beaconEventType);
        }
        return adPodEventType;
    }

    /**
     * Lays the ads end to end from startTime, skipping nulls without advancing the offset.
     * Example: startTime 10000 with ads of 15000 and 30000 ms gives starts at 10000 and 25000, and
     * each ad keeps its own duration.
     */
    private static List<Ad> adjustAdIntervals(final long startTime, final List<Ad> ads) {
        final List<Ad> resultAds = new ArrayList<>(ads.size());
        long offset = 0;
        for (Ad currentAd : ads) {
            if (currentAd != null) {
                //clone
                final Ad.Builder adBuilder = currentAd.copy();

                final TimePosition adStartTime =
                        TimePosition.add(
                                TimePosition.make(startTime, TimeUnit.MILLISECONDS),
                                offset,
                                TimeUnit.MILLISECONDS);
                adBuilder.interval = TimeInterval.make(adStartTime, currentAd.interval
                        .durationIn(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS);
                offset += currentAd.interval
                        .durationIn(TimeUnit.MILLISECONDS);
                resultAds.add(adBuilder.build());
            }
        }
        return resultAds;
    }


}
