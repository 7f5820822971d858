package com.ralleria.android.neutron.core.reporting.heartbeat

/**
 * App heartbeats carry no content of their own.
 */
object AppHeartbeatData
