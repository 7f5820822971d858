package com.quadafen.mgmt;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A stack that always holds its base element at the bottom; {@link #get()} gives the top.
 */
public class SignallingStack<T> {

    private final Deque<T> stack = new ArrayDeque<>();

    public SignallingStack(T base) {
        stack.push(base);
    }

    public synchronized T get() {
        return stack.peek();
    }

    public synchronized void push(T element) {
        stack.push(element);
    }

    /**
     * Removes element (and whatever was pushed after it); the base stays.
     */
    public synchronized void pop(T element) {
        if (!stack.contains(element) || stack.size() == 1 && stack.peekLast() == element) {
            return;
        }
        while (stack.size() > 1) {
            if (stack.pop() == element) {
                return;
            }
        }
    }
}
