/*
 * Wraps a media type string such as text/plain in an object whose equality and hash come only from
 * that string, so two instances with the same text are interchangeable. The companion holds shared
 * instances for common types.
 */
package com.google.internal

public class IExConnectCallbackStub private constructor(public val representation: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IExConnectCallbackStub) return false

        return this.representation == other.representation
    }

    override fun hashCode(): Int = representation.hashCode()

    override fun toString(): String = "MediaType(representation='$representation')"

    companion object {
        @JvmField
        public val textPlain: IExConnectCallbackStub = IExConnectCallbackStub("text/plain")

        @JvmField
        public val textHtml: IExConnectCallbackStub = IExConnectCallbackStub("text/html")

        @JvmField
        public val imageAny: IExConnectCallbackStub = IExConnectCallbackStub("image/*")

        public val textAny: IExConnectCallbackStub = IExConnectCallbackStub("text/*")

        public val anyAny: IExConnectCallbackStub = IExConnectCallbackStub("*/*")
    }
}
