/*
 * Declares a keyed lookup contract: every method takes a string key, and some also take a variant,
 * a title and body, or a string map, returning one of three result types.
 */
package com.google.internal

interface SwipeToDismissBoxValue {
    fun TextComponentContent(key: String): NavigationRailKtNavigationRailItemLayout21

    fun TextComponentWithIconContent(key: String): getFollowContentSize

    fun TableRowComponentsModel(key: String): NavigationRailKtNavigationRailItemLayout21

    fun ButtonContent(
        key: String,
        variant: String
    ): getFollowContentSize

    fun getDescriptor(
        key: String,
        title: String,
        body: String
    ): SliderKtSliderImpl21

    /**
     * This overload of getDescriptor is told apart from the one above by taking a string map
     * instead of title and body strings.
     */
    fun getDescriptor(
        key: String,
        properties: Map<String, String>
    ): NavigationRailKtNavigationRailItemLayout21

    fun TableRowComponentsModelserializer(key: String): NavigationRailKtNavigationRailItemLayout21

    companion object deserialize
}
