/*
 * Parses one tier event string into its type, day, month, year and, for Reviewed and Achieved
 * events, a TierType. The constructor tests keywords in a fixed order, deletes the matched keyword
 * with parse and splits what remains: Reviewed and Achieved text holds a tier name and a date
 * separated by " : ", while Review Extension and Review text holds only the date. The date is then
 * split on single spaces.
 */
package com.quamevik.emirates.presentation.tierstatus;

import android.content.Context;

public class TierEvent {

    public static final String SPACE_STRING = " ";
    public static final String COLON_STRING = " : ";
    public static final String REVIEW_STRING = "Review";
    public static final String REVIEW_EXTENSION_STRING = "Review Extension";
    public static final String REVIEWED_STRING = "Reviewed";
    public static final String ACHEIVED_STRING = "Achieved";
    private String mEventName;
    private TierEventType mTierEventType;
    private TierType mTierType;
    private boolean hideEventMarker;

    public boolean isHideEventMarker() {
        return hideEventMarker;
    }

    public void setHideEventMarker(boolean hideEventMarker) {
        this.hideEventMarker = hideEventMarker;
    }

    public enum TierEventType {
        /**
         * Each constant carries the exact keyword the constructor searches for; matching is
         * case-sensitive.
         */
        REVIEWED(REVIEWED_STRING), REVIEW(REVIEW_STRING), ACHEIVED(ACHEIVED_STRING), REVIEW_EXTENSION(REVIEW_EXTENSION_STRING);

        String mEventName;

        TierEventType(String eventName) {
            mEventName = eventName;
        }

        public final String getEventName() {
            return mEventName;
        }
    }

    private String mEventDay;
    private String mEventMonth;
    private String mEventYear;

    public TierEvent(Context context, String eventString) throws EventParseException {


        String tierTypeString = null;
        String[] dateEventString = null;
        // Any text containing "javascript", case-sensitive, is rejected before any parsing.
        if ( eventString.contains("javascript")) {
            throw new EventParseException("Data format Invalid it contains JavaScript");
        }

        String reviewString = TierEventType.REVIEW.getEventName();
        String reviewDateEventString = TierEventType.REVIEWED.getEventName();
        String acheivedDateEventString = TierEventType.ACHEIVED.getEventName();
        String reviewExtensionDateEventString = TierEventType.REVIEW_EXTENSION.getEventName();

        // Order matters: "Reviewed" and "Review Extension" both contain "Review", so they are
        // tested before the plain Review branch, which would otherwise claim them.
        if ( eventString.contains(reviewDateEventString) ) {
            // E.g. "Reviewed Gold : D M Y" loses the keyword, trims to "Gold : D M Y" and splits
            // into "Gold" and "D M Y"; without " : " index 1 throws
            // ArrayIndexOutOfBoundsException.
            String[] parsedSplitData = parseAndSplit(TierEventType.REVIEWED.getEventName(), eventString, COLON_STRING);
            tierTypeString = parsedSplitData [ 0 ];
            dateEventString = parsedSplitData [ 1 ].split(SPACE_STRING);
            mEventName = TierEventType.REVIEWED.getEventName();
            mTierEventType = TierEventType.REVIEWED;
        } else if ( eventString.contains(acheivedDateEventString) ) {
            String[] parsedSplitData = parseAndSplit(acheivedDateEventString, eventString, COLON_STRING);
            tierTypeString = parsedSplitData [ 0 ];
            dateEventString = parsedSplitData [ 1 ].split(SPACE_STRING);
            mEventName = acheivedDateEventString;
            mTierEventType = TierEventType.ACHEIVED;
        } else if ( eventString.contains(reviewExtensionDateEventString) ) {
            String parsedSplitData = parse(reviewExtensionDateEventString, eventString);
            if ( parsedSplitData != null ) {
                dateEventString = parsedSplitData.trim().split(SPACE_STRING);
            }
            mEventName = reviewExtensionDateEventString;
            mTierEventType = TierEventType.REVIEW_EXTENSION;
        } else if ( eventString.contains(reviewString) ) {
            // Trim drops the space left by the removed keyword, e.g. "Review D M Y" gives "D M Y".
            String parsedSplitData = parse(reviewString, eventString);
            if ( parsedSplitData != null ) {
                dateEventString = parsedSplitData.trim().split(SPACE_STRING);
            }
            mEventName = reviewString;
            mTierEventType = TierEventType.REVIEW;
        }

        // Needs at least three space-separated parts or indexing throws; extra parts are ignored.
        // If no keyword matched, every parsed field stays null.
        if ( dateEventString != null ) {
            mEventDay = dateEventString [ 0 ];
            mEventMonth = dateEventString [ 1 ];
            mEventYear = dateEventString [ 2 ];
        }
        // Only Reviewed and Achieved set a tier string, so other events leave mTierType null.
        if ( tierTypeString != null ) {
            mTierType = TierType.getTierTypeFromTierString(context, tierTypeString);
        }
    }

    /**
     * toSplitBy is used as a regular expression by String.split.
     */
    private String[] parseAndSplit(String dateEvent, String eventString, String toSplitBy) {

        String parsedString = parse(dateEvent, eventString).trim();
        return parsedString.split(toSplitBy);
    }

    /**
     * Removes every occurrence of event anywhere in the text, not only a leading one, and never
     * returns null.
     */
    private String parse(String event, String eventString) {

        return eventString.replace(event, "");
    }

    public String getEventName() {

        return mEventName;
    }

    public TierEventType getTierEventType() {

        return mTierEventType;
    }

    public String getEventDay() {

        return mEventDay;
    }

    public String getEventMonth() {

        return mEventMonth;
    }

    public void setEventMonth(String eventMonth) {

        mEventMonth = eventMonth;
    }
    public String getEventYear() {

        return mEventYear;
    }

    public TierType getTierType() {

        return mTierType;
    }
}
