/*
 * Fetches the renditions and captions of one clip from the mediagen service. mediagenUri builds
 * the request address, then fetch downloads the document on the calling thread, reads it with a
 * parser from the supplier and turns any error the service reports into a PlayerException. Every
 * failure after the address is built carries the request URL under MediagenUrlKey, so error
 * reports name the exact request. The GDPR tracking state is read each time an address is built,
 * not once at construction.
 */
package com.quadafen.android.player.content;

import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.api.R;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.util.SystemServices;
import com.quadafen.functional.Supplier;
import com.quadafen.net.HttpService;
import com.quadafen.net.URIBuilder;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import java.net.URI;

/**
 * Asks the mediagen service for the renditions of a clip.
 */
public class MediagenService {
    /**
     * Property key under which each fetch failure records the mediagen URL it requested.
     */
    public static final PropertyProvider.Key<String> MediagenUrlKey =
            new PropertyProvider.Key<>(MediagenService.class, "MediagenUrl");
    /** The service refused the viewer's authorization. */
    public static final ErrorCode MEDIAGEN_AUTH_ERROR =
            new ErrorCode("MEDIAGEN_AUTH_ERROR", "Mediagen refused authorization", R.string.mediagen_auth_error);
    public static final ErrorCode MEDIAGEN_FETCH_ERROR =
            new ErrorCode("MEDIAGEN_FETCH_ERROR", "Failed to fetch mediagen", R.string.mediagen_fetch_error);
    public static final ErrorCode MEDIAGEN_LOCATION_ERROR =
            new ErrorCode("MEDIAGEN_LOCATION_ERROR", "The configuration names no mediagen location", R.string.mediagen_location_error);
    public static final ErrorCode MEDIAGEN_PARSE_ERROR =
            new ErrorCode("MEDIAGEN_PARSE_ERROR", "Failed to read mediagen", R.string.mediagen_parse_error);

    private final Supplier<MediagenXmlParser> parserSupplier;
    private final HttpService httpService;
    private final SystemServices systemServices;
    private final PlayerResources playerResources;
    private final Supplier<Boolean> gdprUserTrackingStateSupplier;

    public MediagenService(Supplier<MediagenXmlParser> parserSupplier, HttpService httpService,
                           SystemServices systemServices, PlayerResources playerResources,
                           Supplier<Boolean> gdprUserTrackingStateSupplier) {
        this.parserSupplier = parserSupplier;
        this.httpService = httpService;
        this.systemServices = systemServices;
        this.playerResources = playerResources;
        this.gdprUserTrackingStateSupplier = gdprUserTrackingStateSupplier;
    }

    /**
     * The mediagen address for the clip: the location's {@code {uri}} replaced by the MGID, with
     * the device and the auth token as parameters.
     *
     * @throws PlayerException when the configuration gave no location
     */
    public URI mediagenUri(String location, MGID clip, String authToken) {
        if (location == null || location.isEmpty()) {
            throw PlayerException.make(MEDIAGEN_LOCATION_ERROR, PropertyProvider.EMPTY);
        }
        // The gdpr parameter is the inverse of the tracking state. Tracking allowed gives
        // gdpr=false, while false or a null answer from the supplier gives gdpr=true. The device
        // parameter is the hardware model name from android.os.Build.
        final URIBuilder builder = new URIBuilder(location.replace("{uri}", clip.asString()))
                .param("device", android.os.Build.MODEL)
                .param("gdpr", String.valueOf(!Boolean.TRUE.equals(gdprUserTrackingStateSupplier.get())));
        // An auth parameter is added only for a non-empty token, so a request without a token
        // carries no auth key at all.
        if (authToken != null && !authToken.isEmpty()) {
            builder.param("auth", authToken);
        }
        return builder.build();
    }

    /**
     * Loads and reads the mediagen document; blocks, so it runs on a background thread.
     *
     * @throws PlayerException MEDIAGEN_AUTH_ERROR when the service refuses, MEDIAGEN_FETCH_ERROR
     *                         or MEDIAGEN_PARSE_ERROR when the document can't be had or read
     */
    public MediagenXmlParser.Result fetch(URI uri) {
        final String document;
        try {
            document = httpService.get(uri).asString();
        } catch (RuntimeException e) {
            throw PlayerException.make(MEDIAGEN_FETCH_ERROR, e, PropertyProvider.EMPTY)
                    .addProperty(MediagenUrlKey, uri.toString());
        }
        final MediagenXmlParser.Result result;
        try {
            // The parser is taken from the supplier on each fetch. Parse failures of any kind,
            // checked or unchecked, become MEDIAGEN_PARSE_ERROR.
            result = parserSupplier.get().parse(document);
        } catch (Exception e) {
            throw PlayerException.make(MEDIAGEN_PARSE_ERROR, e, PropertyProvider.EMPTY)
                    .addProperty(MediagenUrlKey, uri.toString());
        }
        // A document that parsed but holds an error element still fails. The code is matched
        // case-insensitively, and auth is checked first. So 'AuthExpired' becomes
        // MEDIAGEN_AUTH_ERROR, 'StreamExpired' becomes the stream-expired error, and any other
        // code, such as the default 'error', becomes MEDIAGEN_FETCH_ERROR.
        if (result.errorCode != null) {
            final ErrorCode code = result.errorCode.toLowerCase().contains("auth") ? MEDIAGEN_AUTH_ERROR
                    : result.errorCode.toLowerCase().contains("expired") ? ErrorCode.MEDIAGEN_STREAM_EXPIRED_ERROR
                    : MEDIAGEN_FETCH_ERROR;
            throw PlayerException.make(code, PropertyProvider.EMPTY)
                    .addMessage("Mediagen answered " + result.errorCode)
                    .addProperty(MediagenUrlKey, uri.toString());
        }
        // Only a document without an error element gets here, and its rendition list may still be
        // empty.
        return result;
    }
}
