package com.quadafen.android.bento.core.report;

/**
 * Carries any object, for example a loaded config, inside an event.
 */
public class DataReport extends Report {

    private final Object data;

    public DataReport(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
