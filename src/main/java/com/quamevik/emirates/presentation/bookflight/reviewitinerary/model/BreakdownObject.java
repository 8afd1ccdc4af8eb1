/*
 * Groups price lines under one named, coded entry; each Breakdown line carries a type with both a
 * price and a miles amount.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

import java.util.ArrayList;
import java.util.List;

public class BreakdownObject {
    public String name;
    public String code;
    public int type;
    public List<Breakdown> breakdownList;
    public boolean isNeedPlus;
    /**
     * The list starts empty, so lines can be added straight away.
     */
    public BreakdownObject(){breakdownList = new ArrayList<BreakdownObject.Breakdown>();}
    // Multiple breakdown obj
    public static class Breakdown{
        public String type;
        public double price;
        public double mile;
    }
}
