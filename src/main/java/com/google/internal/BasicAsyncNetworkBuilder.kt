/*
 * Enumerates seven constants: paragraph, span, verbatim TTS, URL, link, clickable and string.
 */
package com.google.internal

internal enum class BasicAsyncNetworkBuilder {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
