package com.ralleria.android.neutron.modulesapi.exceptions

/**
 * The device has no support for the TV launcher's channels.
 */
class ChannelsNotSupportedException : Exception("Channels are not supported on this device")
