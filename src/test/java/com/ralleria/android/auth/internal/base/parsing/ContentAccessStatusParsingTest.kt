/*
 * Parses a fixed access-status JSON with three access methods through the parser from
 * ParsingDependencies. The first test checks that each method's "type" picks its subclass and that
 * getCobranding and getOnHold answer for every subclass. The second checks the group lookups on
 * the parsed status.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.SubscriptionStatus
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.auth.api.accessstatus.model.getOnHold
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The access status the back end sends: the "type" of each access method picks its class, and the
 * status answers which method gives access to a resource group.
 */
class ContentAccessStatusParsingTest {

    private val parser = ParsingDependencies().jsonParserFactory.create(ContentAccessStatus::class)

    /**
     * Three methods: social for "free"; in-app purchase for "premium" and on hold; mvpd for
     * "premium" with cobranding. Two methods cover "premium" so that their order decides.
     */
    private val json = """
        {
          "deviceId": "device-1",
          "subscriptionStatus": "onHold",
          "messages": [],
          "accessMethodsInUse": [
            {"type": "social", "id": "a1", "providerCode": "ape", "authorizedResourceGroups": ["free"],
             "droppable": true, "createdAt": "2021-01-01T00:00:00Z", "providerUserId": "u1"},
            {"type": "inAppPurchase", "id": "a2", "providerCode": "googlePlay",
             "authorizedResourceGroups": ["premium"], "droppable": false, "createdAt": "2021-01-02T00:00:00Z",
             "providerUserId": "u1", "productId": "monthly", "onHold": true, "paymentStatus": "onHold"},
            {"type": "mvpd", "id": "a3", "providerCode": "cable", "authorizedResourceGroups": ["premium"],
             "droppable": true, "createdAt": "2021-01-03T00:00:00Z", "providerUserId": "u2",
             "cobranding": {"name": "Cable Co", "logoUrl": "http://localhost/logo.png"}}
          ]
        }
    """

    @Test
    fun accessMethodsAreReadAsTheirTypes() {
        val status = parser.fromJson(Buffer().writeUtf8(json))

        assertEquals(SubscriptionStatus.ON_HOLD, status.subscriptionStatus)
        // Destructuring relies on the parsed list keeping the order of the JSON array.
        val (social, purchase, mvpd) = status.accessMethodsInUse
        assertTrue(social is ContentAccessMethod.Social)
        // A method without a cobranding object gives null.
        assertNull(social.getCobranding())
        assertTrue(purchase.getOnHold())
        assertEquals("monthly", (purchase as ContentAccessMethod.InAppPurchase).productId)
        assertEquals("Cable Co", mvpd.getCobranding()?.name)
        // The mvpd entry has no onHold field and reads as not on hold.
        assertFalse(mvpd.getOnHold())
    }

    @Test
    fun firstMethodThatAuthorizesTheGroupWins() {
        val status = parser.fromJson(Buffer().writeUtf8(json))

        assertTrue(status.isLoggedInWithRalleriaAccount())
        assertTrue(status.authorized("premium"))
        // No method lists "kids", so it is not authorized.
        assertFalse(status.authorized("kids"))
        // Both a2 and a3 authorize "premium"; a2 is returned because it comes first in the list.
        assertEquals("a2", status.findMethodThatGivesAccessTo("premium")?.id)
    }
}
