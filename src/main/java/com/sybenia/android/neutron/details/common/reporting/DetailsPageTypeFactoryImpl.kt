package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.ralleria.android.neutron.modulesapi.details.DetailsPageTypeFactory
import javax.inject.Inject

/**
 * The page type is the screen part of the page name that DetailsPageNameFactoryImpl reports for
 * the same tab, without the title.
 */
class DetailsPageTypeFactoryImpl @Inject constructor() : DetailsPageTypeFactory {

    override fun create(collection: DetailsCollectionType): String = when (collection) {
        DetailsCollectionType.Editorial -> "editorial collections detail screen"
        DetailsCollectionType.Landing -> "collection landing screen"
        DetailsCollectionType.Extras -> "extras screen"
        DetailsCollectionType.Related -> "related screen"
        DetailsCollectionType.FullShow -> "events screen"
        DetailsCollectionType.Episodes -> "episodes screen"
        DetailsCollectionType.Specials -> "special screen"
    }
}
