package com.zalravio.android.cache.datastore.internal.model

import androidx.datastore.core.Serializer
import com.ralleria.android.json.JsonParser
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Serializer Implementation for the [DataStore]
 * that saves the cached data as a [String]
 *
 * @param jsonParser: A [JsonParser] instance used to parse the object's data
 * from and to a [String] value
 * @param ioDispatcher: The dispatcher the serialized data is written on
 * @param stringReader: A helper that reads strings from [InputStream]
 */
internal class CacheSerializer<T : Any>(
    private val jsonParser: JsonParser<T>,
    private val ioDispatcher: CoroutineDispatcher,
    private val stringReader: StringReader = StringReader { it.readBytes().decodeToString() }
) : Serializer<Cache<T>> {

    // The default value will be shown when the cache is empty
    override val defaultValue: Cache<T> = Cache.Empty

    // Read from cache: Read string from input stream and parse it using json parser.
    // An empty string results in Empty
    override suspend fun readFrom(input: InputStream): Cache<T> {
        // The reader is a constructor parameter, so byte decoding can be replaced without touching
        // the parsing.
        val cacheString = stringReader.read(input)
        // Empty is written as zero bytes, so an empty string is the only input that reads back as
        // Empty.
        return if (cacheString.isEmpty()) {
            Cache.Empty
        } else {
            // A parse failure from the JSON parser is not caught here and leaves readFrom as an
            // exception.
            Cache.Data(jsonParser.fromJson(cacheString))
        }
    }

    // Write to cache. Retrieve string using json parser and save in output stream
    override suspend fun writeTo(t: Cache<T>, output: OutputStream) {
        // Empty writes an empty string, so the next readFrom turns it back into Empty.
        val data = if (t is Cache.Data) {
            jsonParser.toJson(t.dataValue)
        } else {
            ""
        }
        // Only the byte write moves to the IO dispatcher; toJson above runs in the caller's
        // context.
        withContext(ioDispatcher) {
            output.write(data.encodeToByteArray())
        }
    }
}
