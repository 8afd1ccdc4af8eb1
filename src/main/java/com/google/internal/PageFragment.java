/*
 * Fragment that builds a MessagePageView for one page id. It takes the message, action handler and
 * properties from its InAppMessageActivity, and the controller from the MessagingManager
 * singleton. newInstance stores the id in the arguments, onCreateView reads it back into pageId,
 * and onResume reports that page to the activity as viewed. Each lifecycle callback also reports
 * an event to LifecycleCallbacks before calling super.
 */
package com.google.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.swrve.sdk.messaging.SwrveMessageViewBuildException;

import java.util.Map;

/**
 * Shows one page of a message; the fragment retrieves the data it needs from its owner activity.
 */
public class PageFragment extends Fragment {
    private long pageId;

    public static PageFragment newInstance(long pageId) {
        Bundle arguments = new Bundle();
        // This key must match the one read in onCreateView. getArguments() is read there without a
        // null check, so a fragment created without newInstance fails.
        arguments.putLong("PAGE_ID", pageId);

        PageFragment fragment = new PageFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MessagePageView view = null;
        try {
            // The host activity must be an InAppMessageActivity, or this cast throws.
            InAppMessageActivity activity = (InAppMessageActivity) getActivity();
            MessageController controller = MessagingManager.getInstance().getController();
            InAppMessage message = activity.getMessage();
            ActionHandler actionHandler = activity.getActionHandler();
            Map<String,String> properties = activity.getProperties();
            pageId = getArguments().getLong("PAGE_ID");
            view = new MessagePageView(getContext(), controller, message, actionHandler, properties, pageId);
        } catch (SwrveMessageViewBuildException exc) {
            SdkLog.e("Error in SwrveInAppMessageFragment while creating the SwrveMessageView", exc);
        }

        return view;
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.onFragmentEvent(this, 3);
        super.onResume();
        InAppMessageActivity activity = (InAppMessageActivity) getActivity();
        // pageId is set in onCreateView, which the fragment lifecycle runs before onResume.
        activity.onPageViewed(pageId);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.onFragmentEvent(this, 2);
        super.onPause();
    }

    @Override
    public void onStart() {
        LifecycleCallbacks.onFragmentEvent(this, 0);
        super.onStart();
    }

    @Override
    public void onStop() {
        LifecycleCallbacks.onFragmentEvent(this, 1);
        super.onStop();
    }
}
