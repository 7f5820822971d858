// Stand-in for the Media Home video library (not served by any registry): tells whether the device
// has a TV provider that takes preview channels and watch next programs.
package com.google.android.mediahome.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.tv.TvContract;
import android.os.Build;

public class PreviewChannelHelper {
    private final Context context;

    public PreviewChannelHelper(Context context) {
        this.context = context;
    }

    /** Preview channels need Android O or newer, a TV (leanback) device and a TV provider. */
    public boolean isAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                && packageManager.resolveContentProvider(TvContract.AUTHORITY, 0) != null;
    }
}
