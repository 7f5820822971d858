/*
 * Models a tree of assets: manifest files at the root, directories with their contents, and plain
 * files, each knowing its parent path segments. walk yields an entry and, for a directory,
 * everything below it in pre-order.
 */
package com.ralleria.android.neutron.commons.assets

/**
 * Separates the segments of an asset path.
 */
const val DIR_SEPARATOR = "/"

sealed class Entry(val path: List<String>, val name: String) {

    /**
     * Joins parent segments and name, e.g. path [a, b] and name c give a/b/c; a ManifestFile gives
     * just its name.
     */
    val fullPath: String
        get() = (path + name).joinToString(DIR_SEPARATOR)

    open fun walk(): Sequence<Entry> = sequenceOf(this)

    class ManifestFile(name: String) : Entry(emptyList(), name) {
        override fun toString() = "ManifestFile [$name]"
    }

    class Directory(path: List<String>, name: String, contents: Sequence<Entry>) : Entry(path, name) {
        val contents: List<Entry>

        init {
            // The sequence is read once here, so contents can be iterated again and again.
            this.contents = contents.toList()
        }

        override fun walk(): Sequence<Entry> {
            return sequenceOf(this) + contents.asSequence().map { it.walk() }.flatten()
        }

        override fun toString() = "Directory [$name]"
    }

    class File(path: List<String>, name: String) : Entry(path, name) {
        override fun toString() = "File [$name]"
    }
}
