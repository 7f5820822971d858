/*
 * A concrete PlutoHandler that adds nothing and passes its content item and event handler straight
 * to the parent.
 */
package com.melvezo.pluto

class PlutoHandlerImpl(contentItem: PlutoContentItem, eventHandler: ContentEventHandler) : PlutoHandler(contentItem, eventHandler)
