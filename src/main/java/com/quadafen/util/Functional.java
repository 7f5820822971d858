/*
 * Static helpers that build a new list from a collection, either by mapping each element or by
 * keeping the elements a predicate accepts. It also has factories for Lazy and Singleton. In both
 * list helpers the result follows the collection's iteration order, the input is left as it is,
 * and empty input gives an empty list.
 */
package com.quadafen.util;

import com.quadafen.functional.Function;
import com.quadafen.functional.Predicate;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.Lazy;
import com.quadafen.mgmt.Singleton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Functional {

    private Functional() {
    }

    public static <T> Lazy<T> lazy(Supplier<? extends T> supplier) {
        return new Lazy<>(supplier);
    }

    public static <T> Singleton<T> singleton(T value) {
        return new Singleton<>(value);
    }

    public static <T, R> List<R> map(Collection<? extends T> collection, Function<? super T, ? extends R> function) {
        // The capacity is set to the input size because each element gives exactly one result
        // element.
        List<R> result = new ArrayList<>(collection.size());
        for (T element : collection) {
            result.add(function.apply(element));
        }
        return result;
    }

    public static <T> List<T> filter(Collection<? extends T> collection, Predicate<? super T> predicate) {
        // The final size is not known until the predicate has run, so the list starts with the
        // default capacity.
        List<T> result = new ArrayList<>();
        for (T element : collection) {
            if (predicate.test(element)) {
                result.add(element);
            }
        }
        return result;
    }
}
