/*
 * Describes one ad break as a mutable bean whose strings start null and whose longs start at zero
 * until set. MediaData holds one in its adBreakInfo field.
 */
package com.quadafen.android.bento.core.report.mediadata;

public class AdBreakInfo {

    private String name;
    private String playerName;
    private long position;
    private long startTime;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPlayerName() { return playerName; }
    public void setPlayerName(String playerName) { this.playerName = playerName; }
    public long getPosition() { return position; }
    public void setPosition(long position) { this.position = position; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
}
