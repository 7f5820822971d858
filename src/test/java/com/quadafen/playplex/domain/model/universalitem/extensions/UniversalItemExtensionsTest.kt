/*
 * Checks the containerDetailTargetEntityEden extension: an item whose entity type is a one-off
 * special event yields "special", while a main event yields "event", so the extension tells the
 * two event subtypes apart.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import org.junit.Assert.assertEquals
import org.junit.Test

class UniversalItemExtensionsTest {

    @Test
    fun aOneOffSpecialIsAnsweredAsASpecialAndOtherEventsAsEvents() {
        assertEquals("special", UniversalItem(entityType = EntityType.Event.OneOffSpecial).containerDetailTargetEntityEden)
        assertEquals("event", UniversalItem(entityType = EntityType.Event.Main).containerDetailTargetEntityEden)
    }
}
