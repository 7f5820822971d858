/*
 * Turns one ad JSON object into an Ad for Gson. It reads timing, ids, click data, tracking beacons
 * and creative extensions from the ad object and from the first entry of its creatives array.
 * deserialize creates one beacons map and hands it to the click, event and impression parsers in
 * turn; each adds to it before the map goes to the builder. Problems in optional parts are sent to
 * the error handler as nonfatal PlayerExceptions and parsing goes on. A failure in a required
 * part, such as an empty creatives array, is reported the same way and the ad comes back as null.
 */
package com.quadafen.android.player.content.mica;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.util.JsonArrayWrapper;
import com.quadafen.android.util.JsonElementWrapper;
import com.quadafen.android.util.JsonObjectWrapper;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.player.util.PlayerUtil;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class AdDeserializer implements JsonDeserializer<Ad> {
    // Attributes names.
    private static final String ID = "id";
    private static final String EVENTS = "events";
    private static final String EVENT = "event";
    private static final String URLS = "urls";
    private static final String DURATION = "duration";

    // Events types.
    private static final String START = "start";
    private static final String COMPLETE = "complete";
    private static final String FIRST_QUARTILE = "firstQuartile";
    private static final String MIDPOINT = "midpoint";
    private static final String THIRD_QUARTILE = "thirdQuartile";
    private static final String PAUSE = "pause";
    private static final String FULLSCREEN = "fullscreen";
    private static final String MUTE = "mute";
    private static final String UNMUTE = "unmute";

    // JSON extension json fields names.
    private static final String EXTENSIONS_ITEM_NAME = "name";
    private static final String EXTENSIONS_ITEM_VALUE = "value";

    // Ad beacons keys
    private final static String IMPRESSIONS = "impressions";
    private final static String CLICKS = "clicks";
    private final static String CLICKTHROUGH = "clickthrough";
    private final static String CLICKTRACKING = "clicktracking";

    private static final String CREATIVES = "creatives";
    private static final String CREATIVE_EXTENSIONS = "creativeextensions";
    private static final String EVENT_URL = "event url";

    /**
     * Maps the event names that may appear in a creative's events array to beacon types.
     * Clickthrough has no entry here; its URLs come only from the clicks object.
     */
    private final static Map<String, Ad.EventType> adEvents =
            Utils.<String, Ad.EventType>buildMap()
                    .put(START, Ad.EventType.Start)
                    .put(FIRST_QUARTILE, Ad.EventType.FirstQuartile)
                    .put(MIDPOINT, Ad.EventType.Midpoint)
                    .put(THIRD_QUARTILE, Ad.EventType.ThirdQuartile)
                    .put(COMPLETE, Ad.EventType.Complete)
                    .put(MUTE, Ad.EventType.Mute)
                    .put(UNMUTE, Ad.EventType.Unmute)
                    .put(PAUSE, Ad.EventType.Pause)
                    .put(FULLSCREEN, Ad.EventType.Fullscreen)
                    .build();

    /**
     * Receives each reported problem, wrapped as a PlayerException with the MICA parse error code
     * and a nonfatal level.
     */
    private final Consumer<PlayerException> errorHandler;

    AdDeserializer(final Consumer<PlayerException> errorHandler) {
        this.errorHandler = errorHandler;
    }

    @SuppressWarnings("RedundantCast")
    @Override
    public Ad deserialize(final JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // PlayerException must be unchecked for this method to compile, so the one thrown for an
        // empty creatives array also lands in the RuntimeException catch below, as does any other
        // runtime failure in the body.
        try {
            final Ad.Builder adBuilder = new Ad.Builder();
            final JsonObjectWrapper jsonObject = new JsonElementWrapper(element).asJsonObject();

            // Only the first creative is read; any further creatives in the array are ignored.
            final JsonArrayWrapper creativeArray = jsonObject.get(CREATIVES).asJsonArray();
            final JsonObjectWrapper firstCreative = firstElementCheckedFrom(creativeArray);
            final Map<Ad.EventType, Set<URI>> beacons = new HashMap<>();

            // The ad's interval always starts at zero here; adjustAdIntervals in AdPodDeserializer
            // later moves it to its place in the stream.
            parseAdDuration(adBuilder, firstCreative);
            // The same id key is read twice: from the ad object for the ad id, and from the first
            // creative for the creative id.
            parseOptionalStringFor(adBuilder::id, jsonObject, ID);
            parseOptionalStringFor(adBuilder::creativeId, firstCreative, ID);
            parseAdClicks(adBuilder, beacons, firstCreative);
            // Events must be parsed before impressions. Events store their sets with put, which
            // would replace a Start set that already held impression URLs, while impressions join
            // whatever Start set exists. Example: a start event with URL a and impressions [b]
            // give Start = {a, b}; the reverse order would leave {a}.
            parseAdEventsBeacons(beacons, firstCreative);
            parseAdImpressionBeacons(beacons, jsonObject);
            // creativeextensions is optional; a value that is not an object is reported and
            // skipped without failing the ad.
            jsonObject.optGet(CREATIVE_EXTENSIONS).tryTransform(JsonElementWrapper::asJsonObject,
                    e -> reportExceptionFor(CREATIVE_EXTENSIONS, e))
                    .with(extensions -> parseCreativeExtensions(adBuilder, extensions));
            adBuilder.beacons(beacons);
            // Verification parsing gets the same handler, so its problems are reported to the same
            // place.
            adBuilder.verifications(AdVerifier.parseVerifications(jsonObject, errorHandler));
            return adBuilder.build();
        } catch (final RuntimeException e) {
            String message = Strings.format("Failed to parse ad. %s", e.getMessage());
            reportPlayerException(errorHandler, message, e, PlayerException.Level.NONFATAL);
            // Returning null lets Gson place null in the ad list, and adjustAdIntervals in
            // AdPodDeserializer skips such entries.
            return null;
        }
    }

    /**
     * Throws a MICA parse error when the array is empty; deserialize catches it and turns it into
     * a reported null ad.
     */
    private JsonObjectWrapper firstElementCheckedFrom(final JsonArrayWrapper creativeArray)
            throws PlayerException {
        if (creativeArray.size() < 1) {
            throw PlayerException.make(ErrorCode.MICA_PARSE_ERROR, PropertyProvider.EMPTY)
                    .addMessage("Encountered empty ad creatives array");
        }
        return creativeArray.get(0).asJsonObject();
    }

    /**
     * Converts the first creative's duration string to milliseconds with PlayerUtil and stores an
     * interval of that length starting at zero.
     */
    private void parseAdDuration(final Ad.Builder adBuilder,
                                 final JsonObjectWrapper firstCreative) {
        final String stringDuration = firstCreative.get(DURATION).asString();
        final long duration = PlayerUtil.stringDurationToMilliseconds(stringDuration);
        adBuilder.interval(TimeInterval.make(TimePosition.ZERO, duration, TimeUnit.MILLISECONDS));
    }

    /**
     * Reads the optional clicks object of the first creative. A clicks value that is not an object
     * is reported and the ad gets no click data; an object feeds both the clickthrough beacons and
     * the clickthrough URL.
     */
    private void parseAdClicks(final Ad.Builder adBuilder,
                               final Map<Ad.EventType, Set<URI>> beacons,
                               final JsonObjectWrapper firstCreative) {
        firstCreative.optGet(CLICKS).tryTransform(
                JsonElementWrapper::asJsonObject,
                e -> reportExceptionFor(CLICKS, e))
                .with(clicks -> {
                    parseClickTrackingEventBeacons(beacons, clicks);
                    parseClickthroughUrl(adBuilder, clicks);
                });
    }

    /**
     * The clickthrough string has to be non-empty and pass RootParser.checkUrl, and both steps
     * report to the clickthrough handler.
     */
    private void parseClickthroughUrl(final Ad.Builder adBuilder,
                                      final JsonObjectWrapper clicks) {
        final Consumer<RuntimeException> handler = e -> reportExceptionFor(CLICKTHROUGH, e);
        clicks.optGet(CLICKTHROUGH).transform(JsonElementWrapper::asString)
                .tryFollow(this::verifyStringIsNotEmpty, handler)
                .transform(uri -> RootParser.checkUrl(uri, handler))
                .with(adBuilder::clickthroughUrl);
    }

    /**
     * All clicktracking URLs go into one new set under Ad.EventType.Clickthrough. The set is
     * stored even when every entry was dropped, so a clicktracking array can leave an empty
     * Clickthrough set.
     */
    private void parseClickTrackingEventBeacons(final Map<Ad.EventType, Set<URI>> beacons,
                                                final JsonObjectWrapper clicks) {
        clicks.optGet(CLICKTRACKING).transform(JsonElementWrapper::asJsonArray)
                .with(clickTrackingArray -> {
                    final Set<URI> scheduledEvents = new HashSet<>();
                    clickTrackingArray.forEach(clickTracking -> {
                        // The handler passed in covers steps inside the URL chain. The catch
                        // covers asString on an element that is not a string, which runs before
                        // the chain starts.
                        try {
                            tryAddUrlToSet(scheduledEvents,
                                    Optional.of(clickTracking.asString()),
                                    e -> reportExceptionFor(CLICKTRACKING, e));
                        } catch (final RuntimeException e) {
                            reportExceptionFor(CLICKTRACKING, e);
                        }
                    });
                    beacons.put(Ad.EventType.Clickthrough, scheduledEvents);
                });
    }

    /**
     * The parameter is the first creative, not the ad object. Each entry of its optional events
     * array is parsed on its own, so one bad entry is reported without dropping the others.
     */
    private void parseAdEventsBeacons(final Map<Ad.EventType, Set<URI>> beacons,
                                      final JsonObjectWrapper jsonObject) {
        jsonObject.optGet(EVENTS).tryTransform(
                JsonElementWrapper::asJsonArray,
                e -> reportExceptionFor(EVENTS, e))
                .with(eventArray -> eventArray.forEach(
                        element -> parseAdEventBeacon(beacons, element)));
    }

    /**
     * Each entry needs an event name and a urls array. If reading either one fails, the whole
     * entry is reported as a nonfatal ad event beacon error and skipped.
     */
    private void parseAdEventBeacon(final Map<Ad.EventType, Set<URI>> beacons,
                                    final JsonElementWrapper eventJson) {
        try {
            JsonObjectWrapper eventObject = eventJson.asJsonObject();
            String event = eventObject.get(EVENT).asString();
            JsonArrayWrapper urlArray = eventObject.get(URLS).asJsonArray();
            final Set<URI> scheduledEvents = new HashSet<>();
            urlArray.forEach(url -> {
                try {
                    tryAddUrlToSet(scheduledEvents,
                            Optional.of(url.asString()),
                            e -> reportExceptionFor(EVENT_URL, e));
                } catch (final RuntimeException e) {
                    reportExceptionFor(EVENT_URL, e);
                }
            });
            // put replaces any set stored earlier for the same type, so a repeated event name
            // keeps only the URLs of its last entry.
            beacons.put(adEvents.get(event), scheduledEvents);
        } catch (final RuntimeException e) {
            String message = "Failed to parse ad event beacon. " + e.getMessage();
            reportPlayerException(errorHandler, message, e, PlayerException.Level.NONFATAL);
        }
    }

    private void parseAdImpressionBeacons(final Map<Ad.EventType, Set<URI>> beacons,
                                          final JsonObjectWrapper jsonObject) {
        // The impressions array is read outside any try, so a failure here fails the whole ad
        // through the catch in deserialize.
        final JsonArrayWrapper impressionArray = jsonObject.get(IMPRESSIONS).asJsonArray();
        // Impression URLs join the Start set. The set is created with the array size as capacity
        // only when no start event made one.
        final Set<URI> impressionBeacons = Generics.getOrAdd(
                beacons,
                Ad.EventType.Start,
                () -> new HashSet<>(impressionArray.size())
        );
        impressionArray.forEach(impression -> {
            // As with clicktracking, this catch handles a non-string element before the URL chain
            // runs.
            try {
                tryAddUrlToSet(impressionBeacons,
                        Optional.of(impression.asString()),
                        e -> reportExceptionFor(IMPRESSIONS, e));
            } catch (final RuntimeException e) {
                reportExceptionFor(IMPRESSIONS, e);
            }
        });
    }

    /**
     * Builds a two-level map: each key of the creativeextensions object maps to its array of
     * name/value items, flattened to name→value. Example: key k with items [{name a, value 1}]
     * gives k→{a→1}.
     */
    private void parseCreativeExtensions(final Ad.Builder adBuilder, final JsonObjectWrapper jsonObject) {
        final Map<String, Map<String, String>> creativeExtensions = new HashMap<>();
        Generics.forEach(jsonObject.entryKeys(), key -> {
            final Map<String, String> items = new HashMap<>();
            // A key whose value is not an array is reported, and it is still stored with an empty
            // map.
            jsonObject.optGet(key).tryTransform(
                    JsonElementWrapper::asJsonArray,
                    e -> reportExceptionFor(key, e))
                    .with(itemsArray ->
                            itemsArray.forEach(itemElement -> {
                                JsonObjectWrapper itemObject = itemElement.asJsonObject();
                                // An item without a string name is reported and skipped. A later
                                // item with the same name overwrites the earlier one in the
                                // HashMap.
                                itemObject.optGet(EXTENSIONS_ITEM_NAME).tryTransform(
                                        JsonElementWrapper::asString,
                                        e -> reportExceptionFor(EXTENSIONS_ITEM_NAME, e))
                                        .with(name -> {
                                            // A missing value, or one that fails asString, is
                                            // stored as null under the name.
                                            final String value = itemObject.optGet(EXTENSIONS_ITEM_VALUE)
                                                    .tryTransform(
                                                            JsonElementWrapper::asString,
                                                            e -> reportExceptionFor(EXTENSIONS_ITEM_VALUE, e))
                                                    .orElse(null);
                                            items.put(name, value);
                                        });
                            }));
            creativeExtensions.put(key, Collections.unmodifiableMap(items));
        });
        // Both the inner maps and the outer map reach the builder wrapped as unmodifiable.
        adBuilder.creativeExtensions(Collections.unmodifiableMap(creativeExtensions));
    }

    /**
     * Runs one URL string through three stages: a non-empty check, RootParser.checkUrl, then
     * URI.create. Each stage is given onError. A URL already in the set is not added twice.
     */
    private void tryAddUrlToSet(final Set<URI> urls,
                                final Optional<String> urlOptional,
                                final Consumer<RuntimeException> onError) {
        urlOptional.tryFollow(this::verifyStringIsNotEmpty, onError)
                .transform(uri -> RootParser.checkUrl(uri, onError))
                .tryTransform(URI::create, onError)
                .with(urls::add);
    }

    /**
     * Labels the nonfatal report with the key or entity that failed, for example Failed to parse
     * clicks.
     */
    private void reportExceptionFor(final String entityName, final Throwable e) {
        reportPlayerException(errorHandler, "Failed to parse " + entityName, e, PlayerException.Level.NONFATAL);
    }

    private void parseOptionalStringFor(final Consumer<String> consumerWithParsed,
                                        final JsonObjectWrapper jsonObject,
                                        final String name) {
        // Passes consumerWithParsed only a present, non-empty string; problems from either step
        // are reported under the key name.
        jsonObject.optGet(name)
                .tryFollow(JsonElementWrapper::optAsString, e -> reportExceptionFor(name, e))
                .tryFollow(this::verifyStringIsNotEmpty, e -> reportExceptionFor(name, e))
                .with(consumerWithParsed);
    }

    /**
     * Throws rather than returning empty, so that tryFollow sends an empty string to the error
     * handler as a reportable problem.
     */
    private Optional<String> verifyStringIsNotEmpty(final String input) {
        if (input.isEmpty()) {
            throw new IllegalArgumentException("Empty string");
        }
        return Optional.of(input);
    }

    private static void reportPlayerException(final Consumer<PlayerException> errorHandler,
                                              final String message,
                                              final Throwable e,
                                              final PlayerException.Level level) {
        // Wraps the cause with the MICA parse error code, the message and the given level before
        // handing it to the handler.
        PlayerException ae = PlayerException.make(ErrorCode.MICA_PARSE_ERROR, e, PropertyProvider.EMPTY)
                .addMessage(message).setLevel(level);

        errorHandler.accept(ae);
    }
}
