/*
 * Wraps a network DataFetcher so that bytes for a pinned URL are served from the persistent
 * repository when present. Otherwise they are fetched over the network, stored, and then handed to
 * Glide's callback.
 */
package com.ralleria.android.neutron.core.glide.pinned

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.InputStream

internal class PinnedDataFetcher(
    private val networkFetcher: DataFetcher<InputStream>,
    val key: PinnedUrl,
    val repository: PersistentRepository
) : DataFetcher<InputStream> {

    override fun cleanup() = networkFetcher.cleanup()
    override fun getDataSource(): DataSource = DataSource.LOCAL
    override fun cancel() = networkFetcher.cancel()
    override fun getDataClass(): Class<InputStream> = InputStream::class.java
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        // A repository hit answers at once and never starts the network fetcher.
        repository.obtain(key)?.let {
            callback.onDataReady(it)
        } ?: kotlin.run {
            networkFetcher.loadData(priority, object : DataFetcher.DataCallback<InputStream> {
                override fun onLoadFailed(e: Exception) {
                    callback.onLoadFailed(e)
                }

                override fun onDataReady(data: InputStream?) {
                    data?.let {
                        // The network stream can be read only once, so it is buffered first. One
                        // copy is saved and a fresh stream over the same bytes goes to the caller.
                        val bytes = data.readBytes()
                        repository.save(key, bytes.inputStream())
                        callback.onDataReady(bytes.inputStream())
                    }
                }
            })
        }
    }
}
