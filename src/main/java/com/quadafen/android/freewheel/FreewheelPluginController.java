/*
 * Declares the controller for Freewheel ad playback and the listener it reports to through
 * Delegator. Delegate receives slot and ad instance start and end events, click-throughs, the
 * loaded slot map, playhead changes and overlay visibility changes. DelegateBase lets a listener
 * override only the callbacks it needs. Callers also use the controller to read or set
 * play-when-ready, skip an ad, report a learn-more click and query the current slot.
 */
package com.quadafen.android.freewheel;

import com.quadafen.android.freewheel.impl.FWAdSlot;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.time.TimePosition;

import java.util.NavigableMap;

import tv.freewheel.ad.interfaces.IAdInstance;

public interface FreewheelPluginController extends Delegator<FreewheelPluginController.Delegate> {
    @Deprecated
    interface Delegate {
        void instanceStarted(FWAdSlot slot, IAdInstance adInstance);

        void instanceClickthroughTriggered(FWAdSlot slot, IAdInstance adInstance, String link);

        void instanceEnded(FWAdSlot slot, IAdInstance adInstance, boolean completedSlot);

        void slotStarted(FWAdSlot slot);

        void slotEnded(FWAdSlot slot, boolean played);

        /**
         * The slots arrive keyed by TimePosition in a NavigableMap, so listeners can walk them in
         * position order or look up the nearest slot to a time.
         */
        void slotsLoaded(NavigableMap<TimePosition, FWAdSlot> slots);

        /**
         * Reports the content playhead and the playhead within the slot as two separate values,
         * together with the kind of change.
         */
        void playheadChanged(FWAdSlot slot, PlayheadChangeType phct, long contentPlayheadPosition, long slotPlayheadPosition);

        void overlayShown(FWAdSlot slot);

        void overlayHidden(FWAdSlot slot);
    }

    /**
     * Every callback here has an empty body, so a subclass overrides only the events it cares
     * about and ignores the rest.
     */
    class DelegateBase implements Delegate {
        @Override
        public void instanceStarted(FWAdSlot fwAdSlot, IAdInstance adInstance) {}

        @Override
        public void instanceClickthroughTriggered(FWAdSlot fwAdSlot, IAdInstance adInstance, String link) {}

        @Override
        public void instanceEnded(FWAdSlot fwAdSlot, IAdInstance adInstance, boolean completedSlot) {}

        @Override
        public void slotStarted(FWAdSlot fwAdSlot) {}

        @Override
        public void slotEnded(FWAdSlot fwAdSlot, boolean played) {}

        @Override
        public void slotsLoaded(NavigableMap<TimePosition, FWAdSlot> slots) {}

        @Override
        public void playheadChanged(FWAdSlot slot, PlayheadChangeType phct, long contentPlayheadPosition, long slotPlayheadPosition) {}

        @Override
        public void overlayShown(FWAdSlot slot) {}

        @Override
        public void overlayHidden(FWAdSlot slot) {}
    }

    boolean willPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void skipAd(boolean forced);

    void learnMoreClicked();

    /**
     * The result is an Optional, so callers must handle the case where no slot is reported.
     */
    Optional<FWAdSlot> getCurrentSlot();
}
