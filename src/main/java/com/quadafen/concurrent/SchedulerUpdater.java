/*
 * Runs a tick every interval on the scheduler while started, and each tick calls update on every
 * registered Updatable. The tick posts its next run before doing the updates, under the same
 * monitor that start and stop use. start, stop and close may be called in any order and more than
 * once.
 */
package com.quadafen.concurrent;

import com.quadafen.mgmt.Updatable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * An {@link Updater} that ticks on a {@link Scheduler} at a fixed interval.
 */
public class SchedulerUpdater implements Updater {

    private final Scheduler scheduler;
    private final long intervalMillis;
    private final List<Updatable> updatables = new CopyOnWriteArrayList<>();
    /**
     * Guarded by this object's monitor and read by the tick under that same lock.
     */
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (SchedulerUpdater.this) {
                // A tick that had already left the queue when stop ran sees false here and does
                // not post itself again.
                if (!started) {
                    return;
                }
                // The next tick is posted before the updates, so the period does not grow with
                // update time and an exception thrown by an update does not end the ticking.
                scheduler.postDelayed(this, intervalMillis);
            }
            // Updates run outside the lock, and the copy-on-write list lets delegates register or
            // unregister during the loop without disturbing it.
            for (Updatable updatable : updatables) {
                updatable.update();
            }
        }
    };

    public SchedulerUpdater(Scheduler scheduler, long interval, TimeUnit unit) {
        this.scheduler = scheduler;
        // For example, an interval of 2 in SECONDS gives 2000.
        this.intervalMillis = unit.toMillis(interval);
    }

    @Override
    public synchronized void start() {
        // A second start while running posts no second tick, so there is never more than one
        // chain.
        if (!started) {
            started = true;
            // The first update comes one interval after start, not at once.
            scheduler.postDelayed(tick, intervalMillis);
        }
    }

    @Override
    public synchronized void stop() {
        started = false;
        scheduler.removeCallbacks(tick);
    }

    @Override
    public void registerDelegate(Updatable updatable) {
        updatables.add(updatable);
    }

    @Override
    public void unregisterDelegate(Updatable updatable) {
        updatables.remove(updatable);
    }

    @Override
    public void close() {
        stop();
        updatables.clear();
    }
}
