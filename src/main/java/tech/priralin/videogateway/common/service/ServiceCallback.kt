/*
 * Receives a service call's typed response or the error raised while getting it.
 */
package tech.priralin.videogateway.common.service

public interface ServiceCallback<T> {

    fun onError(throwable: Throwable)

    fun onSuccess(response: T)

}
