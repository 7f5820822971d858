package com.ralleria.android.neutron.modulesapi.agegate

interface AgeGateResultReceiver {

    /**
     * Is year valid based on age gate and current date
     */
    fun isYearValid(year: Int): Boolean

    /**
     * Submit year to age gate service to evaluate birth date
     *
     * @param [year] - Four-digit year of client's birth date
     */
    suspend fun onSubmit(year: Int, ageGateEvent: (AgeGateResultEvent) -> Unit)
}
