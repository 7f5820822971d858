package com.quadafen.android.player.model;

import com.quadafen.android.player.RenditionFormat;

import java.util.Collections;
import java.util.List;

/**
 * The video qualities a stream offers, as its master playlist lists them.
 */
public final class RenditionAlternatives {
    private final List<RenditionFormat> formats;

    public RenditionAlternatives(List<RenditionFormat> formats) {
        this.formats = Collections.unmodifiableList(formats);
    }

    public List<RenditionFormat> getFormats() {
        return formats;
    }

    @Override
    public String toString() {
        return "RenditionAlternatives" + formats;
    }
}
