/*
 * Holds request context strings and maps them to and from JSON by numeric field ids through Gson.
 * Reading handles one field per call: the caller supplies the id and readJsonField reads or skips
 * the value at the reader's position. Writing emits the seven fields in one pass, letting a
 * FieldNameWriter write each name from an id.
 */
package com.google.internal

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

public abstract class RequestContext {
  public companion object {
    private const val DEFAULT_CHANNEL: kotlin.String = "MOBILE_APP"
    
    private const val DEFAULT_SITE: kotlin.String = "airline.example/global"
  }
  
  public var type: kotlin.String? = null
  
  public var language: kotlin.String? = null
  
  public var currency: kotlin.String? = null
  
  public var country: kotlin.String? = null
  
  public var channel: kotlin.String? = null
  
  public var site: kotlin.String? = null
  
  public var reference: kotlin.String? = null
  
  /**
   * Leaves every field null, as when an instance is about to be filled by readJsonField.
   */
  public constructor() {
    }
  
  /**
   * Channel and site fall back to the companion defaults, and reference to null, when omitted.
   */
  public constructor(type: kotlin.String, language: kotlin.String, currency: kotlin.String, country: kotlin.String, channel: kotlin.String = DEFAULT_CHANNEL, site: kotlin.String = DEFAULT_SITE, reference: kotlin.String? = null) {
    this.type = type
    this.language = language
    this.currency = currency
    this.country = country
    this.channel = channel
    this.site = site
    this.reference = reference
  }
  
  /**
   * Reads the JSON value of the field identified by [fieldId]; unknown ids are skipped.
   */
  @Throws(IOException::class)
  protected fun readJsonField(gson: Gson, reader: JsonReader, fieldId: kotlin.Int): Unit {
    // Peeking once tells each branch whether to read a string or consume an explicit JSON null;
    // peek itself may throw IOException.
    val present = reader.peek() != JsonToken.NULL
    when (fieldId) {
      // Example: id 47 with value "WEB" sets channel to "WEB"; id 47 with a JSON null sets channel
      // to null.
      47 -> if (present) {
        channel = gson.getAdapter(kotlin.String::class.java).read(reader)
      } else {
        channel = null
        // The null token must still be consumed so the reader moves on to the next name.
        reader.nextNull()
      }
      
      69 -> if (present) {
        type = gson.getAdapter(kotlin.String::class.java).read(reader)
      } else {
        type = null
        reader.nextNull()
      }
      
      95 -> if (present) {
        reference = gson.getAdapter(kotlin.String::class.java).read(reader)
      } else {
        reference = null
        reader.nextNull()
      }
      
      117 -> if (present) {
        language = gson.getAdapter(kotlin.String::class.java).read(reader)
      } else {
        language = null
        reader.nextNull()
      }
      
      199 -> if (present) {
        currency = gson.getAdapter(kotlin.String::class.java).read(reader)
      } else {
        currency = null
        reader.nextNull()
      }
      
      208 -> if (present) {
        country = gson.getAdapter(kotlin.String::class.java).read(reader)
      } else {
        country = null
        reader.nextNull()
      }
      
      235 -> if (present) {
        site = gson.getAdapter(kotlin.String::class.java).read(reader)
      } else {
        site = null
        reader.nextNull()
      }
      
      else -> reader.skipValue()
    }
  }
  
  /**
   * Writes every field, each under the name that [binding] writes for its id.
   */
  @Throws(IOException::class)
  protected fun writeJsonFields(gson: Gson, writer: JsonWriter, binding: FieldNameWriter): Unit {
    if ((this as kotlin.Any) !== reference) {
      // The ids given to binding are separate from the ones readJsonField maps: 95 names country
      // here but reference when read.
      binding.writeName(writer, 76)
      // The value goes through whichever String adapter GsonAdapters.adapterFor picks for this
      // gson and value.
      GsonAdapters.adapterFor(gson, kotlin.String::class.java, reference).write(writer,
          reference)
    }
    if ((this as kotlin.Any) !== channel) {
      binding.writeName(writer, 236)
      GsonAdapters.adapterFor(gson, kotlin.String::class.java, channel).write(writer, channel)
    }
    if ((this as kotlin.Any) !== currency) {
      binding.writeName(writer, 215)
      GsonAdapters.adapterFor(gson, kotlin.String::class.java, currency).write(writer, currency)
    }
    if ((this as kotlin.Any) !== language) {
      binding.writeName(writer, 162)
      GsonAdapters.adapterFor(gson, kotlin.String::class.java, language).write(writer, language)
    }
    if ((this as kotlin.Any) !== country) {
      binding.writeName(writer, 95)
      GsonAdapters.adapterFor(gson, kotlin.String::class.java, country).write(writer,
          country)
    }
    if ((this as kotlin.Any) !== site) {
      binding.writeName(writer, 102)
      GsonAdapters.adapterFor(gson, kotlin.String::class.java, site).write(writer,
          site)
    }
    if ((this as kotlin.Any) !== type) {
      binding.writeName(writer, 107)
      GsonAdapters.adapterFor(gson, kotlin.String::class.java, type).write(writer, type)
    }
  }
}
