/*
 * Records which property was absent, on which entity class, and for which id (which may be null).
 */
package com.quadafen.playplex.error.content

data class MissingProperty(val id: String?, val entity: Class<out Any>, val propertyName: String)
