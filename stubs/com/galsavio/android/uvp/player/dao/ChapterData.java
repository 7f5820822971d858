// Stand-in for the UVP player engine's chapter marker, reported to the engine at chapter start and
// end: sequence, start position and length in milliseconds, and optional title and id.
package com.galsavio.android.uvp.player.dao;

public class ChapterData {
    private final int sequence;
    private final long startPosition;
    private final long length;
    private final String title;
    private final String id;

    public ChapterData(int sequence, long startPosition, long length, String title, String id) {
        this.sequence = sequence;
        this.startPosition = startPosition;
        this.length = length;
        this.title = title;
        this.id = id;
    }

    public int getSequence() { return sequence; }

    public long getStartPosition() { return startPosition; }

    public long getLength() { return length; }

    public String getTitle() { return title; }

    public String getId() { return id; }
}
