package com.quadafen.player;

import com.quadafen.functional.Optional;

/**
 * A small key-value store of strings that outlives the process.
 */
public interface DataStore {
    void putValue(String key, String value);

    Optional<String> getValue(String key);
}
