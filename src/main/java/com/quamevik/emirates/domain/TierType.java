package com.quamevik.emirates.domain;

/**
 * Enumeration used to represent the Skywards tier.
 * 
 */
public enum TierType
{
    /**
     * Represents the skywards tier.
     */
    SKYWARDS,
    /**
     * Represents the silver skywards tier.
     */
    SILVER,
    /**
     * Represents the gold skywards tier.
     */
    GOLD,
    /**
     * Represents the platinum skywards tier.
     */
    PLATINUM,
    /**
     * Appending constants keeps earlier ordinals; inserting above would shift them.
     */
    IO,
    SSURFGLD,
    SSURFSLV
}
