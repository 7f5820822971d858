package com.quadafen.android.player;

import com.quadafen.functional.Consumer;
import com.quadafen.mgmt.SafeCloseable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Decides whether the loading spinner shows. Parts of the player push nodes and discard them when
 * done; the newest node left decides, and listeners hear of it each time it changes (null when
 * none is left).
 */
public class SpinnerController implements SafeCloseable {

    public enum State {
        /** Playing: no spinner. */
        ACTIVE,
        /** Waiting: spinner. */
        BUSY
    }

    public static final class Node {
        public final State state;
        public final String name;

        public Node(State state, String name) {
            this.state = state;
            this.name = name;
        }

        @Override
        public String toString() {
            return "Node{" + state + ", " + name + "}";
        }
    }

    private final List<Node> nodes = new ArrayList<>();
    private final List<Consumer<Node>> listeners = new CopyOnWriteArrayList<>();

    public void push(Node node) {
        synchronized (nodes) {
            nodes.remove(node);
            nodes.add(node);
        }
        signal();
    }

    /** Returns whether the node was there to discard. */
    public boolean discard(Node node) {
        final boolean removed;
        synchronized (nodes) {
            removed = nodes.remove(node);
        }
        if (removed) {
            signal();
        }
        return removed;
    }

    /** The node that decides now, or null. */
    public Node top() {
        synchronized (nodes) {
            return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        }
    }

    /** Calls the listener now with the current node, and on each change. */
    public void notify(Consumer<Node> listener) {
        listeners.add(listener);
        listener.accept(top());
    }

    public void unbind(Consumer<Node> listener) {
        listeners.remove(listener);
    }

    private void signal() {
        final Node top = top();
        for (Consumer<Node> listener : listeners) {
            listener.accept(top);
        }
    }

    @Override
    public void close() {
        listeners.clear();
        synchronized (nodes) {
            nodes.clear();
        }
    }
}
