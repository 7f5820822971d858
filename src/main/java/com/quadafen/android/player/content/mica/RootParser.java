package com.quadafen.android.player.content.mica;

import com.quadafen.android.util.JsonElementWrapper;
import com.quadafen.android.util.JsonObjectWrapper;
import com.quadafen.functional.Consumer;
import com.quadafen.player.util.PlayerUtil;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import java.net.URI;

/**
 * Shared reading of MICA document fields: times, URLs and the parse errors they raise.
 */
final class RootParser {
    private RootParser() {
    }

    static PlayerException makeMicaParseException(String message) {
        return PlayerException.make(ErrorCode.MICA_PARSE_ERROR, PropertyProvider.EMPTY).addMessage(message);
    }

    static PlayerException makeMicaParseException(Throwable cause, String message) {
        return PlayerException.make(ErrorCode.MICA_PARSE_ERROR, cause, PropertyProvider.EMPTY).addMessage(message);
    }

    /**
     * The time in the named field, in milliseconds.
     *
     * @throws PlayerException when the field is missing or is not a time
     */
    static long extractTimeMilliseconds(JsonObjectWrapper object, String name) {
        try {
            return PlayerUtil.stringDurationToMilliseconds(object.get(name).asString());
        } catch (RuntimeException e) {
            throw makeMicaParseException(e, "Invalid time in field " + name);
        }
    }

    static double millisecondsToSeconds(long milliseconds) {
        return milliseconds / 1000.0;
    }

    /**
     * The URL unchanged when it parses as an absolute http(s) URI; otherwise the failure goes to
     * {@code onError} and the exception is thrown.
     */
    static String checkUrl(String url, Consumer<RuntimeException> onError) {
        try {
            final URI uri = URI.create(url);
            final String scheme = uri.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                throw new IllegalArgumentException("Not an http(s) URL: " + url);
            }
            return url;
        } catch (RuntimeException e) {
            onError.accept(e);
            throw e;
        }
    }

    /**
     * The named field as an http(s) URI.
     *
     * @throws PlayerException when it is missing or not such a URI
     */
    static URI getAsValidatedUri(JsonObjectWrapper object, String name) {
        final String url = object.optGet(name).follow(JsonElementWrapper::optAsString)
                .orElseThrow(() -> makeMicaParseException("Missing URL field " + name));
        return URI.create(checkUrl(url, e -> {
        }));
    }
}
