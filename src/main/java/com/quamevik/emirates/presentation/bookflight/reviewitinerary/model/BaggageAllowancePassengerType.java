/*
 * Models baggage allowance as a tree. Three lists of ChildData hold checked, embargo and carry-on
 * entries. Each ChildData has a type and SubChildData entries, and each SubChildData carries
 * allowance strings plus flight, carrier and special information. Every constructor here creates
 * its lists empty, so callers can add to them at once without null checks.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This object is used for Baggage allowance content for different passenger type.
 */
public class BaggageAllowancePassengerType {
    public List<ChildData> checkedBaggageList;
    public List<ChildData> embargoList;
    public List<ChildData> carryOnBaggageList;


    public BaggageAllowancePassengerType(){
        checkedBaggageList = new ArrayList<ChildData>();
        embargoList = new ArrayList<ChildData>();
        carryOnBaggageList = new ArrayList<ChildData>();
    }

    public static class ChildData{
        public String type;
        public List<SubChildData> subChildList;

        public ChildData(){
            subChildList = new ArrayList<SubChildData>();
        }

        public static class SubChildData{
            // Multiple allowance
            public List<String> allowanceList;
            public String specialInformation;
            public String flight;
            public String carrier;

            public SubChildData(){
                allowanceList = new ArrayList<String>();
            }
        }
    }
}
