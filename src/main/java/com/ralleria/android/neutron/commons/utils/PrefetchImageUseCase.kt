/*
 * Wraps a Glide preload of an image URL in an RxJava Single so callers can warm Glide's cache and
 * learn the outcome. Glide calls back into the request listener, which turns either a failure or a
 * ready resource into one OperationResult emitted as success.
 */
package com.ralleria.android.neutron.commons.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PrefetchImageUseCase @Inject constructor(private val context: Context) {

    /**
     * A load failure does not reach onError; subscribers inspect the OperationResult instead,
     * receiving either a GenericError or Unit.
     */
    fun execute(url: String): Single<OperationResult<Unit, GenericError>> =
        Single.create { eventEmitter ->

            val requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(loadingError: GlideException?,
                                          model: Any?,
                                          target: Target<Drawable>,
                                          isFirstResource: Boolean): Boolean {
                    Timber.d("Image pre-loading error for $url")
                    eventEmitter.onSuccess(GenericError().toOperationError())
                    // Returning true tells Glide the failure is handled here, so the target's own
                    // failure callback is not invoked.
                    return true
                }

                override fun onResourceReady(resource: Drawable,
                                             model: Any,
                                             target: Target<Drawable>,
                                             dataSource: DataSource,
                                             isFirstResource: Boolean): Boolean {
                    Timber.d("Image preloaded $url")
                    eventEmitter.onSuccess(Unit.toOperationSuccess())
                    // Returning false lets Glide deliver the resource to the preload target as
                    // usual.
                    return false
                }
            }

            Glide
                .with(context)
                .load(url)
                .listener(requestListener)
                .preload()
        }
}
