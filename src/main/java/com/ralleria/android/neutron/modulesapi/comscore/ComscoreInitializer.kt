/*
 * Declares the single no-argument call that initializes Comscore.
 */
package com.ralleria.android.neutron.modulesapi.comscore

interface ComscoreInitializer {
    fun init()
}
