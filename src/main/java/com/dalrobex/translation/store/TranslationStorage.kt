/*
 * Writes a map of translations as a resources XML file under the app's private files directory,
 * one folder per language, and can delete them all. store creates the root and language folders,
 * replaces any existing file, turns keys into resource-style names and escapes values before
 * serializing them as string elements. Arabic is stored a second time under the rtl folder.
 */
package com.dalrobex.translation.store

import android.content.Context
import android.util.Xml

import java.io.File
import java.io.FileWriter
import java.util.Locale

class TranslationStorage(private val context: Context) {
    fun store(translations: Map<String, String>, locale: String) {
        val rootDir = File(context.filesDir, TRANSLATION_FOLDER_NAME)
        if (!rootDir.exists()) {
            // mkdir creates only one level, so the root has to exist before the language folder
            // below can be made.
            rootDir.mkdir()
        }


        // An unrecognized locale throws here, after the root folder exists but before any file is
        // written.
        val translationFolderName = Language.getClassName(locale)
        val translationDir = File(context.filesDir, "$TRANSLATION_FOLDER_NAME/$translationFolderName")
        if (!translationDir.exists()) {
            translationDir.mkdir()
        }

        val translationsFile = File(context.filesDir, "$TRANSLATION_FOLDER_NAME/$translationFolderName/$TRANSLATION_FILE_NAME")
        if (translationsFile.exists()) {
            translationsFile.delete()
        }
        translationsFile.createNewFile()

        val serializer = Xml.newSerializer()
        FileWriter(translationsFile).use { writer ->
            serializer.setOutput(writer)
            serializer.startDocument(ENCODING, true)
            serializer.startTag(null, XML_TAG_RESOURCES)

            // Different keys can collapse to one name, e.g. "a b" and "a-b" both become "a_b", and
            // the one seen later in the map's iteration wins; the HashMap also leaves the element
            // order in the file unspecified.
            val normalizedTranslations = HashMap<String, String>()
            translations.keys.forEach{ key ->
                normalizedTranslations[normalizeName(key)] = normalizeValue(translations.getValue(key))
            }

            normalizedTranslations.entries.forEach { entry ->
                serializer.startTag(null, XML_TAG_STRING)
                serializer.attribute(null, XML_ATTRIBUTE_NAME, entry.key)

                serializer.text(entry.value)
                serializer.endTag(null, XML_TAG_STRING)
            }

            serializer.endTag(null, XML_TAG_RESOURCES)
            serializer.endDocument()
            serializer.flush()
        }

        // The recursion stops after one level because the rtl code is not the Arabic code.
        if (locale == Language.ARABIC.languageCode) {
            store(translations, Language.RTL.languageCode)
        }
    }

    fun clearAll() {
        File(context.filesDir, TRANSLATION_FOLDER_NAME).deleteRecursively()
    }

    private fun normalizeName(name: String): String {
        val normalizedName = name.replace(" ", "_")
            .replace("(", "_")
            .replace(")", "")
            .replace("/", "_")
            .replace("-", "_")
            .replace("&", "_")
            .replace("{", "_")
            .replace("}", "_")
            .replace("+", "_")
            .replace(":", "_")
            .replace(".", "_")
            .lowercase(Locale.getDefault())

        // A leading digit gets an underscore in front, so "1st" becomes "_1st"; an empty key
        // throws here because index 0 does not exist.
        return if (normalizedName[0].isDigit()) "_$normalizedName" else normalizedName
    }

    private fun normalizeValue(value: String): String {
        // Android string resources need apostrophes and double quotes escaped with a backslash.
        return value.replace("'", "\\'")
            .replace("\"", "\\\"")
    }

    companion object {
        private const val TRANSLATION_FOLDER_NAME = "translations"
        private const val TRANSLATION_FILE_NAME = "translations.xml"
        private const val ENCODING = "UTF-8"
        private const val XML_TAG_RESOURCES = "resources"
        private const val XML_TAG_STRING = "string"
        private const val XML_ATTRIBUTE_NAME = "name"
    }
}
