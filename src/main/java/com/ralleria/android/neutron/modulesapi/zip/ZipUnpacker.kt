/*
 * Declares one operation: unpacking an archive path into an optional destination folder.
 */
package com.ralleria.android.neutron.modulesapi.zip

interface ZipUnpacker {
    fun unpackToFolder(archivePath: String, destinationPath: String? = null)
}
