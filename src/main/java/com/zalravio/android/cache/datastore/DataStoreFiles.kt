package com.zalravio.android.cache.datastore

import java.io.File
import kotlin.reflect.KClass

/**
 * The file that holds the cache of [klass]: one per class, in the app's datastore folder.
 */
internal fun <T : Any> createInternalDataStoreFile(
    klass: KClass<T>,
    cacheDatastoreFactory: CacheDatastoreFactory
): File = File(cacheDatastoreFactory.context.filesDir, "datastore/${klass.java.name}.cache")
