// Stand-in for the UVP player engine's event listener.
package com.galsavio.android.uvp.player.event.dao;

import com.galsavio.android.uvp.player.dao.UVPEvent;

public interface EventHandlerInterface {
    void onEvent(UVPEvent uvpEvent);
}
