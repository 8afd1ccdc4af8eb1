/*
 * Reads and writes the resource_bundles table, whose rows are keyed by the language and key pair.
 * Queries and writes share one lazily opened writable database. getAll reads a language's rows
 * positionally, and upsertAll writes a batch inside a single transaction.
 */
package com.dalrobex.storagelayer.database.tridion

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper

class TranslationDao(private val tridionDBHelper: TridionDBHelper) {
  private val database: SQLiteDatabase by lazy {
    tridionDBHelper.writableDatabase
  }

  fun getAll(language: String): List<TranslationEntry> {
    val returnValue = mutableListOf<TranslationEntry>()
    // Columns are projected in the order language, key, value, which cursorToEntity relies on.
    val cursor = database.query(TABLE_RESOURCE_BUNDLE, arrayOf(
        COLUMN_LANGUAGE, COLUMN_KEY, COLUMN_VALUE),
        "$COLUMN_LANGUAGE = ?", arrayOf(language), null, null, null)

    // use closes the cursor even if mapping throws; an empty result gives an empty list.
    cursor.use {
      if (cursor.moveToFirst()) {
        do {
          returnValue.add(cursorToEntity(cursor))
        } while (cursor.moveToNext())
      }
    }

    return returnValue
  }

  fun upsertAll(list: List<TranslationEntry>) {
    // If any write throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
    // batch back.
    database.beginTransaction()
    try {
      for (entity in list) {
        val content = ContentValues()
        content.put(COLUMN_LANGUAGE, entity.language)
        content.put(COLUMN_KEY, entity.key)
        content.put(COLUMN_VALUE, entity.value)
        // An update that matches zero rows means the language and key pair is new, so it is
        // inserted; the composite primary key keeps at most one row per pair.
        val upadtes = database.update(TABLE_RESOURCE_BUNDLE, content, "$COLUMN_LANGUAGE = ? AND $COLUMN_KEY = " +
            "?", arrayOf(entity.language, entity.key))

        if (upadtes == 0) {
          createAndInsertEntity(content)
        }
      }
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  fun hasLocale(locale: String): Boolean {
    // LIMIT 1 means count is either 0 or 1, which is enough to test existence.
    database.rawQuery("SELECT $COLUMN_LANGUAGE FROM $TABLE_RESOURCE_BUNDLE WHERE $COLUMN_LANGUAGE = ? LIMIT 1", arrayOf(locale)).use { cursor ->
      return cursor.count > 0
    }
  }

  @Synchronized
  private fun createAndInsertEntity(contentValues: ContentValues) {
    database.insert(TABLE_RESOURCE_BUNDLE, null, contentValues)
  }

  private fun cursorToEntity(cursor: Cursor): TranslationEntry {
    // Indexes 0, 1 and 2 match the query's projection order and the CURSOR_ constants below.
    val id1 = cursor.getString(0)
    val id2 = cursor.getString(1)
    val value = cursor.getString(2)
    return TranslationEntry(id1, id2, value)
  }

  companion object {
    const val TABLE_RESOURCE_BUNDLE = "resource_bundles"
    const val COLUMN_LANGUAGE = "language"
    const val COLUMN_KEY = "key"
    const val COLUMN_VALUE = "value"
    const val CREATE_TABLE_RESOURCE_BUNDLE = "create table resource_bundles ($COLUMN_LANGUAGE, $COLUMN_KEY, $COLUMN_VALUE," +
        " PRIMARY KEY($COLUMN_LANGUAGE, $COLUMN_KEY) );"
    const val CURSOR_LANGUAGE_INDEX = 0
    const val CURSOR_KEY_INDEX = 1
    const val CURSOR_VALUE_INDEX = 2
  }

}
