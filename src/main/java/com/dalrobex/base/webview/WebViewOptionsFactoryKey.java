package com.dalrobex.base.webview;

/**
 * Holds string keys for web view options as constants; fields declared in an annotation type are
 * implicitly public static final, so each is a compile-time constant.
 */
public  @interface WebViewOptionsFactoryKey {
 String TERMS_AND_CONDITIONS = "terms";

 String CONTACT_US = "contact-us";

 String BAGGAGE = "baggage-tracker";

 String FAQ = "faq";

 String CHAT = "chat";

 String FEEDBACK = "feedback";

 String TRAVEL_ADVICE = "travelAdvice";

 String ABOUT = "about";

 String PRIVACY = "privacy";

 String RULES_AND_NOTICES = "rules-and-notices";

 String PROGRAM_RULES = "program rules";
}
