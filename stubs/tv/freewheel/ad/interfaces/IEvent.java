// Stand-in for the FreeWheel ad SDK's event: a type name and its info map.
package tv.freewheel.ad.interfaces;

import java.util.HashMap;

public interface IEvent {
    String getType();

    HashMap<String, Object> getData();
}
