/*
 * Enumerates the flavors, each with a lower-camel flavorName string; the constants act as the keys
 * of the flavorUiResources map.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources

enum class Flavor(val flavorName: String) {
    BET_PLUS("betPlus"),
    BET_US("betUs"),
    CC_US("ccUs"),
    MTV_US("mtvUs"),
    MY5("my5"),
    NICK_JR_US("nickJrUs"),
    NICK_US("nickUs"),
    PARAMOUNT_US("paramountUs"),
    SMITHSONIAN_US("smithsonianUs"),
    VH1_US("vh1Us")
}
