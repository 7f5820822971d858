package com.quadafen.android.player.util;

import com.quadafen.android.player.VMNPlayerDelegateBase;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Predicate;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * This class provides a framework for monitoring the cuepoints of a {@link PlayheadInterval}.
 * A {@link Builder} is used to specify the conditions and the code that will be executed when they are met.
 * Example:
 * </p>
 * <code>
 * new CuepointSet.Builder().fireOnlyOnce(true).addCuePoint(
 * {@literal i -> i.getStartPlayheadSeconds() >= 32},
 * {@literal playheadInterval -> doSomething(playheadInterval)}).build();
 * </code>
 */
public class CuepointSet implements SafeCloseable {

    private final ReflectiveCloser disposer = new ReflectiveCloser(this);
    /**
     * Starts empty so the first setVideoPlayer has no previous player to unregister.
     */
    private Optional<? extends VMNVideoPlayer> player = Optional.empty();
    @Owned
    private final DelegateManager delegateManager = new DelegateManager();
    @Owned
    private final Map<Predicate<PlayheadInterval>, Consumer<PlayheadInterval>> cuepoints;
    @Owned
    private final boolean fireOnce;

    private CuepointSet(final Builder builder) {
        // Shares the builder's map instead of copying it. Cuepoints added to the builder after
        // build() join this set, and fire-once removals also change the builder's map.
        this.cuepoints = builder.cuepoints;
        this.fireOnce = builder.fireOnce;
    }

    /**
     * set the player to observe.
     */
    public void setVideoPlayer(final Optional<? extends VMNVideoPlayer> player) {
        // The old player's delegate is removed before switching, so it stops firing cuepoints.
        // Passing an empty Optional just detaches.
        this.player.with(delegateManager::unregister);
        this.player = player;
        player.with(p -> {
            delegateManager.register(p, new VMNPlayerDelegateBase() {
                @Override public void didProgress(final PreparedContentItem.Data contentData, final PlayheadInterval progress, final boolean isComplete) {
                    invokeCuepoints(progress);
                }

                // Seeks are tested too, so jumping past a cuepoint can fire it.
                @Override public void didSeek(final PreparedContentItem.Data contentData, final PlayheadInterval seek) {
                    invokeCuepoints(seek);
                }
            });
        });
    }

    private void invokeCuepoints(final PlayheadInterval seconds) {
        // Iteration over the ConcurrentHashMap tolerates removal inside the loop. The order in
        // which cuepoints fire is not defined.
        for (Map.Entry<Predicate<PlayheadInterval>, Consumer<PlayheadInterval>> cuepointEntry : cuepoints.entrySet()) {
            if (cuepointEntry.getKey().test(seconds)) {
                if (fireOnce) {
                    // The entry is removed before the consumer runs. A reentrant progress or seek
                    // event raised by the consumer will not fire it again.
                    cuepoints.remove(cuepointEntry.getKey());
                }
                cuepointEntry.getValue().accept(seconds);
            }
        }
    }

    @Override public void close() {
        disposer.close();
    }

    public static class Builder {
        /**
         * Keyed by predicate, so adding the same predicate again replaces its consumer.
         * ConcurrentHashMap rejects null predicates and consumers with a NullPointerException.
         */
        private final Map<Predicate<PlayheadInterval>, Consumer<PlayheadInterval>> cuepoints = new ConcurrentHashMap<>();
        private boolean fireOnce;

        public Builder() {
        }

        /**
         * Add a cuepoint to the set.
         *
         * @param predicate a {@link Predicate<PlayheadInterval>} that the {@link CuepointSet} checks for when
         *                  a progress update is received from the {@link VMNVideoPlayer}.
         * @param consumer a {@link Consumer<PlayheadInterval>} that the {@link CuepointSet} will execute when the
         *                 matching predicate is encountered.
         * @return {@code this} the instance, for chained method calls.
         */
        public Builder addCuePoint(final Predicate<PlayheadInterval> predicate, final Consumer<PlayheadInterval> consumer) {
            this.cuepoints.put(predicate, consumer);
            return this;
        }

        /**
         * Specify if the cuepoints should be fired only once.
         */
        public Builder fireOnlyOnce(final boolean state) {
            this.fireOnce = state;
            return this;
        }

        public CuepointSet build() {
            return new CuepointSet(this);
        }

    }
}
