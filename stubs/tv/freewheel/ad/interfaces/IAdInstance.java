// Stand-in for the FreeWheel ad SDK's ad instance: one ad in a slot.
package tv.freewheel.ad.interfaces;

import java.util.List;

public interface IAdInstance {
    int getAdId();

    /** Seconds. */
    double getDuration();

    ICreativeRendition getActiveCreativeRendition();

    List<ICreativeRendition> getRenderableCreativeRenditions();
}
