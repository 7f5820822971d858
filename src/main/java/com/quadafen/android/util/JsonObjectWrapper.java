/*
 * Wraps a Gson object so that a required member is read with get and an optional one with optGet;
 * both return wrappers whose accessors check the element kind.
 */
package com.quadafen.android.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quadafen.functional.Optional;

import java.util.Set;

public class JsonObjectWrapper extends JsonElementWrapper {

    private final JsonObject object;

    public JsonObjectWrapper(JsonObject object) {
        super(object);
        this.object = object;
    }

    /**
     * @throws IllegalStateException if the object has no member name
     */
    public JsonElementWrapper get(String name) {
        // A member that is present with the value JSON null comes back as Gson's JsonNull, not as
        // null. So only an absent name throws here, and optAsString on the result then gives
        // empty.
        JsonElement member = object.get(name);
        if (member == null) {
            throw new IllegalStateException("Missing member " + name);
        }
        return new JsonElementWrapper(member);
    }

    /**
     * Uses the same null test as get, so a JSON null member is present, not empty.
     */
    public Optional<JsonElementWrapper> optGet(String name) {
        JsonElement member = object.get(name);
        return member == null ? Optional.empty() : Optional.of(new JsonElementWrapper(member));
    }

    public Set<String> entryKeys() {
        return object.keySet();
    }
}
