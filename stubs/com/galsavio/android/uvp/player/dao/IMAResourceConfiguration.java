// Stand-in for the UVP player engine's resource configuration for a stream with an IMA pre-roll.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;

public class IMAResourceConfiguration extends BaseResourceConfiguration {
    public IMAResourceConfiguration(Context context, long id) {
        super(context, id);
    }
}
