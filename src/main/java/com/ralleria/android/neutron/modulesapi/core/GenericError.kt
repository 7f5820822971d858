package com.ralleria.android.neutron.modulesapi.core

/**
 * The error type of the app's use cases; subclasses tell the failures apart.
 */
open class GenericError
