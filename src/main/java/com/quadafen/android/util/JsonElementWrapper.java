package com.quadafen.android.util;

import com.google.gson.JsonElement;
import com.quadafen.functional.Optional;

/**
 * A Gson element read with checks: each "as" method throws {@link IllegalStateException} if the
 * element is not of that kind.
 */
public class JsonElementWrapper {

    final JsonElement element;

    public JsonElementWrapper(JsonElement element) {
        this.element = element;
    }

    public JsonObjectWrapper asJsonObject() {
        if (element == null || !element.isJsonObject()) {
            throw new IllegalStateException("Not a JSON object: " + element);
        }
        return new JsonObjectWrapper(element.getAsJsonObject());
    }

    public JsonArrayWrapper asJsonArray() {
        if (element == null || !element.isJsonArray()) {
            throw new IllegalStateException("Not a JSON array: " + element);
        }
        return new JsonArrayWrapper(element.getAsJsonArray());
    }

    public String asString() {
        if (element == null || !element.isJsonPrimitive()) {
            throw new IllegalStateException("Not a JSON string: " + element);
        }
        return element.getAsString();
    }

    /**
     * The string, or empty for JSON null; other kinds throw as {@link #asString()} does.
     */
    public Optional<String> optAsString() {
        if (element == null || element.isJsonNull()) {
            return Optional.empty();
        }
        return Optional.of(asString());
    }

    public JsonElement toGsonElement() {
        return element;
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
