package com.ralleria.android.neutron.modulesapi.exceptions

/**
 * Marks the activities that show an error, so they are never taken for the screen it came from.
 */
interface IExceptionActivity
