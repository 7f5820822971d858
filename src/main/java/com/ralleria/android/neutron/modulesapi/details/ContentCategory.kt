/*
 * Categories of content; VIDEOS is the one value Page.toContentCategory never returns.
 */
package com.ralleria.android.neutron.modulesapi.details

enum class ContentCategory {

    VIDEOS,
    RELATED,
    EXTRAS,

    EPISODES,

    FULL_SHOW
}
