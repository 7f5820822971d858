/*
 * Stores the last content id and the time it was stored as two string values in a data store, and
 * reads them back as an MGID and a long. setPreviousItem writes both keys together. Each getter
 * reads its own key and is empty when that key holds nothing.
 */
package com.quadafen.android.player.context;

import com.quadafen.android.player.model.MGID;
import com.quadafen.functional.Optional;
import com.quadafen.player.DataStore;
import com.quadafen.util.JavaTimeSource;

/**
 * Remembers the content the player played last and when, across app restarts.
 */
public class PreviousItemStorage {
    private static final String PREVIOUS_ITEM_KEY = "previousItem";
    private static final String PREVIOUS_ITEM_TIME_KEY = "previousItemTime";

    private final DataStore dataStore;
    private final JavaTimeSource timeSource;

    public PreviousItemStorage(DataStore dataStore, JavaTimeSource timeSource) {
        this.dataStore = dataStore;
        this.timeSource = timeSource;
    }

    public void setPreviousItem(MGID mgid) {
        dataStore.putValue(PREVIOUS_ITEM_KEY, mgid.asString());
        // The time is written as a decimal string so that getPreviousItemTime can parse it back
        // with Long.parseLong.
        dataStore.putValue(PREVIOUS_ITEM_TIME_KEY, String.valueOf(timeSource.getJavaTime()));
    }

    public Optional<MGID> getPreviousItem() {
        return dataStore.getValue(PREVIOUS_ITEM_KEY).transform(MGID::make);
    }

    /** When the previous item was stored, in milliseconds since the epoch. */
    public Optional<Long> getPreviousItemTime() {
        return dataStore.getValue(PREVIOUS_ITEM_TIME_KEY).transform(Long::parseLong);
    }
}
