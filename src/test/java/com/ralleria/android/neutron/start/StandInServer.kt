package com.ralleria.android.neutron.start

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Starts the server stand-ins (stubs/server) on this machine for the tests that need them, unless they already run. */
object StandInServer {
    const val PORT = 8092
    private var process: Process? = null

    @Synchronized
    fun ensureStarted() {
        if (answers()) return
        val script = File("stubs/server/server.py").absoluteFile
        val log = File("target/stand-in-server.log").absoluteFile.also { it.parentFile.mkdirs() }
        process = ProcessBuilder("python3", script.path, "--port", "$PORT", "--quiet")
            .redirectErrorStream(true)
            .redirectOutput(log)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        val end = System.currentTimeMillis() + 15_000
        while (!answers()) {
            check(System.currentTimeMillis() < end) { "server stand-ins did not start: see target/stand-in-server.log" }
            Thread.sleep(100)
        }
    }

    /**
     * What the stand-ins' [collector] has kept (GET /_stub/collected) since [sinceMillis]: one entry a request, with
     * its path and body.
     */
    fun collected(collector: String, sinceMillis: Long): List<JSONObject> {
        val kept = JSONObject(URL("http://localhost:$PORT/_stub/collected?collector=$collector").readText())
            .optJSONArray(collector) ?: JSONArray()
        return (0 until kept.length()).map { kept.getJSONObject(it) }.filter { it.getDouble("time") * 1000 >= sinceMillis }
    }

    private fun answers(): Boolean = try {
        (URL("http://localhost:$PORT/api/country").openConnection() as HttpURLConnection).run {
            connectTimeout = 300
            readTimeout = 1_000
            responseCode == 200
        }
    } catch (e: java.io.IOException) {
        false
    }
}
