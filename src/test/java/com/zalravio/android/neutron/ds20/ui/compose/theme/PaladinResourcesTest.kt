/*
 * Checks that looking up UI resources by flavor name returns, by identity, the very resources
 * object stored for that flavor. A name that matches no flavor must return the DEFAULT object.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme

import com.zalravio.android.neutron.ds20.ui.compose.resources.Flavor
import com.zalravio.android.neutron.ds20.ui.compose.resources.flavorUiResources
import org.junit.Assert.assertSame
import org.junit.Test

class PaladinResourcesTest {

    @Test
    fun aFlavorNameSelectsThatFlavorsResources() {
        assertSame(flavorUiResources.getValue(Flavor.NICK_JR_US), PaladinResources.getPaladinUiResources("nickJrUs"))
    }

    @Test
    fun anUnknownFlavorNameFallsBackToTheDefault() {
        assertSame(PaladinResources.DEFAULT, PaladinResources.getPaladinUiResources("someOtherApp"))
    }
}
