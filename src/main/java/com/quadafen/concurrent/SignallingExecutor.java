package com.quadafen.concurrent;

import com.quadafen.mgmt.SafeCloseable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * An executor whose submitted tasks give {@link SignallingFuture}s.
 */
public interface SignallingExecutor extends Executor, SafeCloseable {

    SignallingFuture<Void> submit(Runnable task);

    <T> SignallingFuture<T> submit(Callable<T> task);
}
