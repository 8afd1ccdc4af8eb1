/*
 * Translates Tridion keys through the content repository and fills placeholders in the translated
 * strings. getFormattedValue first replaces {0}, {1} and so on by index. It then hands each value
 * whose index had no placeholder to replaceValues, which fills the remaining brace tokens in
 * order.
 */
package com.dalrobex.translation

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse
import com.dalrobex.storage.ISimpleStorage
import com.dalrobex.storagelayer.database.tridion.ContentRepository
import java.util.Locale
import java.util.regex.Pattern
import org.apache.commons.lang3.StringUtils

class RoomTranslationProviderImpl(
    override val bundledLanguages: Array<String>,
    private val resourceBundleSimpleStorage: ISimpleStorage<ResourceBundleResponse>,
    private val repository: ContentRepository
) : TranslationProvider {

    private var resourceBundleResponseEnglish: ResourceBundleResponse? = null
    private var resourceBundleResponse: ResourceBundleResponse? = null

    companion object {
        private const val DEFAULT_FORMATTED_VALUE = "-"
        private const val REGEX_VALUE_FORMAT = "\\{\\w*\\}"
    }

    /**
     * A key counts as present only when its translation is neither the key itself nor blank.
     */
    override fun containsKey(tridionKey: String): Boolean {
        return repository.translate(tridionKey) != tridionKey && !repository.translate(
            tridionKey
        ).isBlank()
    }

    override fun getValueForTridionKey(tridionKey: String?): String {
        return repository.translate(tridionKey)
    }

    override fun getFormattedValue(value: String, vararg valuesToReplace: String?): String {
        var formattedValue: String = value
        // An empty value, or a call with no arguments, returns the value unchanged.
        if (StringUtils.isEmpty(value)) {
            return value
        }
        if (valuesToReplace.isEmpty()) {
            return value
        }
        // If any argument is null or empty, the whole result becomes "-" rather than a partly
        // filled string.
        if (StringUtils.isAnyEmpty(*valuesToReplace)) {
            return DEFAULT_FORMATTED_VALUE
        }
        val notReplacedList: MutableList<String> = ArrayList(0)
        for (i in valuesToReplace.indices) {
            // The placeholder for argument i is {i}, and replace substitutes every occurrence, so
            // "{0} to {0}" with "A" gives "A to A".
            val key = String.format(Locale.ENGLISH, "{%d}", i)
            val toReplace = valuesToReplace[i]
            val newValue = formattedValue.replace(key, toReplace!!)
            // If {i} is absent, that value is saved in argument order for the second pass. For
            // example, "Hi {name}, {0}" with ("X", "Y") becomes "Hi {name}, X", keeps "Y", and
            // ends as "Hi Y, X".
            if (formattedValue == newValue) {
                notReplacedList.add(valuesToReplace[i]!!)
            } else {
                formattedValue = newValue
            }
        }
        formattedValue = replaceValues(formattedValue, notReplacedList)
        return formattedValue
    }

    // Fills remaining placeholders in order with the values that had no indexed placeholder
    private fun replaceValues(value: String, valuesNotReplaced: List<String>): String {
        var formattedValue: String = value
        if (valuesNotReplaced.isNotEmpty()) {
            // The matcher scans the value as it stood before this pass. The pattern also matches
            // digit tokens such as {5} and empty {}, so "{5}" with a single argument "A" becomes
            // "A".
            val matcher = Pattern.compile(REGEX_VALUE_FORMAT).matcher(value)
            var position = 0
            val seenGroups = HashSet<String>()
            // The loop stops when either the tokens or the saved values run out; extra values are
            // dropped and extra tokens stay as they are.
            while (matcher.find() && position < valuesNotReplaced.size) {
                val group = matcher.group(0)
                // A repeated token is skipped, because the first replace already substituted all
                // of its occurrences, and skipping it keeps position aligned with the next unused
                // value.
                if (!seenGroups.add(group)) continue
                formattedValue = formattedValue.replace(group, valuesNotReplaced[position])
                position++
            }
        }
        return formattedValue
    }

    override fun getFormattedValueForTridionKey(
        tridionKey: String,
        vararg valuesToReplace: String?
    ): String {
        val tridionValue: String = getValueForTridionKey(tridionKey)
        return getFormattedValue(tridionValue, *valuesToReplace)
    }

    /**
     * Every brace token is listed in order of appearance, duplicates included; an empty value
     * gives an empty list.
     */
    override fun getFormatsForValue(value: String): List<String> {
        val formats: MutableList<String> = ArrayList()
        if (StringUtils.isNotEmpty(value)) {
            val matcher = Pattern.compile(REGEX_VALUE_FORMAT).matcher(value)
            while (matcher.find()) {
                val group = matcher.group(0)
                formats.add(group)
            }
        }
        return formats
    }

    override fun getEnglishValueForTridionKey(tridionKey: String): String? {
        return repository.englishValue(tridionKey)
    }

    override fun invalidateMemoryCache() {
        resourceBundleResponse?.let {
            it.resourceBundles.clear()
            resourceBundleResponse = null
        }
    }

    private val tridionKeyValueBundleForEnglish: ResourceBundleResponse?
        get() {
            if (resourceBundleResponseEnglish == null) {
                resourceBundleResponseEnglish =
                    getResourceBundle(LanguageUtil.ENGLISH_LOCALE.toString())
            }
            return resourceBundleResponseEnglish
        }

    private fun getResourceBundle(language: String?): ResourceBundleResponse? {
        return resourceBundleSimpleStorage.load(language!!)
    }

    private fun getTridionEnglishContentFromDB(tridionKey: String): String? {
        val bundle = tridionKeyValueBundleForEnglish
        return if (bundle != null) bundle.resourceBundles[tridionKey] else ""
    }
}
