package com.quadafen.android.player.content

import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Reads the fields of a Media RSS item: they sit in the item's media:group element, or in the
 * item itself when it has no group. Tag names are matched as written, prefix included.
 */
object MediaRSSXMLUtil {

    /**
     * The item's first media:group child, or the item itself when it has none.
     */
    @JvmStatic
    fun getMediaGroupElement(item: Element): Element =
        firstNamedChild(item, "media:group") ?: item

    /**
     * The trimmed text of the first child of [element] named [childName], or null.
     */
    @JvmStatic
    fun getTextFromNamedChild(element: Element?, childName: String): String? =
        element?.let { firstNamedChild(it, childName) }?.textContent?.trim()

    /**
     * The [attribute] of the first [childName] element in the item's media group; empty when
     * either is missing.
     */
    @JvmStatic
    fun getMediaGroupNodeAttrText(item: Element, childName: String, attribute: String): String =
        firstNamedChild(getMediaGroupElement(item), childName)?.getAttribute(attribute).orEmpty()

    private fun firstNamedChild(parent: Element, name: String): Element? {
        val children = parent.childNodes
        for (i in 0 until children.length) {
            val node = children.item(i)
            if (node.nodeType == Node.ELEMENT_NODE && node.nodeName == name) {
                return node as Element
            }
        }
        return null
    }
}
