package com.ralleria.android.neutron.modulesapi.details

interface DetailsPageTypeFactory {
    /**
     * The reported page type of a details tab.
     */
    fun create(collection: DetailsCollectionType): String
}
