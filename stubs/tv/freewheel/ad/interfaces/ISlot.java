// Stand-in for the FreeWheel ad SDK's slot: a break of ads at one time position, played by the ad
// context.
package tv.freewheel.ad.interfaces;

import java.util.List;

public interface ISlot {
    String getCustomId();

    List<IAdInstance> getAdInstances();

    IConstants.TimePositionClass getSlotTimePositionClass();

    /** Seconds from the content's start. */
    double getTimePosition();

    /** Seconds, the sum of the ads' durations. */
    double getTotalDuration();

    /** Seconds played in this slot. */
    double getPlayheadTime();

    void play();

    void pause();

    void resume();

    void stop();
}
