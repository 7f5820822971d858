/*
 * Reads one beacon JSON object into a VMNBeacon.Builder, which is left unbuilt for the caller. The
 * builder gets a validated URL, a content offset turned into a rounded seconds string, an optional
 * rounded elapsed time, the method and the type. A PlayerException from the required fields is
 * reported as nonfatal and logged, and the result is null. A bad elapsed value or method is
 * reported, but the builder is still returned.
 */
package com.quadafen.android.player.content.mica;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quadafen.android.player.content.model.VMNBeacon;
import com.quadafen.android.util.JsonElementWrapper;
import com.quadafen.android.util.JsonObjectWrapper;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.player.util.PlayerUtil;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

import java.lang.reflect.Type;
import java.net.URI;

final class BeaconDeserializer implements JsonDeserializer<VMNBeacon.Builder> {

  private static final String URL = "url";
  private static final String ELAPSED = "elapsed";
  private static final String METHOD = "method";
  private static final String TYPE = "type";
  private static final String POST = "post";
  private static final String GET = "get";

  private final String TAG = Utils.generateTagFor(this);

  private final Consumer<PlayerException> playerExceptionConsumer;
  BeaconDeserializer(final Consumer<PlayerException> playerExceptionConsumer){
    this.playerExceptionConsumer = playerExceptionConsumer;
  }

  @Override
  public VMNBeacon.Builder deserialize(final JsonElement json,
                                       final Type typeOfT,
                                       final JsonDeserializationContext context)
      throws JsonParseException {
    try {
      final JsonObjectWrapper beaconObject = new JsonElementWrapper(json).asJsonObject();
      final URI beaconURI = RootParser.getAsValidatedUri(beaconObject, URL);
      VMNBeacon.Builder beaconBuilder = new VMNBeacon.Builder(beaconURI.toString());
      long startAtInMilliseconds = RootParser.extractTimeMilliseconds(beaconObject, "contentoffset");
      // The offset in milliseconds is converted to seconds, rounded to a whole number and stored
      // as its decimal string.
      beaconBuilder.startTime(Long.toString(Math.round(RootParser.millisecondsToSeconds(startAtInMilliseconds))));

      extractTimeSeconds(beaconObject).with(beaconBuilder::elapsed);

      // Only the exact lowercase strings get and post are kept. Any other value, or none, is
      // reported as an invalid method and leaves the method unset.
      beaconObject.get(METHOD).optAsString()
                  .filter(method -> method.equals(GET) || method.equals(POST))
              .with(beaconBuilder::method)
              .orElseDo(this::reportInvalidMethod);

      beaconObject.get(TYPE).optAsString().with(beaconBuilder::type);

      return beaconBuilder;
    } catch (final PlayerException e) {
      reportAsNonFatal(e);
      PLog.w(TAG, "Error encountered while parsing beacons: " + e.getMessage());
      return null;
    }
  }

  private void reportInvalidMethod() {
    reportAsNonFatal(RootParser.makeMicaParseException("Invalid beacon method."));
  }

  /**
   * Gives a rounded seconds value only when elapsed parses. A string PlayerUtil rejects is
   * reported and yields empty, so elapsed is simply not set.
   */
  private Optional<Long> extractTimeSeconds(final JsonObjectWrapper beaconObject){
    return beaconObject.get(ELAPSED).optAsString()
      .tryTransform(PlayerUtil::stringDurationToMilliseconds,
                    this::reportElapsedError)
      .transform(RootParser::millisecondsToSeconds)
      .transform(Math::round);
  }

  private void reportElapsedError(final RuntimeException e) {
    reportAsNonFatal(RootParser.makeMicaParseException(e, "Error encountered while parsing elapsed time."));
  }

  private void reportAsNonFatal(final PlayerException e){
    // Changes the level on the passed exception itself before handing it to the consumer.
    e.setLevel(PlayerException.Level.NONFATAL);
    playerExceptionConsumer.accept(e);
  }
}
