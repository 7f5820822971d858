/*
 * Wraps a File and forwards path queries, reads, writes, listing, renaming and deletion to it.
 * Factory exposes the constructors as an injectable object.
 */
package com.ralleria.android.neutron.commons.utils

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject

class FileWrapper private constructor(val file: File) {
    constructor(parent: File?, fileName: String) : this(File(parent, fileName))
    constructor(parentPath: String?, fileName: String) : this(File(parentPath, fileName))
    constructor(path: String) : this(File(path))

    /** Return the absolute path of the underneath [File] object. */
    val absolutePath: String
        get() = file.absolutePath

    val nameWithoutExtension: String
        get() = file.nameWithoutExtension

    val name: String
        get() = file.name

    val parentFile: File?
        get() = file.parentFile

    fun writeBytes(array: ByteArray) = file.writeBytes(array)

    fun writeText(text: String) = file.writeText(text)

    fun readText(): String = file.readText()

    fun deleteRecursively(): Boolean = file.deleteRecursively()

    fun mkdirs(): Boolean = file.mkdirs()

    /**
     * The name is used as a whole path, because File(name) is not joined with the current parent
     * directory.
     */
    fun renameTo(name: String): Boolean = file.renameTo(File(name))

    /**
     * File.listFiles returns null for a non-directory or on an I/O error, and that case becomes an
     * empty list.
     */
    fun listFiles(): List<FileWrapper> =
        file.listFiles()?.map(::FileWrapper) ?: emptyList()

    /**
     * Sums the lengths of regular files at any depth, including this file itself when it is not a
     * directory.
     */
    fun totalSize(): Long = file
        .walk()
        .filter(File::isFile)
        .map(File::length)
        .sum()

    fun toUriString(): String = Uri.fromFile(file).toString()

    fun outputStream(): OutputStream = FileOutputStream(file)

    class Factory @Inject constructor() {
        fun getFile(parent: File? = null, fileName: String) = FileWrapper(parent, fileName)
        fun getFile(parentPath: String? = null, fileName: String) = FileWrapper(parentPath, fileName)
        fun getFile(path: String) = FileWrapper(path)
    }
}
