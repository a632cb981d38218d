/*
 * Stores an articles database that arrives as a zip stream in the app's private files directory.
 * The stream is first written to a temporary zip, then its first entry is renamed and extracted as
 * the database file, and finally the zip is deleted.
 */
package com.evrovia.scantouch.files

import android.content.Context
import com.evrovia.scantouch.utils.copyInputStreamToFile
import java.io.File
import java.io.InputStream
import net.lingala.zip4j.ZipFile

class FilesManager(private val context: Context) {

  companion object {
    private const val FILENAME_ARTICLES_ZIP = "articles.zip"
    private const val FILENAME_ARTICLES_DATABASE = "articles.db"
  }

  private val articlesZipFile: File
    get() {
      val dir = articlesDirectory
      return File("$dir${File.separator}$FILENAME_ARTICLES_ZIP")
    }

  val articlesDatabaseFile: File
    get() {
      val dir = articlesDirectory
      return File("$dir${File.separator}$FILENAME_ARTICLES_DATABASE")
    }

  private val articlesDirectory: File
    get() = context.filesDir

  fun saveArticlesDatabase(stream: InputStream) {
    val zipFile = articlesZipFile
    zipFile.copyInputStreamToFile(stream)

    val zip = ZipFile(zipFile)
    val headers = zip.fileHeaders

    // The old database is removed before the entry check, so an empty zip leaves no database file
    // at all.
    deleteArticlesDatabaseFile()
    if (headers.isNotEmpty()) {
      val header = headers[0]
      // Renaming the entry inside the zip makes extraction write it under the database file name.
      zip.renameFile(header, FILENAME_ARTICLES_DATABASE)
      zip.extractFile(header, articlesDirectory.absolutePath)
    }

    zipFile.delete()
  }

  private fun deleteArticlesDatabaseFile() {
    val databaseFile = articlesDatabaseFile
    if (databaseFile.exists()) {
      databaseFile.delete()
    }
  }
}
