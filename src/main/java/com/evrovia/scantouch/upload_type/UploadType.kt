/*
 * Maps upload-type identifier strings to enum constants, falling back to EXCLUSIVE for a null or
 * unknown identifier.
 */
package com.evrovia.scantouch.upload_type

enum class UploadType(val identifier: String) {

    ALL("all"),
    EXCLUSIVE("exclusive");

    companion object {

        private val map: Map<String, UploadType> = values().associateBy {
            it.identifier
        }

        fun getByIdentifier(type: String?): UploadType {
            return map[type ?: ""] ?: EXCLUSIVE
        }
    }
}
