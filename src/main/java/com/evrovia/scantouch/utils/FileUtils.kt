/*
 * Copies a stream into a file, overwriting its contents, and closes both streams afterwards.
 */
package com.evrovia.scantouch.utils

import java.io.File
import java.io.InputStream

fun File.copyInputStreamToFile(inputStream: InputStream) {
    inputStream.use { input ->
        this.outputStream().use { fileOut ->
            input.copyTo(fileOut)
        }
    }
}
