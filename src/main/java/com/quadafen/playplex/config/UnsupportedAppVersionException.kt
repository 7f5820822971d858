package com.quadafen.playplex.config

/**
 * The app can't talk to its backend any more (for example its certificate pins fail), so the user
 * has to update it.
 */
class UnsupportedAppVersionException(message: String) : Exception(message)
