/*
 * Presents one native ad instance as a clip descriptor. Its id is the instance's ad id as text,
 * its expected duration comes from the instance, and its extension data starts as an empty
 * property set.
 */
package com.quadafen.android.freewheel.impl;

import com.quadafen.android.player.model.ClipDescriptor;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import tv.freewheel.ad.interfaces.IAdInstance;

public class FWAdInstanceDescriptor implements ClipDescriptor
{
    @Owned private final PropertyProvider extension;
    @Owned private final IAdInstance adInstance;
    @Owned private final Integer instanceId;

    FWAdInstanceDescriptor(@Owned IAdInstance adInstance)
    {
        instanceId = adInstance.getAdId();
        this.adInstance = adInstance;
        extension = new Properties();
    }

    @Override
    public String getId()
    {
        return instanceId.toString();
    }

    @Override
    public PropertyProvider getExtensionData()
    {
        return extension;
    }

    @Override
    public Optional<Float> getExpectedDurationInSeconds()
    {
        // A duration of zero or less gives empty; 15.0 gives 15f.
        double duration = adInstance.getDuration();
        return duration > 0.0 ? Optional.of((float) duration) : Optional.empty();
    }

    @Override
    public String toVerboseString()
    {
        return getClass().getSimpleName() + "{\n" +
                "adId=" + getId() + '\n' +
                " duration=" + getExpectedDurationInSeconds();
    }
}
