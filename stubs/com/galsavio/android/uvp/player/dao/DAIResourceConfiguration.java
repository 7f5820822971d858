// Stand-in for the UVP player engine's resource configuration for a dynamic-ad-insertion (IMA DAI) stream.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;

public class DAIResourceConfiguration extends BaseResourceConfiguration {
    public DAIResourceConfiguration(Context context, long id) {
        super(context, id);
    }
}
