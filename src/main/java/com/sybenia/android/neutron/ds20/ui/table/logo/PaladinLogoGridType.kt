package com.sybenia.android.neutron.ds20.ui.table.logo

/**
 * An enum containing the different cell types of the Logo Grid.
 */
enum class PaladinLogoGridType {
    /**
     * Declaration order is the logoGridAspectType value. Reordering changes what XML selects.
     */
    UI01,

    UI02,

    IMG,
}
