package com.quadafen.android.bento.core.event;

import com.quadafen.android.bento.core.event.action.ActionType;
import com.quadafen.android.bento.core.report.Report;

/**
 * One thing that happened, with the action it asks for and the report it carries.
 */
public class Event {

    private final EventType type;
    private final ActionType actionType;
    private final Report report;

    public Event(EventType type, ActionType actionType, Report report) {
        this.type = type;
        this.actionType = actionType;
        this.report = report;
    }

    public EventType getType() {
        return type;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public Report getReport() {
        return report;
    }
}
