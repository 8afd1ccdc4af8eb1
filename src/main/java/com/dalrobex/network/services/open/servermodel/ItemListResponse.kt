/*
 * Models a list response made of item groups, where each group holds a type and an array of items
 * with content and id. The response counts as valid only if the base check passes and at least one
 * group exists. Equality and hashing are written by hand because arrays compare by reference in
 * generated data-class methods. Here, groups compare their arrays by content, and items compare by
 * id alone.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

import org.apache.commons.lang3.builder.HashCodeBuilder

@Serializable
data class ItemListResponse(@JvmField var itemListDetails: Array<ItemListDetails> = arrayOf()) : TridionBaseResponse() {

    override fun isResponseValid(): Boolean {
        return super.isResponseValid() && itemListDetails.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListResponse) return false

        // Compares element by element, so each pair of groups is matched through
        // ItemListDetails.equals.
        if (!itemListDetails.contentEquals(other.itemListDetails)) return false

        return true
    }

    override fun hashCode(): Int {
        return itemListDetails.contentHashCode()
    }

    @Serializable
    data class ItemListDetails(@JvmField var item: Array<Item?> = arrayOf(), @JvmField var type: String? = null) {
        companion object {
            private const val INITIAL_NON_ZERO_ODD_NUMBER = 49
            private const val MULTIPLIER_NON_ZERO_ODD_NUMBER = 51
            const val TYPE_CURRENCY = "Currency"
        }

        override fun hashCode(): Int {
            // HashCodeBuilder appends the array's elements one by one, which keeps the hash
            // consistent with contentEquals in equals.
            return HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(item).append(type).toHashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemListDetails) return false

            if (!item.contentEquals(other.item)) return false
            if (type != other.type) return false

            return true
        }

        @Serializable
        data class Item(@JvmField var content: String, @JvmField var id: String) : java.io.Serializable {

            companion object {
                private const val INITIAL_NON_ZERO_ODD_NUMBER = 43
                private const val MULTIPLIER_NON_ZERO_ODD_NUMBER = 47
            }

            override fun hashCode(): Int {
                return HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(id).toHashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false

                // Content is ignored, so two items with the same id but different content are
                // equal and hash alike.
                if (id != other.id) return false

                return true
            }
        }
    }
}
