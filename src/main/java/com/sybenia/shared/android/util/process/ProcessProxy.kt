package com.sybenia.shared.android.util.process

import android.os.Process

/**
 * The current process, behind an interface that tests can replace.
 */
interface ProcessProxy {
    fun myPid(): Int
}

object ProcessProxyImpl : ProcessProxy {
    override fun myPid(): Int = Process.myPid()
}
