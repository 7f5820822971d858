// Stand-in for the UVP player engine's tracker plug-in: the engine initializes it per player, sends
// it the events of the types it subscribes to, and stops and unloads it with the player.
package com.galsavio.android.uvp.player.track.dao;

import android.content.Context;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import java.util.List;
import java.util.Map;

public interface TrackerInterface {
    void initialize(String playerId, Context context);

    void start();

    void stop();

    boolean send(UVPEvent event, Map<String, Object> parameterMap);

    List<Integer> getEventSubscriptions();

    boolean runInMainThread();

    void unload();
}
