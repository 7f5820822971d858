package com.ralleria.android.neutron.modulesapi.exceptions

/**
 * A request needed a content mgid and got a blank one.
 */
class MgidMissingException(message: String) : Exception(message)
