/*
 * Collection kinds that DetailsPageMapper and DetailsPageNameFactory accept to pick a page.
 */
package com.ralleria.android.neutron.modulesapi.details

enum class DetailsCollectionType {
    Editorial,
    Landing,
    Extras,
    Related,
    FullShow,
    Episodes,
    Specials
}
