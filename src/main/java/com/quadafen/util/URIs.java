/*
 * Finds one query parameter in a URI's raw query and decodes its value as UTF-8 form data.
 */
package com.quadafen.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

public final class URIs {

    private URIs() {
    }

    /**
     * The decoded value of the query parameter name of uri, or "" if it has none.
     */
    public static String parseUriParameter(URI uri, String name) {
        String query = uri.getRawQuery();
        if (query == null) {
            return "";
        }
        // The first matching pair wins, so "a=1&a=2" gives "1". Keys are compared while still
        // encoded, and a pair without '=' gives "".
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            if (key.equals(name)) {
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                try {
                    // URLDecoder also turns '+' into a space.
                    return URLDecoder.decode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return value;
                }
            }
        }
        return "";
    }
}
