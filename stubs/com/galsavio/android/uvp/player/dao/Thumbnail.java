// Stand-in for the UVP player engine's seek thumbnail: the image for a position in milliseconds,
// with its size.
package com.galsavio.android.uvp.player.dao;

import android.graphics.Bitmap;

public class Thumbnail {
    private final Bitmap content;
    private final long position;
    private final int width;
    private final int height;

    public Thumbnail(Bitmap content, long position, int width, int height) {
        this.content = content;
        this.position = position;
        this.width = width;
        this.height = height;
    }

    public Bitmap getContent() { return content; }

    public long getPosition() { return position; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
