package com.ralleria.android.neutron.eden.events

/**
 * Sent at a steady interval while the app is in use; the event carries no payload.
 */
class AppHeartbeatEvent : EdenEvent(EventType.APP_HEARTBEAT)
