package com.quadafen.android.bento.core.event;

/**
 * The kinds of event that plugins subscribe to.
 */
public enum EventType {
    EVENT_APP,
    EVENT_CONFIG_UPDATE,
    EVENT_LIFE_CYCLE,
    EVENT_LOCAL,
    EVENT_VIDEO,
    EVENT_AD
}
