/*
 * Turns the verifications array of a MICA ad into Verification records, one for each readable
 * entry. Each entry needs a url that RootParser.checkUrl accepts, while vendor and parameters
 * default to empty text. An entry that can't be read is reported to the error handler as a
 * nonfatal MICA parse error, and the remaining entries are still read.
 */
package com.quadafen.android.player.content.mica;

import com.quadafen.android.util.JsonElementWrapper;
import com.quadafen.android.util.JsonObjectWrapper;
import com.quadafen.functional.Consumer;
import com.quadafen.util.PlayerException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the ad verification resources (Open Measurement) of a MICA ad.
 */
final class AdVerifier {
    private static final String VERIFICATIONS = "verifications";
    private static final String VENDOR = "vendor";
    private static final String URL = "url";
    private static final String PARAMETERS = "parameters";

    /** One verification script: its vendor, the script URL and its parameters. */
    static final class Verification {
        final String vendor;
        final String url;
        final String parameters;

        Verification(String vendor, String url, String parameters) {
            this.vendor = vendor;
            this.url = url;
            this.parameters = parameters;
        }

        @Override
        public String toString() {
            // Parameters are left out of the text form.
            return "Verification{" + vendor + ", " + url + "}";
        }
    }

    private AdVerifier() {
    }

    /**
     * The ad's verifications; one that can't be read is reported as nonfatal and skipped.
     */
    static List<Verification> parseVerifications(JsonObjectWrapper ad, Consumer<PlayerException> errorHandler) {
        final List<Verification> result = new ArrayList<>();
        // An ad without a verifications key gives an empty list.
        ad.optGet(VERIFICATIONS).transform(JsonElementWrapper::asJsonArray).with(array -> array.forEach(element -> {
            try {
                final JsonObjectWrapper verification = element.asJsonObject();
                // The url is required. checkUrl gets a handler that ignores whatever it reports,
                // so only a thrown exception or a missing url drops the entry.
                final String url = RootParser.checkUrl(verification.get(URL).asString(), e -> {
                });
                result.add(new Verification(
                        verification.optGet(VENDOR).follow(JsonElementWrapper::optAsString).orElse(""),
                        url,
                        verification.optGet(PARAMETERS).follow(JsonElementWrapper::optAsString).orElse("")));
            } catch (RuntimeException e) {
                // The failure is lowered to NONFATAL so that one bad entry does not stop the ad.
                errorHandler.accept(RootParser.makeMicaParseException(e, "Invalid ad verification")
                        .setLevel(PlayerException.Level.NONFATAL));
            }
        }));
        // The caller gets a read-only view of the collected entries.
        return Collections.unmodifiableList(result);
    }
}
