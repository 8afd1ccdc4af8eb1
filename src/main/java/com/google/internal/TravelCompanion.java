/*
 * Mutable holder of three strings and a flag, exposed as public fields and set together by the
 * constructor.
 */
package com.google.internal;

public class TravelCompanion implements ValidityCompanion
{
    public String selector;
    public String map;
    public String content;
    public boolean flag;

    public TravelCompanion(String selector, String map, String content, boolean flag)
    {
        this.selector = selector;
        this.map = map;
        this.content = content;
        this.flag = flag;
    }
}
