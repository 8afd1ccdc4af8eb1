package com.quamevik.emirates.presentation.custom.component;

/**
 * This class contains commonly used fields in many classes
 *
 */
public class CommonConstant {

    /**
     * Default index value (0) of the first element in a list
     */
    public final static int LIST_FIRST_ELEMENT = 0;

}
