package com.ralleria.android.neutron.modulesapi.exceptions

/**
 * A legacy deep link carried no content id to resolve.
 */
class MissingLegacyContentIdMissing(message: String) : Exception(message)
