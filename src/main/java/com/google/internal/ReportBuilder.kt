/*
 * Fluent builder where each setter returns a ReportBuilder so calls chain, ending with send().
 */
package com.google.internal

interface ReportBuilder {
    fun style(style: String): ReportBuilder
    fun tableHeaders(tableHeaders: String): ReportBuilder
    fun textContent(textContent: String): ReportBuilder
    fun addPair(pair: Pair<String, String>): ReportBuilder
    fun send()
}
