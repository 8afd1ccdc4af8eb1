/*
 * Reads typed values out of a LocalScope by their keys, casting each result to the expected type;
 * a null or differently typed value makes the cast throw.
 */
package com.google.internal

object LocalReaders {
        @JvmStatic
        fun readLocalValue(scope: LocalScope): LocalValue =
                scope.valueOf(LocalValueKeys.localValueKey()) as LocalValue

        @JvmStatic
        fun readCategory(scope: LocalScope): Category =
                scope.valueOf(AdvancedCategoryResponse.categoryKey()) as Category

        @JvmStatic
        fun readMetadataListener(scope: LocalScope): MetadataV1MediaMetadataResponseListener =
                scope.valueOf(MetadataV1MediaSearchResponseListener.metadataListenerKey()) as MetadataV1MediaMetadataResponseListener
}
