/*
 * Writes an error-level Timber log naming the missing property, its entity class and the id.
 */
package com.quadafen.playplex.error.content

import timber.log.Timber

fun MissingProperty.log() {
    Timber.e("Property [$propertyName] is missing in [${entity.simpleName}] class / $id")
}
