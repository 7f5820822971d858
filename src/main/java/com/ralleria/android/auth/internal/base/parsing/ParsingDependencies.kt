/*
 * Builds one Moshi instance and exposes three parsing entry points derived from it: Retrofit
 * converter factories, a JSON parser factory and an entity flattener factory. As a Singleton, all
 * injection sites share these objects.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.json.MoshiEnumJsonFactory
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
internal class ParsingDependencies @Inject constructor() {

    val converterFactories: List<Converter.Factory>
    val jsonParserFactory: JsonParser.Factory
    val entityFlattenerFactory: EntityFlattener.Factory

    init {
        // Moshi consults added factories in order, so the polymorphic ContentAccessMethod and
        // UserEvent factories claim those types before the reflective KotlinJsonAdapterFactory
        // can.
        val moshi = Moshi.Builder()
            .add(ContentAccessMethodJsonAdapterFactory())
            .add(UserEventJsonAdapterFactory())
            .add(MoshiEnumJsonFactory())
            .add(SimpleDurationJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .add(MoshiInstantAdapter())
            .build()
        // Retrofit asks converter factories in list order, so RawResponse wrappers are handled
        // before the general Moshi converter sees them.
        converterFactories = listOf(
            RawResponseConverterFactory(),
            MoshiConverterFactory.create(moshi)
        )
        jsonParserFactory = MoshiJsonParser.Factory(moshi)
        entityFlattenerFactory = MoshiEntityFlattener.Factory(moshi)
    }
}
