// Stand-in for the Youbora (NPAW) analytics SDK's player adapter: subclasses report what the
// player plays through the getters, and the fire methods record, in order, the view events the
// SDK would send (nothing is sent).
package com.npaw.youbora.lib6.adapter;

import com.npaw.youbora.lib6.plugin.Plugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Tracks the view's state in five flags guarded by the adapter's lock. Where the Youbora adapter's
 * fire methods notify listeners that send requests, these only append each accepted event as text
 * to an in-memory list, which getEvents copies out. A call the flags reject, such as join before
 * start, records nothing. The version is fixed at "6".
 */
public class PlayerAdapter<T> {
    public enum AdPosition { PRE, MID, POST, UNKNOWN }

    private final T player;
    private final List<String> events = new ArrayList<>();
    private Plugin plugin;
    private boolean started;
    private boolean joined;
    private boolean paused;
    private boolean buffering;
    private boolean seeking;

    public PlayerAdapter(T player) {
        this.player = player;
    }

    public T getPlayer() { return player; }

    public String getVersion() { return "6"; }
    public Double getPlayhead() { return null; }
    public Double getDuration() { return null; }
    public Long getBitrate() { return null; }
    public Long getThroughput() { return null; }
    public String getRendition() { return null; }
    public String getResource() { return null; }
    public String getPlayerName() { return null; }
    public String getPlayerVersion() { return null; }
    public Integer getDroppedFrames() { return null; }
    public AdPosition getPosition() { return AdPosition.UNKNOWN; }

    public Plugin getPlugin() { return plugin; }
    public void setPlugin(Plugin plugin) { this.plugin = plugin; }

    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** The state of the view: started, joined, paused, buffering, seeking. */
    public final class Flags {
        public boolean isStarted() { synchronized (PlayerAdapter.this) { return started; } }
        public boolean isJoined() { synchronized (PlayerAdapter.this) { return joined; } }
        public boolean isPaused() { synchronized (PlayerAdapter.this) { return paused; } }
        public boolean isBuffering() { synchronized (PlayerAdapter.this) { return buffering; } }
        public boolean isSeeking() { synchronized (PlayerAdapter.this) { return seeking; } }
    }

    private final Flags flags = new Flags();

    public Flags getFlags() { return flags; }

    public void fireStart() {
        synchronized (this) {
            if (started) return;
            started = true;
        }
        record("start");
    }

    public void fireJoin() {
        synchronized (this) {
            if (!started || joined) return;
            joined = true;
        }
        record("join");
    }

    public void firePause() {
        synchronized (this) {
            if (!joined || paused) return;
            paused = true;
        }
        record("pause");
    }

    public void fireResume() {
        synchronized (this) {
            if (!paused) return;
            paused = false;
        }
        record("resume");
    }

    public void fireBufferBegin() {
        synchronized (this) {
            if (!started || buffering) return;
            buffering = true;
        }
        record("bufferBegin");
    }

    public void fireBufferEnd() {
        synchronized (this) {
            if (!buffering) return;
            buffering = false;
        }
        record("bufferEnd");
    }

    public void fireSeekBegin() {
        synchronized (this) {
            if (!joined || seeking) return;
            seeking = true;
        }
        record("seekBegin");
    }

    public void fireSeekEnd() {
        synchronized (this) {
            if (!seeking) return;
            seeking = false;
        }
        record("seekEnd");
    }

    public void fireStop() {
        synchronized (this) {
            if (!started) return;
            started = joined = paused = buffering = seeking = false;
        }
        record("stop");
    }

    public void fireFatalError(String message, String code, String metadata) {
        record("error " + code + " " + message);
        fireStop();
    }

    public void fireEvent(String name, Map<String, String> dimensions, Map<String, Double> values) {
        record("event " + name + " " + dimensions + " " + values);
    }

    private synchronized void record(String event) {
        events.add(event);
    }
}
