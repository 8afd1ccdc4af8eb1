package com.quamevik.emirates.gtm;

import o.ahd;

/**
 * Static holder for the tag manager container holder.
 */
public class ContainerHolderSingleton {
    private static ahd mContainerHolder;

    /**
     * Private constructor so singleton cannot be instantiated.
     */
    private ContainerHolderSingleton() {
    }

    /**
     * Get the container holder object.
     *
     * @return the container holder object
     */
    public static ahd getContainerHolder() {
        // Null until setContainerHolder has been called; every caller shares this one static
        // value.
        return mContainerHolder;
    }

    /**
     * Set the container holder object.
     *
     * @param pContainerHolder container holder object
     */
    public static void setContainerHolder(ahd pContainerHolder) {
        ContainerHolderSingleton.mContainerHolder = pContainerHolder;
    }

}
