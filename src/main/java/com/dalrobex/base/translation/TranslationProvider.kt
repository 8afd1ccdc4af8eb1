package com.dalrobex.base.translation

/**
 * Interface of proxy provide the tridion values based on a Tridion key.
 */
interface TranslationProvider {

    /**
     * Gets the raw value of the Tridion key, with no formatting or substitution
     *
     * @return translated value based on the passed in Tridion key
     */
    fun getValueForTridionKey(tridionKey: String?): String

    /**
     * Gets the formatted value of a string with an unknown value (this value cannot be translated)
     * NOTE: If used to format a list, the input string must have the count of the parameters equal to the values
     * being passed in, i.e {0}{1}{2}
     *
     * @param value The value to format
     * @param valuesToReplace The values to replace in the string
     * @return formatted value
     */
    fun getFormattedValue(value: String, vararg valuesToReplace: String?): String

    /**
     * Gets the formatted value of a string based on the Tridion key. If you know your value does not need to be translated,
     * use getFormattedValue(value, *valuesToReplace)
     * NOTE: If used to format a list, the input string must have the count of the parameters equal to the values
     * being passed in, i.e {0}{1}{2}
     *
     * @param tridionKey Key of the value that needs to be formatted
     * @param valuesToReplace The values to replace in the string
     * @return formatted value
     */
    fun getFormattedValueForTridionKey(tridionKey: String, vararg valuesToReplace: String?): String

    /**
     * Gets a list of strings with the unformatted value
     * ie:
     * [0] key
     * [1] message
     * [2] message translation
     *
     * @param value Message needing to be translated
     * @return Array of information as defined above
     */
    fun getFormatsForValue(value: String): List<String>

    /**
     * Retrieves the English value of the Tridion key.
     *
     * @param tridionKey Key of the value to find
     * @return English translation of value
     */
    fun getEnglishValueForTridionKey(tridionKey: String): String?

    /**
     * Checks whether the Tridion key exists within the cached file
     * @param tridionKey Key of the value to find
     * @return boolean
     */
    fun containsKey(tridionKey: String): Boolean

    /**
     * Gets the bundled languages
     *
     * @return bundled languages
     */
    val bundledLanguages: Array<String>

    /**
     * Invalidate the cached [JsonTranslationDictionary],
     *
     *
     * if you invoke this, the only the next call to the load method will reload the file from the disc.
     * This is only intended to be used when switching language
     */
    fun invalidateMemoryCache()

    /**
     * TRIDION_LANGUAGE is a key pattern, not a key. Formatting it with a locale in place of {0}
     * builds the real key: "en" gives "common.locale.en". The number of placeholders must match
     * the values passed, as getFormattedValue requires. IBE_TITLE_CHOOSE_TITLE is a plain value
     * without the dotted key style.
     */
    companion object {
        // Tridion key pattern for a locale
        const val TRIDION_LANGUAGE = "common.locale.{0}"
        // Choose-title value used by the IBE module
        const val IBE_TITLE_CHOOSE_TITLE = "Choose"

        /**
         * Translates nothing: every key reads as itself and formats keep their placeholders, e.g.
         * for composable previews, which have no translation store.
         */
        val NO_OP: TranslationProvider = object : TranslationProvider {
            override fun getValueForTridionKey(tridionKey: String?): String = tridionKey.orEmpty()
            override fun getFormattedValue(value: String, vararg valuesToReplace: String?): String = value
            override fun getFormattedValueForTridionKey(tridionKey: String, vararg valuesToReplace: String?): String = tridionKey
            override fun getFormatsForValue(value: String): List<String> = emptyList()
            override fun getEnglishValueForTridionKey(tridionKey: String): String? = null
            override fun containsKey(tridionKey: String): Boolean = false
            override val bundledLanguages: Array<String> = emptyArray()
            override fun invalidateMemoryCache() = Unit
        }
    }
}
