// Stand-in for the UVP player engine's resource configuration for a stream played from its URL.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;

public class URLResourceConfiguration extends BaseResourceConfiguration {
    public URLResourceConfiguration(Context context, long id) {
        super(context, id);
    }
}
