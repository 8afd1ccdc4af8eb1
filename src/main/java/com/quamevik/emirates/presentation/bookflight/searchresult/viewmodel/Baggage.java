/*
 * Immutable holder of three display strings, a main title, a title and content, set once in the
 * constructor and read back through getters.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel;

public class Baggage {

    private String mMainTitle;
    private String mTitle;
    private String mContent;

    public Baggage(String mainTitle, String title, String content) {
        mMainTitle = mainTitle;
        mTitle = title;
        mContent = content;
    }

    public String getMainTitle(){
        return mMainTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }
}
