/*
 * Passes the request URL and headers to an HttpClientiOS, which answers through a callback object.
 */
package tech.priralin.videogateway.common.service

class GenericService internal constructor(
    private val httpClient: HttpClientiOS
) : Service {

    override fun execute(request: ClientRequest, onError: (Throwable) -> Unit) {
      httpClient.request(request.url, headers = request.headers , object : HttpClientCallbackiOS {
          override fun onResult(result: String) {
              // The result string is not read, and onError is called only if this print throws.
              try {
                  println("Success")
              } catch (e: Throwable) {
                  onError(e)
              }
          }
      })
    }
}
