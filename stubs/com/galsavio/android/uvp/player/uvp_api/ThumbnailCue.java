// Stand-in for the UVP player engine's thumbnail track reader: one WebVTT cue of a thumbnail track,
// the time range it covers and the image (or sprite region) it names.
package com.galsavio.android.uvp.player.uvp_api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a WebVTT thumbnail track into cues. Each line with a "start --> end" timing is paired with
 * the next line if it is not blank, resolved against the track address. image() fetches that image
 * and crops it to any trailing #xywh region; any failure gives null.
 */
final class ThumbnailCue {
    private static final Pattern TIMING = Pattern.compile(
            "((?:\\d+:)?\\d{2}:\\d{2}\\.\\d{3})\\s+-->\\s+((?:\\d+:)?\\d{2}:\\d{2}\\.\\d{3})");
    private static final Pattern REGION = Pattern.compile("#xywh=(\\d+),(\\d+),(\\d+),(\\d+)$");

    final long start;
    final long end;
    final String imageUrl;

    ThumbnailCue(long start, long end, String imageUrl) {
        this.start = start;
        this.end = end;
        this.imageUrl = imageUrl;
    }

    static List<ThumbnailCue> load(String trackUrl) {
        List<ThumbnailCue> cues = new ArrayList<>();
        try {
            String[] lines = new String(read(trackUrl), StandardCharsets.UTF_8).split("\\r?\\n");
            for (int i = 0; i < lines.length - 1; i++) {
                Matcher timing = TIMING.matcher(lines[i]);
                if (!timing.find()) continue;
                String image = lines[i + 1].trim();
                if (image.isEmpty()) continue;
                cues.add(new ThumbnailCue(millis(timing.group(1)), millis(timing.group(2)),
                        URI.create(trackUrl).resolve(image).toString()));
            }
        } catch (Exception ignored) {
            // No readable track: no thumbnails.
        }
        return cues;
    }

    Bitmap image() {
        try {
            Matcher region = REGION.matcher(imageUrl);
            String url = region.find() ? imageUrl.substring(0, region.start()) : imageUrl;
            byte[] bytes = read(url);
            Bitmap whole = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (whole == null || !region.find(0)) return whole;
            return Bitmap.createBitmap(whole, Integer.parseInt(region.group(1)), Integer.parseInt(region.group(2)),
                    Integer.parseInt(region.group(3)), Integer.parseInt(region.group(4)));
        } catch (Exception e) {
            return null;
        }
    }

    private static long millis(String timestamp) {
        String[] parts = timestamp.split(":");
        long total = 0;
        for (int i = 0; i < parts.length - 1; i++) total = total * 60 + Long.parseLong(parts[i]);
        return (long) ((total * 60 + Double.parseDouble(parts[parts.length - 1])) * 1000);
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
