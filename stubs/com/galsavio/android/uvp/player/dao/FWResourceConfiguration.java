// Stand-in for the UVP player engine's resource configuration for a stream with FreeWheel client-side ads.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;

public class FWResourceConfiguration extends BaseResourceConfiguration {
    public FWResourceConfiguration(Context context, long id) {
        super(context, id);
    }
}
