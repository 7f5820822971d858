/*
 * Pulls renditions, caption links and a service error out of a mediagen document in one forward
 * pass over its XML events. The attributes of the latest rendition start tag are held in local
 * variables and applied to each src element read inside that rendition. So a rendition with two
 * src children gives two renditions sharing cdn, type and bitrate. The wrapped XmlPullParser is
 * given new input on each call, so calls on one instance must not overlap.
 */
package com.quadafen.android.player.content;

import com.quadafen.android.player.model.VMNRendition;
import com.quadafen.android.player.model.VMNRenditionImpl;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a mediagen document: the renditions of one clip ({@code <rendition cdn type bitrate>}
 * elements holding a {@code <src>} URL), its caption files ({@code <typographic src>}), and the
 * error the service may answer with ({@code <error code>}).
 */
public class MediagenXmlParser {

    /** What a mediagen document says. */
    public static final class Result {
        public final List<VMNRendition> renditions;
        public final List<URI> captions;
        /** The error code the service answered with, null when none. */
        public final String errorCode;

        /**
         * The lists are wrapped read-only. Each parse call builds fresh lists, so two results
         * never share them.
         */
        Result(List<VMNRendition> renditions, List<URI> captions, String errorCode) {
            this.renditions = Collections.unmodifiableList(renditions);
            this.captions = Collections.unmodifiableList(captions);
            this.errorCode = errorCode;
        }
    }

    private final XmlPullParser parser;

    public MediagenXmlParser(XmlPullParser parser) {
        this.parser = parser;
    }

    public Result parse(String document) throws XmlPullParserException, IOException {
        parser.setInput(new StringReader(document));
        final List<VMNRendition> renditions = new ArrayList<>();
        final List<URI> captions = new ArrayList<>();
        String errorCode = null;
        String cdn = "";
        String type = "";
        int bitrate = 0;
        boolean inRendition = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                // Leaving a rendition stops later src elements from being attached to it. Its
                // attributes stay in the variables until the next rendition start tag overwrites
                // them.
                if (event == XmlPullParser.END_TAG && "rendition".equals(parser.getName())) {
                    inRendition = false;
                }
                continue;
            }
            switch (parser.getName()) {
                case "rendition":
                    inRendition = true;
                    cdn = attribute("cdn", "");
                    type = attribute("type", "");
                    // A missing bitrate reads as 0, and a non-numeric one such as 'high' also
                    // falls back to 0 through parseInt.
                    bitrate = parseInt(attribute("bitrate", "0"));
                    break;
                case "src":
                    // A src outside a rendition element is ignored. nextText reads the element's
                    // text and moves the parser to its end tag, so the loop resumes after that
                    // tag.
                    if (inRendition) {
                        final String url = parser.nextText().trim();
                        // Empty or whitespace-only src text adds no rendition. Any other text must
                        // form a valid URI, or URI.create throws IllegalArgumentException out of
                        // parse.
                        if (!url.isEmpty()) {
                            renditions.add(new VMNRenditionImpl(URI.create(url), type, bitrate, cdn));
                        }
                    }
                    break;
                case "typographic":
                    // Captions need no enclosing element: each typographic element with a
                    // non-empty src adds one URI, in document order.
                    final String caption = attribute("src", "");
                    if (!caption.isEmpty()) {
                        captions.add(URI.create(caption));
                    }
                    break;
                case "error":
                    // An error element without a code still marks the result as failed, using the
                    // code 'error'. When several error elements appear, the last one wins.
                    errorCode = attribute("code", "error");
                    break;
                default:
                    break;
            }
        }
        return new Result(renditions, captions, errorCode);
    }

    private String attribute(String name, String fallback) {
        final String value = parser.getAttributeValue(null, name);
        return value == null ? fallback : value;
    }

    /**
     * Surrounding spaces are tolerated: ' 800 ' gives 800.
     */
    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
