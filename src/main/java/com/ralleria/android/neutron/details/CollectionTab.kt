/*
 * Lists collection tabs, each pairing a drawable resource ID for its icon with a string resource
 * ID for its title.
 */
package com.ralleria.android.neutron.details

enum class CollectionTab(
    val iconResourceId: Int,
    val title: Int
) {
    Episodes(R.drawable.collection_tab_episodes_icon, R.string.collection_tab_episodes_title),
    Extras(R.drawable.collection_tab_extras_icon, R.string.collection_tab_extras_title),
    Related(R.drawable.collection_tab_related_icon, R.string.collection_tab_related_title),
    /**
     * FullShow reuses the Episodes icon but has its own title string.
     */
    FullShow(R.drawable.collection_tab_episodes_icon, R.string.collection_tab_full_show_title)
}
