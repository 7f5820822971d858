/*
 * Pairs a thread with a throwable in one data value.
 */
package com.ralleria.android.neutron.modulesapi.core.exception

data class ExceptionData(

        val thread: Thread,
        val exception: Throwable
)
