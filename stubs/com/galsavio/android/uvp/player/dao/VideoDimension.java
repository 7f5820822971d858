// Stand-in for the UVP player engine's video size report.
package com.galsavio.android.uvp.player.dao;

public class VideoDimension {
    private final int width;
    private final int height;

    public VideoDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
