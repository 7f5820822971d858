/*
 * Clears all watch-next programs or lists their ids as strings.
 */
package com.ralleria.android.neutron.modulesapi.channel

interface WatchNextProgramRepository {

    fun deleteAll()
    fun fetchAllIds(): List<String>

}
