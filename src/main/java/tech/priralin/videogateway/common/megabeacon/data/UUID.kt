/*
 * Produces random version 4 UUID strings through a static-style helper.
 */
package tech.priralin.videogateway.common.megabeacon.data

class UUID {
    companion object {
        fun generateUUID(): String {
            // Fully qualified because this class's own name hides java.util.UUID here.
            return java.util.UUID.randomUUID().toString()
        }
    }
}
