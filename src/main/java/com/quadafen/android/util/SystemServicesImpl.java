/*
 * Implements SystemServices from the application's resources and a private SharedPreferences file.
 * The instance id is read or created on the first call, stored, and then cached in a field. Screen
 * width, density and the fullscreen check read the current DisplayMetrics on each call.
 */
package com.quadafen.android.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.UUID;

public class SystemServicesImpl implements SystemServices {

    private static final String PREFERENCES = "com.quadafen.android.util.SystemServices";
    private static final String INSTANCE_ID = "instanceId";

    private final Application application;
    private UUID instanceId;

    public SystemServicesImpl(Application application) {
        this.application = application;
    }

    @Override
    public synchronized UUID getInstanceId() {
        if (instanceId == null) {
            SharedPreferences preferences = application.getSharedPreferences(PREFERENCES, Application.MODE_PRIVATE);
            String stored = preferences.getString(INSTANCE_ID, null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                // apply writes in the background; the cached field keeps this process returning
                // the same id.
                preferences.edit().putString(INSTANCE_ID, stored).apply();
            }
            // A stored value that is not a UUID makes fromString throw IllegalArgumentException.
            instanceId = UUID.fromString(stored);
        }
        return instanceId;
    }

    @Override
    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    @Override
    public float scale(float dp) {
        // For example, 16 dp at density 2.0 gives 32 pixels.
        return dp * metrics().density;
    }

    @Override
    public boolean isViewFullscreen(View view, float allowance) {
        DisplayMetrics metrics = metrics();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Each edge is tested only against an upper bound, so a view that reaches past the screen
        // still counts. For example, on a 1080-pixel-wide screen with an allowance of 2, a view at
        // x 1 that is 1078 wide misses the right edge by 1 and passes.
        return location[0] <= allowance
                && location[1] <= allowance
                && metrics.widthPixels - (location[0] + view.getWidth()) <= allowance
                && metrics.heightPixels - (location[1] + view.getHeight()) <= allowance;
    }

    private DisplayMetrics metrics() {
        return application.getResources().getDisplayMetrics();
    }
}
