package com.dalrobex.notificationcentre;

/**
 * Holds keys for localized text and cannot be instantiated. Lookups depend on the string values,
 * not on the constant names.
 */
public class NotificationCenterTridion {

    private NotificationCenterTridion() {
    }

    /**
     * The misspellings are part of the key values and must stay as they are for lookups to match.
     */
    public static final String NOTIFICATION_CENTER_TOOBAR_TITLE = "globel_nav_panel_title_notification";

    public static final String NOTIFICATION_CENTER_EMPTY_MSG = "notificationCenter.inbox.model.empty_msg";
    public static final String NOTIFICATION_CENTER_SECTION_HEADER_NEW = "notificationCenter.inbox.message.group.header.new";
    public static final String NOTIFICATION_CENTER_SECTION_HEADER_EARLIER = "notificationCenter.inbox.message.group.header.earlier";


    public static final String NOTIFICATION_SETTINGS_LOADING_FAILURE = "notificationCenter.settings.loading.failure";
    public static final String NOTIFICATION_SETTINGS_UPDATE_FAILURE = "notificationCenter.settings.update.failure";
    public static final String NOTIFICATION_SETTINGS_TITLE = "notificationCenter.settings.title";


    public static final String TRIDION_LOADING_TEXT = "loading_text";

    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_NOW = "notificationCenter.timedifference.now";
    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_MINUTES_AGO = "notificationCenter.timedifference.minutes_ago";
    /**
     * Brace tokens are not keys. Keep their exact spelling, including {MINUT}.
     */
    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_MINUTE = "{MINUT}";
    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_HOURS_AGO = "notificationCenter.timedifference.hours_ago";
    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_HOUR_AGO = "notificationCenter.timedifference.hour_ago";
    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_HOUR = "{HOUR}";
    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_YESTERDAY_AT = "notificationCenter.timedifference.yesterday_at";
    public static final String NOTIFICATION_LIST_ITEM_TIME_DIFFERENCE_TIME = "{TIME}";

    public static final String NOTIFICATION_LIST_TURN_ON_NOTIFICATION_BUTTON = "notificationCenter.inbox.model.turnOn.button.message";
    public static final String NOTIFICATION_LIST_TURN_ON_NOTIFICATION_TITLE = "notificationCenter.inbox.model.turnOff.title";
    public static final String NOTIFICATION_LIST_TURN_ON_NOTIFICATION_MESSAGE = "notificationCenter.inbox.model.turnOff.message";

}
