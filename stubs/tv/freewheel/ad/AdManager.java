// Stand-in for the FreeWheel ad SDK's ad manager: one a process, naming the SDK version that ad
// contexts are made with.
package tv.freewheel.ad;

import android.content.Context;

import tv.freewheel.ad.interfaces.IAdManager;

public class AdManager implements IAdManager {
    private static AdManager instance;

    /** The version ad contexts report in their requests. */
    public final int adManagerVersion = 0x06000000;

    private AdManager() {
    }

    public static synchronized IAdManager getInstance(Context context) {
        if (instance == null) instance = new AdManager();
        return instance;
    }
}
