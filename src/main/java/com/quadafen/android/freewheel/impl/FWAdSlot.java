/*
 * Presents one native ad slot as ad content made of its ad instances laid end to end. The
 * constructor wraps each instance in a descriptor and records, in instance order, both its start
 * position and its interval, counting from the slot's start position of zero. getSegments exposes
 * the position map read-only. The slot reports itself as an ad that is segmented and not live, DVR
 * or seekable; its duration comes from the native slot's total duration.
 */
package com.quadafen.android.freewheel.impl;

import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.ClipDescriptor;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.android.player.model.Stream;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.Generics;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;

public class FWAdSlot implements ContentDescriptor
{
    /**
     * Each instance's start and length within the slot, keyed by descriptor.
     */
    @Owned private final Map<FWAdInstanceDescriptor, TimeInterval> adInstanceTimePositions = new HashMap<>();
    @Owned private final NavigableMap<TimePosition, FWAdInstanceDescriptor> adInstancesByTimePosition = new TreeMap<>();

    private final FWAdContext context;
    private final IConstants C;
    @Owned private final PropertyProvider extension;
    @Owned private final ISlot slot;
    @Owned private final String slotId;
    @Owned private final ArrayList<FWAdInstanceDescriptor> adInstances;

    public FWAdSlot(FWAdContext context, @Owned ISlot slot)
    {
        this.context = context;
        this.slot = slot;
        this.C = context.getBaseConstants();
        this.slotId = slot.getCustomId();

        this.adInstances = new ArrayList<>();
        Generics.forEach(slot.getAdInstances(), instance -> adInstances.add(new FWAdInstanceDescriptor(instance)));

        // Running offset in seconds: durations 15, 30 and 20 give starts 0, 15 and 45. An instance
        // with no positive duration counts as 0, so the next one starts at the same position and
        // replaces it in adInstancesByTimePosition.
        float startPosition = 0;

        for (FWAdInstanceDescriptor instance : adInstances)
        {
            TimePosition start = TimePosition.add(getStartPosition(), startPosition);
            Float duration = instance.getExpectedDurationInSeconds().transform(a -> a).orElse(0f);
            adInstancesByTimePosition.put(start, instance);
            adInstanceTimePositions.put(instance, TimeInterval.make(start, duration));

            startPosition += duration;
        }

        extension = new Properties();
    }

    FWAdContext getContext()
    {
        return context;
    }

    /**
     * Freewheel's custom identifier for this slot
     */
    String getCustomId()
    {
        return this.slotId;
    }

    boolean isOverlay()
    {
        return slot.getSlotTimePositionClass() == IConstants.TimePositionClass.OVERLAY;
    }

    ISlot nativeSlot()
    {
        return slot;
    }

    /**
     * Unique identifier for this slot
     */
    @Override
    public String getId()
    {
        return getCustomId();
    }

    @Override
    public TimePosition getStartPosition()
    {
        return TimePosition.ZERO;
    }

    @Override
    public PropertyProvider getExtensionData()
    {
        return extension;
    }

    @Deprecated
    public long getDuration()
    {
        // Converts the total duration in seconds to rounded milliseconds: 12.3456 s gives 12346.
        return Math.round(slot.getTotalDuration() * 1000);
    }

    @Override
    public Optional<Float> getExpectedDurationInSeconds()
    {
        double duration = slot.getTotalDuration();
        // A total of zero or less gives empty.
        return duration > 0.0 ? Optional.of((float) duration) : Optional.empty();
    }

    @Override
    public NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments()
    {
        return Utils.unmodifiableNavigableMap(adInstancesByTimePosition);
    }

    @Override
    public TimeInterval boundsFor(Stream stream)
    {
        // A slot has no stream intervals; this always throws.
        throw new RuntimeException(Strings.format("Interval not found for %s", stream));
    }

    @Override
    public TimeInterval boundsFor(Chapter chapter)
    {
        return null;
    }

    @Override
    public boolean isAd()
    {
        return true;
    }

    @Override
    public boolean isDvr()
    {
        return false;
    }

    @Override
    public boolean isLive()
    {
        return false;
    }

    @Override
    public boolean isSeekable()
    {
        return false;
    }

    @Override
    public boolean isSegmented()
    {
        return true;
    }
}
