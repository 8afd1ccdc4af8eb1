/*
 * Shows a list of meal preferences under a header that holds a top label and a privacy-policy line
 * with a tappable link, with an action bar offering close above it. The constructors pull
 * dependencies from ComponentHolder.component, and onFinishInflate then wires up the list, header,
 * action bar and adapter. Taps on list rows, the close button and the link are forwarded to a
 * ViewListener. Row taps are also gated by itemClickInProgress: after one tap is forwarded, later
 * taps are dropped until setListItemSelectionWorkCompleted is called. A listener must be set
 * before any row or link tap, because those two paths call it without a null check.
 */
package com.quamevik.emirates.presentation.mealselector;

import android.content.Context;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;

import java.util.List;

import javax.inject.Inject;

import o.ActionBarListener;
import o.AppComponent;
import o.ColorResolver2;
import o.ComponentHolder;
import o.ListUtils;
import o.MealSelectorAdapter;
import o.TridionManager;
import o.WebServicesConfig;

public class MealSelectorView extends RelativeLayout implements AdapterView.OnItemClickListener {
    @Inject
    public WebServicesConfig configuration;
    @Inject
    public TridionManager tridionManager;
    public ListView mealListView;
    public ActionBarAcceptClose actionBar;
    public MealSelectorAdapter adapter;
    public boolean pendingSelection;
    private ViewListener listener;
    public ActionBarListener closeListener = new ActionBarListener() {
        @Override
        public final void onClick(View view) {
            // resets the listener's own inherited flag
            locked = false;
        }
    };
    private MealPreference selectedPreference;
    /**
     * Set true by the first forwarded row tap and cleared only by
     * setListItemSelectionWorkCompleted; while true, onItemClick ignores every tap.
     */
    private boolean itemClickInProgress = false;

    public MealSelectorView(Context context) {
        super(context);
        // Each of the three constructors fails fast when the component holder was not initialised,
        // and injection must happen here because onFinishInflate already reads tridionManager.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public MealSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public MealSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
	protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the child views exist, so lookups work here, and the cast
        // requires the layout to hold a PinnedSectionListView under this id.
        this.mealListView = (PinnedSectionListView) this.findViewById(R.id.meal_listview);
        this.mealListView.setSelector(this.getResources().getDrawable(2131099775));
        View view = View.inflate(this.getContext(), 2131493061, null);
        ((TextView) view.findViewById(R.id.tv_meal_header)).setText(this.tridionManager
                .getText("mytrips.chooseMealCM.topLabel_text"));
        TextView privacyPolicy = (TextView) view.findViewById(R.id.tv_meal_header_privacy_policy);
        privacyPolicy.setText(this.getPrivacyPolicyText());
        // Without this movement method the ClickableSpan in the header text would never receive
        // taps.
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // The header takes list position 0, so positions given to onItemClick are offset by one,
        // and getItemAtPosition resolves them through the header-aware adapter wrapper.
        this.mealListView.addHeaderView(view);
        this.actionBar = (ActionBarAcceptClose) this.findViewById(R.id.meal_action_header);
        this.actionBar.setAcceptButtonVisibility(false);
        this.actionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener() {

            @Override
            public final void onClose() {
                if (MealSelectorView.this.listener != null) {
                    MealSelectorView.this.listener.onCloseRequested();
                }
            }

            @Override
            public final void onAccept() {
                if (MealSelectorView.this.listener != null) {
                    ViewListener currentListener = MealSelectorView.this.listener;
                }
            }
        });
        // In a RelativeLayout, later children draw on top, so this keeps the action bar above the
        // list.
        this.actionBar.bringToFront();
        this.mealListView.setAdapter(this.adapter);
        this.mealListView.setOnItemClickListener(this);
    }

    /**
     * Builds the header text from a template fetched by key: literal backslash-n pairs become real
     * newlines, and the privacy-policy label is formatted into it. The span starts where the first
     * link text returned for the template occurs in the unformatted template, and it runs for the
     * label's length. For example, a start of 12 and a 14-character label give a span from 12 to
     * 26. With no link texts, or a start of -1, the text is returned without a span.
     */
    private SpannableString  getPrivacyPolicyText() {
        final String priacyPolicy = tridionManager.getText("mytrips.tripMeal.gdpr.headerText.privacyPolicy");
        String text = tridionManager.getText("mytrips.tripMeal.gdpr.headerText").replace("\\n", "\n");
        String formatedText = tridionManager.format(text, new String[]{priacyPolicy});
        SpannableString ss = new SpannableString(formatedText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                listener.onPrivacyPolicyClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to hide underline
                ds.setColor(ColorResolver2.resolveColor(getContext(), 2131099894));
            }
        };

        List<String> linkTexts = tridionManager.getLinkTexts(text);

        if (ListUtils.isNotEmpty(linkTexts)) {
            int startIndexOfLink = text.indexOf(linkTexts.get(0));
            int endIndexOfLink = startIndexOfLink + priacyPolicy.length();
            if (startIndexOfLink >= 0) {
                ss.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * The adapter reads selectedItem when it binds rows, so notifyDataSetChanged is needed for
     * visible rows to redraw with the new selection.
     */
    public void setSelectedItem(MealPreference preference) {
        this.selectedPreference = preference;
        MealSelectorAdapter mealAdapter = this.adapter;
        mealAdapter.selectedItem = this.selectedPreference;
        mealAdapter.notifyDataSetChanged();
    }

    public void setSearchTitle(String title) {
        this.actionBar.setTitle(title);
    }

    /**
     * Rejects null so that later callbacks can rely on a listener being present.
     */
    public void setViewListener(ViewListener listener) {
        if (listener == null) {
            throw new NullPointerException("View listener cannot be null");
        } else {
            this.listener = listener;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // With two quick taps, the first sets the flag and notifies the listener, and the second
        // is dropped until the owner reports the work is done.
        if (!this.itemClickInProgress) {
            this.itemClickInProgress = true;
            this.listener.onPreferenceSelected((MealPreference) parent.getItemAtPosition(pos));
        }
    }

    public void setListItemSelectionWorkCompleted() {
        this.itemClickInProgress = false;
    }

    /**
     * T must be both a MealPreference and Parcelable, but onItemClick passes the list item with
     * only a MealPreference cast, through the raw listener type.
     */
    public interface ViewListener<T extends MealPreference & Parcelable> {

        void onCloseRequested();

        void onPreferenceSelected(T preference);

        void onPrivacyPolicyClicked();
    }
}
