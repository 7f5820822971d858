/*
 * Runtime exception for player failures. It carries an ErrorCode, a severity Level, typed
 * properties, a stack of extra messages and an optional localized message. Instances come only
 * from the make factories. These unwrap ExecutionException causes and turn a PlayerException cause
 * into a copy of it. The fluent setters add context after creation, and getMessage joins all of it
 * into one line. Equality and hash depend only on the ErrorCode instance.
 */
package com.quadafen.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadafen.functional.Optional;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PlayerException extends RuntimeException {

    /**
     * Typed keys that callers can attach through addProperty to record the failing URI, content id
     * and playhead position. getMessage prints each key by its name.
     */
    public static final PropertyProvider.Key<URI> ErrorUriKey = new PropertyProvider.Key<>(PlayerException.class, "errorUriKey");
    public static final PropertyProvider.Key<String> ErrorContentIdKey = new PropertyProvider.Key<>(PlayerException.class, "errorContentIdKey");
    public static final PropertyProvider.Key<Long> ErrorPlayHeadPositionKey = new PropertyProvider.Key<>(PlayerException.class, "errorPlayHeadPosition");
    /**
     * A new exception starts at CRITICAL; setLevel changes it afterwards.
     */
    private Level level = Level.CRITICAL;
    private final String localizedMessage;
    private final ErrorCode code;
    private final Properties properties;
    private final LinkedList<String> messages;

    private PlayerException(@NonNull final ErrorCode code, @Nullable final Throwable cause, @Nullable final String localizedMessage, @NonNull final PropertyProvider properties) {
        super(cause);
        this.localizedMessage = localizedMessage;
        this.code = Utils.withDefault(code, ErrorCode.GENERAL_ERROR);
        this.properties = new Properties(properties);
        this.messages = new LinkedList<>();
    }

    private PlayerException(@NonNull final ErrorCode code, @NonNull final PropertyProvider properties) {
        this(code, null, null, properties);
    }

    private PlayerException(@NonNull final ErrorCode code, @Nullable final String localizedMessage, @NonNull final PropertyProvider properties) {
        this(code, null, localizedMessage, properties);
    }

    private PlayerException(@NonNull final ErrorCode code, @Nullable final Throwable cause, @NonNull final PropertyProvider properties) {
        this(code, cause, null, properties);
    }

    /**
     * Copies the source's code, level, localized message and cause. The messages go into a new
     * LinkedList, so later addMessage calls on either exception do not show in the other. The
     * stack trace is filled in anew by the superclass constructor, so it points to where the copy
     * was made.
     */
    private PlayerException(@NonNull final PlayerException source) {
        super(source.getCause());
        this.code = source.code;
        this.level = source.level;
        this.localizedMessage = source.localizedMessage;
        this.properties = source.properties.duplicate();
        this.messages = new LinkedList<>(source.messages);
    }

    @NonNull
    public Level getLevel() {
        return level;
    }

    @NonNull
    public ErrorCode getErrorCode() {
        return code;
    }

    @NonNull
    public List<String> getMessages() {
        // A read-only view of the live list, so later addMessage calls show through it, oldest
        // message first.
        return Collections.unmodifiableList(messages);
    }

    @NonNull
    public PropertyProvider getProperties() {
        return properties;
    }

    @NonNull
    public PlayerException setLevel(@Nullable final Level level) {
        this.level = Utils.withDefault(level, Level.CRITICAL);
        return this;
    }

    @NonNull
    public <T extends Serializable> PlayerException addProperty(final PropertyProvider.Key<T> key, T object) {
        properties.put(key, object);
        return this;
    }

    @NonNull
    public PlayerException addMessage(@NonNull final String message) {
        messages.add(message);
        return this;
    }

    /**
     * Format: level/code: internal message, then the added messages newest first, then the
     * properties in braces. Example: at CRITICAL with GENERAL_ERROR, after addMessage("a") and
     * addMessage("b") and with no properties, this gives "CRITICAL/GENERAL_ERROR: General error /
     * b / a { }". With one property k=v, the text " { k=v, " has its trailing ", " replaced,
     * giving " { k=v }".
     */
    @Override @NonNull
    public String getMessage() {
        final StringBuilder result = new StringBuilder(256);
        result.append(level.name());
        result.append('/');
        result.append(code.code);
        result.append(": ");
        result.append(code.internalMessage);
        Iterator<String> messageIterator = messages.descendingIterator();
        while (messageIterator.hasNext()) {
            result.append(" / ");
            result.append(messageIterator.next());
        }
        result.append(" { ");
        final int propertiesStart = result.length();
        properties.forEach((key, value) -> { result.append(key.getName()); result.append('='); result.append(value); result.append(", "); });
        if (result.length() == propertiesStart) result.append('}');
        else result.replace(result.length() - 2, result.length(), " }");
        return result.toString();
    }

    /**
     * Overridden only to narrow the return type to PlayerException; the stack trace is still
     * filled in by Throwable.
     */
    @Override @NonNull
    public PlayerException fillInStackTrace() {
        super.fillInStackTrace();
        return this;
    }

    @NonNull
    public static PlayerException make(@NonNull final ErrorCode error, @Nullable final Throwable cause, @Nullable final String message) {
        // The caller's error code and message are kept with an empty property set.
        return make(error, cause, message, Properties.EMPTY);
    }

    @NonNull
    public static PlayerException make(@NonNull final ErrorCode error, @NonNull final PropertyProvider properties) {
        return new PlayerException(error, properties);
    }

    @NonNull
    public static PlayerException make(@NonNull final ErrorCode error, @Nullable final Throwable cause, @NonNull final PropertyProvider properties) {
        return make(error, cause, null, properties);
    }

    /**
     * Four cases. No cause: no wrapped throwable. A PlayerException cause: returns a copy of that
     * cause, and the error, message and properties given here are discarded. An
     * ExecutionException: unwrapped by exactly one level, and whatever it wraps (even a
     * PlayerException) becomes the cause. Anything else: becomes the cause directly.
     */
    @NonNull
    public static PlayerException make(@NonNull final ErrorCode error, @Nullable final Throwable cause, @Nullable final String message, @NonNull final PropertyProvider properties) {
        return (cause == null) ? new PlayerException(error, message, properties) :
            (cause instanceof PlayerException) ? new PlayerException((PlayerException)cause) :
                (cause instanceof ExecutionException) ? new PlayerException(error, cause.getCause(), message, properties) :
                    new PlayerException(error, cause, message, properties);
    }

    /**
     * Returns only the localized message given to make, or null when none was given. Unlike
     * getMessage, it does not build text from the code or properties.
     */
    @Override @Nullable
    public String getLocalizedMessage() {
        return localizedMessage;
    }

    /**
     * Joins the toString of each throwable in the cause chain with "; ", first cause first.
     * Example: a cause A wrapping B gives "A; B". The result is empty when there is no cause.
     */
    @NonNull
    public Optional<String> getCauses() {
        final Throwable condition = getCause();
        if (condition == null) return Optional.empty();
        final StringBuilder sb = new StringBuilder();
        sb.append(condition.toString());
        Throwable current = condition.getCause();
        while (current != null) {
            sb.append("; ");
            sb.append(current.toString());
            current = current.getCause();
        }
        return Optional.of(sb.toString());
    }

    @Override @NonNull
    public String toString() {
        return "PlayerException{message=" + getMessage() + "}";
    }

    /**
     * Two exceptions of the same class are equal whenever they hold the same ErrorCode instance,
     * whatever their level, messages, properties or cause.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        final PlayerException that = (PlayerException)other;
        return code.equals(that.code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    /**
     * Each severity carries a number, running from RETRY at 70 down to DEBUG at 20 in steps of 10,
     * in the same order the constants are declared.
     */
    public enum Level {
        RETRY(70), FATAL(60), CRITICAL(50), NONFATAL_AD(40), NONFATAL(30), DEBUG(20);

        public final int level;

        Level(final int level) {
            this.level = level;
        }
    }

}
