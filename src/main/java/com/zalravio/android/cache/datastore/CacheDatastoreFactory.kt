/*
 * Builds a CacheDataStore for a class by pairing a JSON parser made for that class with a
 * DataStore whose serializer and scope use the injected dispatcher. create gets the parser, then
 * createInternalDataStore wires up the serializer, the scope and the file location. The file comes
 * from createInternalDataStoreFile, which receives the class and this factory.
 */
package com.zalravio.android.cache.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.zalravio.android.cache.datastore.internal.model.Cache
import com.zalravio.android.cache.datastore.internal.model.CacheSerializer
import com.ralleria.android.json.JsonParser
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CacheDatastoreFactory(
    internal val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Each call builds a new DataStore instance rather than reusing an earlier one.
     */
    fun <T : Any> create(
        jsonParserFactory: JsonParser.Factory,
        clazz: KClass<T>
    ): CacheDataStore<T> {
        return CacheDataStore(
            createInternalDataStore<T>(
                clazz = clazz,
                jsonParser = jsonParserFactory.create(clazz)
            )
        )
    }

    private fun <T : Any> createInternalDataStore(
        clazz: KClass<T>,
        jsonParser: JsonParser<T>
    ): DataStore<Cache<T>> {
        return DataStoreFactory.create(
            serializer = CacheSerializer(
                jsonParser = jsonParser,
                ioDispatcher = ioDispatcher
            ),
            scope = CoroutineScope(ioDispatcher + SupervisorJob()),
            produceFile = {
                createInternalDataStoreFile(
                    klass = clazz,
                    cacheDatastoreFactory = this
                )
            },
        )
    }
}
