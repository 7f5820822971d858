package com.quadafen.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import com.quadafen.functional.Optional;
import com.quadafen.net.HttpService;

public final class AndroidUtil {

    private static final String AMAZON = "Amazon";
    private static final String FIRE_TV_MODEL_PREFIX = "AFT";

    private AndroidUtil() {
    }

    /**
     * Sends request and decodes its body as an image.
     *
     * @throws IllegalStateException if the body is not an image
     */
    public static Bitmap getBitmap(HttpService.Request request) {
        byte[] body = request.asBytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
        if (bitmap == null) {
            throw new IllegalStateException("Not an image: " + request.uri);
        }
        return bitmap;
    }

    /**
     * The descendant of parent with id, if any.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> Optional<T> findOptionalChildById(View parent, int id) {
        return Optional.ofNullable((T) parent.findViewById(id));
    }

    /**
     * Whether this device is an Amazon Fire TV (model names start with "AFT").
     */
    public static boolean isFireTV() {
        return AMAZON.equalsIgnoreCase(Build.MANUFACTURER)
                && Build.MODEL != null && Build.MODEL.startsWith(FIRE_TV_MODEL_PREFIX);
    }
}
