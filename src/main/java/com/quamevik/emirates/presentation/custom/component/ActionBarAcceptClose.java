/*
 * An action-bar layout with close and accept image buttons, a title and a left text label. Clicks
 * are forwarded to an AcceptCloseListener. A click reaches the listener only when the clicked view
 * is visible, and busy is reset after every click. The visibility setters hide buttons with
 * INVISIBLE, so they keep their space. After each visibility change the title is aligned to the
 * start when the close button shows, and centred otherwise. Children are looked up on each access,
 * so click wiring and the label text wait for onFinishInflate.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import common.ActionBarListener;
import common.AppComponent;
import common.ComponentHolder;
import common.TridionManager;
import common.ViewUtils;

public class ActionBarAcceptClose extends RelativeLayout
{

    public static abstract interface AcceptCloseListener
    {

        public abstract void onAccept();
        public abstract void onClose();
    }


    @Inject
    public TridionManager tridionManager;
    private AcceptCloseListener listener;
    public ActionBarListener closeClickListener = new ActionBarListener() {

        public final void handleClick(View view)
        {
            // 0 is View.VISIBLE, so a click on an invisible close control is dropped, but busy is
            // still reset.
            if(view.getVisibility() == 0 && listener != null)
                listener.onClose();
            busy = false;
        }

    };
    public ActionBarListener acceptClickListener = new ActionBarListener() {

        public final void handleClick(View view)
        {
            // Same visibility guard as the close handler, but it forwards to onAccept.
            if(view.getVisibility() == 0 && listener != null)
                listener.onAccept();
            busy = false;
        }

    };
    private TextView leftTextView;

    /**
     * Each constructor needs ComponentHolder.component to be set, so that tridionManager is
     * injected before onFinishInflate reads it.
     */
    public ActionBarAcceptClose(Context context)
    {
        super(context);
        AppComponent appcomponent = ComponentHolder.component;
        if(appcomponent == null)
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        ((AppComponent) appcomponent).inject(this);
    }

    public ActionBarAcceptClose(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        AppComponent appcomponent = ComponentHolder.component;
        if(appcomponent == null)
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        ((AppComponent) appcomponent).inject(this);
    }

    public ActionBarAcceptClose(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        AppComponent appcomponent = ComponentHolder.component;
        if(appcomponent == null)
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        ((AppComponent) appcomponent).inject(this);
    }

    public void setListener(AcceptCloseListener acceptcloselistener)
    {
        listener = acceptcloselistener;
    }

    public void setAcceptButtonVisibility(boolean flag)
    {
        // 4 is View.INVISIBLE, which keeps the button's layout space.
        byte byte0;
        if(flag)
            byte0 = 0;
        else
            byte0 = 4;
        getAcceptButton().setVisibility(byte0);
        getAcceptButtonSeparator().setVisibility(byte0);
        // Gravity depends only on the close button. 8388611 is Gravity.START and 17 is
        // Gravity.CENTER.
        if(getCloseButton().getVisibility() == 0)
        {
            getTitleView().setGravity(8388611);
            return;
        }
        getTitleView().setGravity(17);
    }

    public void setCloseButtonVisibility(boolean flag)
    {
        byte byte0;
        if(flag)
            byte0 = 0;
        else
            byte0 = 4;
        getCloseButton().setVisibility(byte0);
        getCloseButtonSeparator().setVisibility(byte0);
        if(getCloseButton().getVisibility() == 0)
        {
            getTitleView().setGravity(8388611);
            return;
        }
        getTitleView().setGravity(17);
    }

    public void setTitle(String s)
    {
        getTitleView().setText(s);
    }

    public TextView getTitleView()
    {
        return (TextView)findViewById(R.id.actionbar_acceptclose_title);
    }

    /**
     * Child views exist only from this point, so listeners and the label text are attached here
     * rather than in the constructors.
     */
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        ViewUtils.attachListener(getCloseButton(), closeClickListener);
        ViewUtils.attachListener(getAcceptButton(), acceptClickListener);
        leftTextView = (TextView)findViewById(R.id.actionbar_left_text);
        leftTextView.setText(tridionManager.getText("done_label"));
        // The left label shares the close handler, so tapping it also calls onClose.
        ViewUtils.attachListener(leftTextView, closeClickListener);
    }

    public final void showCloseOnly()
    {
        setAcceptButtonVisibility(false);
        setCloseButtonVisibility(true);
        // Close was just made visible, so this always picks start alignment.
        if(getCloseButton().getVisibility() == 0)
        {
            getTitleView().setGravity(8388611);
            return;
        }
        getTitleView().setGravity(17);
    }

    /**
     * Returns a fresh lookup on each call, which is null before the layout is inflated.
     */
    public ImageButton getCloseButton()
    {
        return (ImageButton)findViewById(R.id.actionbar_acceptclose_closebutton);
    }

    public void setEnableAcceptButton(boolean flag)
    {
        getAcceptButton().setEnabled(flag);
    }

    public void setEnableCloseButton(boolean flag)
    {
        getCloseButton().setEnabled(flag);
    }

    private View getCloseButtonSeparator()
    {
        return findViewById(R.id.actionbar_acceptclose_closeseparator);
    }

    private ImageButton getAcceptButton()
    {
        return (ImageButton)findViewById(R.id.actionbar_acceptclose_acceptbutton);
    }

    private View getAcceptButtonSeparator()
    {
        return findViewById(R.id.actionbar_acceptclose_acceptseparator);
    }
}
