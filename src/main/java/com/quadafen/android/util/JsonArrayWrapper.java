/*
 * Wraps a Gson array so that each element is read through JsonElementWrapper's checked accessors.
 */
package com.quadafen.android.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonArrayWrapper extends JsonElementWrapper implements Iterable<JsonElementWrapper> {

    private final JsonArray array;

    public JsonArrayWrapper(JsonArray array) {
        super(array);
        this.array = array;
    }

    public int size() {
        return array.size();
    }

    /**
     * An index outside 0 to size minus 1 throws from Gson's array.
     */
    public JsonElementWrapper get(int index) {
        return new JsonElementWrapper(array.get(index));
    }

    @Override
    public Iterator<JsonElementWrapper> iterator() {
        // The wrapped elements are copied into a new list first, so removing through this iterator
        // does not touch the Gson array.
        List<JsonElementWrapper> elements = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            elements.add(new JsonElementWrapper(element));
        }
        return elements.iterator();
    }
}
