/*
 * Wraps a content session and the future content item it resolves to, and exposes a settable
 * future of Data that becomes ready when the item arrives. The constructor registers a callback on
 * the item future. When that callback fires, it builds an anonymous Data that prepares a clip
 * controller through the supplied clip loader and hands it out via getClipFor. Preparation and
 * hand-off of the clip share the mutex, so a clip is replaced, repositioned or taken under one
 * lock. close passes SafeCloseable::close to run after futureData and marks the item closed;
 * finalize calls close if that never happened.
 */
package com.quadafen.android.player;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Function3;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VMNPreparedContentItem implements PreparedContentItem {
    private final String TAG = Utils.generateTagFor(this);
    private final VMNContentSession session;
    /**
     * Completed by the item callback, either with the built Data or with the RuntimeException
     * thrown while building it.
     */
    @Owned
    private final SettableSignallingFuture<Data> futureData = new SettableSignallingFuture<>();
    /**
     * Guards the Data's clip field in maybePrepare and getClipFor so that preparation and hand-off
     * do not interleave.
     */
    @Owned
    private final Object mutex = new Object();
    private final Properties properties;
    /**
     * Set by close and read by isClosed and finalize; finalize uses it to avoid closing a second
     * time.
     */
    private boolean closed;
    private boolean bufferingActive = false;

    @Owned
    private final UUID instanceId = UUID.randomUUID();

    private final int BUFFER_STATUS_NONE = -1;
    private final int BUFFER_STATUS_FALSE = 0;
    private final int BUFFER_STATUS_TRUE = 1;

    private AtomicInteger desiredBufferingActive = new AtomicInteger(BUFFER_STATUS_NONE);

    public VMNPreparedContentItem(VMNContentSession session,
                                  SignallingFuture<VMNContentItem> futureItem,
                                  Properties properties,
                                  Function3<PreparedContentItem, PlayheadPosition, VMNContentItem,
                                          PlayableClipController> clipLoader) {
        this.session = session;
        this.properties = properties;
        // Runs once the item future completes; a RuntimeException thrown by supplier.get() or
        // while building Data fails futureData instead of propagating out of the callback.
        futureItem.notify(supplier -> {
            try {
                VMNContentItem item = supplier.get();
                Data data = new Data() {
                    // At most one prepared clip is held at a time; it is held here until
                    // getClipFor hands it out and sets the field back to null.
                    @Owned
                    private PlayableClipController clip;

                    @Override
                    public VMNContentItem getContentItem() {
                        return item;
                    }

                    @Override
                    public PlayableClipController getClipFor(PlayheadPosition position) {
                        // Prepares or repositions first, then takes the clip under the mutex and
                        // clears the field, so each prepared clip is returned to one caller; a
                        // second call prepares afresh because the first cleared the field.
                        prepareAt(position);
                        // Hand the prepared clip over to the caller
                        synchronized (mutex) {
                            PlayableClipController clipController = clip;
                            clip = null;
                            return clipController;
                        }
                    }

                    private void maybePrepare(PlayheadPosition position) {
                        // The stream lookup happens outside the lock: the position is converted to
                        // a time position within this item to find the stream covering it, and
                        // that stream may be absent.
                        Optional<Stream> activeStream = item.streamContaining(PlayheadPosition.toTimePosition(position,
                                                                                                              item));
                        synchronized (mutex) {
                            PlayheadPosition.Indexed atPosition = position.asIndexed(item);
                            // A held clip is kept only if it plays the stream covering the new
                            // position; otherwise it is closed and dropped so that a fresh one is
                            // loaded below. An absent stream compares against null, so a held clip
                            // is then released.
                            if (clip != null) {
                                if (!clip.getStream().equals(activeStream.orElse(null))) {
                                    PLog.d(TAG, "Releasing previously prepared clip " + clip.getStream());
                                    clip.close();
                                    clip = null;
                                } else {
                                    // Maps the item-relative offset into the clip's own stream
                                    // time. For example, if streamPositionForContentPosition maps
                                    // a content offset of 90000 ms to 30000 ms, millisOffset is
                                    // 30000 and the clip is moved only if it is not already at
                                    // 30000.
                                    TimePosition streamPosition =
                                            clip.getStream().streamPositionForContentPosition(
                                                    TimePosition.make(atPosition
                                                                              .getOffset(TimeUnit.MILLISECONDS),
                                                                      TimeUnit.MILLISECONDS));
                                    long millisOffset = TimePosition.timeBetween(TimePosition.ZERO, streamPosition,
                                                                                 TimeUnit.MILLISECONDS);
                                    if (clip.getPosition(TimeUnit.MILLISECONDS) != millisOffset) {
                                        PLog.i(TAG, "Updating prepared position of " + clip.getStream() + " to "
                                                + atPosition);
                                        clip.setPosition(millisOffset, TimeUnit.MILLISECONDS, true);
                                    }
                                }
                            }
                            // Reached with no clip, or after a mismatched clip was released;
                            // clipLoader receives this wrapper, the requested position and the
                            // item, and its result becomes the held clip.
                            if (clip == null) {
                                PLog.i(TAG, "Preparing " + activeStream.transform(Stream::toString).orElse("<null>")
                                        + " at position " + atPosition);
                                clip = clipLoader.apply(VMNPreparedContentItem.this, position, item);
                            }
                        }
                    }

                    @Override
                    public void prepareAt(PlayheadPosition position) {
                        // A null position clears the held clip reference without going through
                        // maybePrepare.
                        if (position == null) {
                            this.clip = null;
                        } else {
                            maybePrepare(position);
                        }
                    }

                    @Override
                    public PreparedContentItem getPreparedContentItem() {
                        return VMNPreparedContentItem.this;
                    }

                    @Override
                    public String toString() {
                        return "$classname{" +
                                "clip=" + clip +
                                '}';
                    }

                    @Override
                    public void close() {

                    }
                };
                // futureData is completed only after Data is fully built, so listeners on getData
                // never see a partial object.
                futureData.set(data);
            } catch (RuntimeException e) {
                futureData.setException(e);
            }
        });
    }

    @Override public String toString() {

        return "PreparedContentItem{" +
                "session=" + session +
                ", position=" + session.getPosition() +
                '}';
    }

    @Override
    public VMNContentSession getSession() {
        return session;
    }

    @Override
    public UUID getInstanceId() {
        return instanceId;
    }

    @Override public PropertyProvider getProperties() {
        return properties;
    }

    @Override
    public PlayerException exceptionWithContext(ErrorCode code, Throwable cause) {
        return PlayerException.make(code, cause, properties);
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override public SignallingFuture<Data> getData() {
        return futureData;
    }

    @Override
    public void close() {
        PLog.i(TAG, "Closed");
        // Defers closing the Data until futureData yields it, so close may be called before the
        // item has loaded; closed is set without waiting for that.
        FutureStream.stream(futureData).after(SafeCloseable::close);
        closed = true;
    }

    /**
     * Handles an item that is garbage-collected without being closed: logs with a fresh exception
     * for a stack trace, closes it, and reaches super.finalize through finally even if close
     * throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            if (!closed) {
                PLog.e(TAG, "Releasing to avoid memory leak.", new RuntimeException("Released without closing"));
                close();
            }
        } finally {
            super.finalize();
        }
    }

}
