/*
 * Glide URL loader that picks one of two OkHttp call factories per request: when the
 * HAS_ERROR_DRAWABLE option is true the short-timeout client fetches the stream, otherwise the
 * long-timeout one does, each wrapped in an OkHttpStreamFetcher.
 */
package com.ralleria.android.neutron.core.glide

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.sybenia.shared.android.glide.integrationapi.HAS_ERROR_DRAWABLE
import java.io.InputStream
import okhttp3.Call

class NeutronGlideOkHttpLoader(
    private val shortTimeoutClient: Call.Factory,
    private val longTimeoutClient: Call.Factory
) : OkHttpUrlLoader(shortTimeoutClient) {

    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {

        // An unset option reads as null, which is not equal to true, so requests without it use
        // the long-timeout client.
        val client = if (options.get(HAS_ERROR_DRAWABLE) == true) shortTimeoutClient else longTimeoutClient
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))
    }
}
