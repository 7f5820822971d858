package tech.priralin.videogateway.common.pmt

/**
 * Reads the playback configuration (PMT) document for a content id.
 */
interface PmtService {
    suspend fun getPmtConfiguration(serviceUrl: String, mgid: String): String
}
