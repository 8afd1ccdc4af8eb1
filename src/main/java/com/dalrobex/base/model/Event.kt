/*
 * Holds a named event with string attributes and supports kotlinx serialization, Java
 * serialization and Android parceling. writeToParcel writes the name, then the entry count, then
 * each key and value in turn; Creator.createFromParcel reads them back in that same order, so the
 * two must change together.
 */
package com.dalrobex.base.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * This class represents an event.
 * @property name The name of this event.
 * @property attributes Additional attributes as key-value pairs describing this event.
 */
@Serializable
data class Event(val name: String, val attributes: Map<String, String>): Parcelable, java.io.Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            val name = parcel.readString()
            // This count sets how many key/value pairs are read next; a mismatch would misalign
            // every read after it.
            val mapSize = parcel.readInt()
            val map = mutableMapOf<String?, String?>()
            repeat(mapSize) {
                map.put(parcel.readString(), parcel.readString())
            }
            // The map is typed as nullable because readString returns String?, then cast to the
            // non-null type the constructor takes.
            @Suppress("UNCHECKED_CAST")
            return Event(name!!, map as Map<String, String>)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        val mapSize = attributes.size
        dest.writeInt(mapSize)
        for ((key, value) in attributes) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }
}
