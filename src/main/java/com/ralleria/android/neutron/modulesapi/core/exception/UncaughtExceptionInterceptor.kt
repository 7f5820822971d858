/*
 * Declares one hook that takes an ExceptionData and returns an ExceptionData or null.
 */
package com.ralleria.android.neutron.modulesapi.core.exception

interface UncaughtExceptionInterceptor {

    fun intercept(data: ExceptionData): ExceptionData?
}
