/*
 * Describes the navigation destinations as serializable arguments and converts them to and from
 * string identifiers. instanceIdentifier reads each subtype's companion identifier, and
 * fromIdentifier maps those strings back to default instances.
 */
package com.dalrobex.base.globalnavigation.module

import java.io.Serializable
import kotlin.jvm.JvmStatic

sealed class NavigationArgs : Serializable {
  /**
   * The when is exhaustive over the sealed subtypes, so adding a subtype requires a branch here.
   */
  val instanceIdentifier: String?
    get() = when (this) {
      is MyTrips -> MyTrips.identifier
      is BookFlight -> BookFlight.identifier
      is Skywards -> Skywards.identifier
      is Home -> Home.identifier
      is Unknown -> Unknown.identifier
    }


  data class BookFlight(val data: HashMap<String, String>? = null) : NavigationArgs() {
    companion object {
      @JvmStatic
      fun newInstance(): BookFlight {
        return BookFlight()
      }

      @JvmStatic
      val identifier
        get() = "BOOK_FLIGHT"
    }
  }

  data class Skywards(val tab: Int) : NavigationArgs() {
    companion object {
      @JvmStatic
      fun newInstance(): Skywards {
        return Skywards(0)
      }

      @JvmStatic
      val identifier
        get() = "SKYWARDS"
    }
  }

  object MyTrips : NavigationArgs() {
    @JvmStatic
    val identifier
      get() = "MY_TRIPS"
  }

  object Home : NavigationArgs() {
    @JvmStatic
    val identifier
      get() = "HOME"
  }

  object Unknown : NavigationArgs() {
    @JvmStatic
    val identifier
      get() = Unknown::class.qualifiedName
  }

  companion object {
    @JvmStatic
    fun fromIdentifier(identifier: String): NavigationArgs {
      return when (identifier) {
        MyTrips.identifier -> MyTrips
        BookFlight.identifier -> BookFlight.newInstance()
        Skywards.identifier -> Skywards.newInstance()
        Home.identifier -> Home
        Unknown.identifier -> Unknown
        else -> {
          throw IllegalArgumentException("No such module")
        }
      }
    }
  }
}
