/*
 * Immutable pixel dimensions whose equality and hash go by width and height.
 */
package com.quadafen.util;

/**
 * A width and a height in pixels.
 */
public final class Size implements java.io.Serializable {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).width == width && ((Size) other).height == height;
    }

    @Override
    public int hashCode() {
        // For example, 1920x1080 hashes to 31 * 1920 + 1080 = 60600.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
