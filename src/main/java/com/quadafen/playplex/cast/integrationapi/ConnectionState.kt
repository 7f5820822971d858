package com.quadafen.playplex.cast.integrationapi

/**
 * Whether the app is casting, as the connection reports tell it.
 */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED
}
