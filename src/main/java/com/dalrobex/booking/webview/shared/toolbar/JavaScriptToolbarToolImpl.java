/*
 * Turns the flags in JavaScriptParams into toolbar calls on whichever displayer is currently
 * attached. doOnJavaScriptCalled sets up the title, then the right buttons, then the left button,
 * in that order. Each step returns early when no displayer is attached, so calls made between
 * detach and attach are dropped. The view field is the only state: attach sets it and detach
 * clears it.
 */
package com.dalrobex.booking.webview.shared.toolbar;

import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.globalnavigation.MenuInfo;

import java.util.ArrayList;
import java.util.List;

public class JavaScriptToolbarToolImpl implements JavaScriptToolbarTool {

    /**
     * Null until attach and after detach. Each setup method checks it again because those methods
     * can be called without going through doOnJavaScriptCalled.
     */
    JavaScriptToolbarDisplayer view;

    void setupToolbarTitle(JavaScriptParams jsParams){
        if(view==null){
            return;
        }

        // A title key wins over literal text, and the text is passed on even when it is null.
        if (jsParams.getToolbarTitleKey() != null) {
            view.showToolbarTitleKey(jsParams.getToolbarTitleKey());
        } else {
            view.showToolbarTitleText(jsParams.getToolbarTitleText());
        }
    }

    void setupToolbarEndIcon(JavaScriptParams jsParams){
        if(view==null){
            return;
        }

        // Buttons are added in a fixed order: cross, close, cancel, confirm, options. With no flag
        // set, an empty array reaches the displayer.
        List<MenuInfo> menuInfo = new ArrayList<>();
        if (jsParams.isShowCrossButton()) {
            // Cross, close and cancel share one icon and differ only by id.
            menuInfo.add(new MenuInfo.Builder()
                    .icon(R.drawable.icn_close_actionbar)
                    .id(R.id.action_cross)
                    .build());
        }
        if (jsParams.isShowCloseButton()) {
            menuInfo.add(new MenuInfo.Builder()
                    .icon(R.drawable.icn_close_actionbar)
                    .id(R.id.action_close)
                    .build());
        }
        if (jsParams.isShowCancelButton()) {
            menuInfo.add(new MenuInfo.Builder()
                    .icon(R.drawable.icn_close_actionbar)
                    .id(R.id.action_cancel)
                    .build());
        }

        if (jsParams.isShowConfirmButton()) {
            menuInfo.add(new MenuInfo.Builder()
                    .icon(R.drawable.icn_tick_nav)
                    .id(R.id.action_confirm)
                    .build());
        }

        if(jsParams.isShowOptionsMenu()){
            // The options entry carries a title key and no icon.
            menuInfo.add(new MenuInfo.Builder()
                    .id(R.id.action_options)
                    .tridionTitle("booking.js_title.OPTIONS")
                    .build());
        }
        view.setRightToolbarButtons(menuInfo.toArray(new MenuInfo[menuInfo.size()]));
    }

    void setupToolbarStartIcon(JavaScriptParams jsParams){
        if(view==null){
            return;
        }
        int iconId = getLeftToolBarIcon(jsParams);
        // A start icon of 0 is replaced by the transparent colour resource; for example,
        // toolbarStartIcon() returning 0 passes android.R.color.transparent.
        view.setLeftToolbarButton(iconId == 0 ? android.R.color.transparent : iconId);
    }

    @Override
    public void doOnJavaScriptCalled(JavaScriptParams jsParams) {
        if(view==null || jsParams==null){
            return;
        }
        setupToolbarTitle(jsParams);
        setupToolbarEndIcon(jsParams);
        setupToolbarStartIcon(jsParams);
    }

    private int getLeftToolBarIcon(JavaScriptParams jsParams) {
        return jsParams.toolbarStartIcon();
    }

    @Override
    public void attach(JavaScriptToolbarDisplayer displayer){
        view = displayer;
    }
    @Override
    public void detach(){
        view = null;
    }
}
