/*
 * Describes one ad as a mutable bean that MediaData holds in adInfo. Length and position are plain
 * longs, zero until set, with no check on sign or range.
 */
package com.quadafen.android.bento.core.report.mediadata;

public class AdInfo {

    private String id;
    private String name;
    private long length;
    private long position;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getLength() { return length; }
    public void setLength(long length) { this.length = length; }
    public long getPosition() { return position; }
    public void setPosition(long position) { this.position = position; }
}
