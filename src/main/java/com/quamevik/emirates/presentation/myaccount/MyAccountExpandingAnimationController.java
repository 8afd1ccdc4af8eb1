/*
 * Drives the expand and collapse animation of a vertical list of account elements when one of them
 * is clicked. A click is first reported to an OnElementTouchListener along with a PendingAction.
 * Only when that action is executed does the controller split the elements at the clicked one and
 * animate the part up to and including it separately from the part below it. The two animations
 * run together, and a shared counter lets the second one to finish clear the busy flag, flip the
 * expanded state and notify the AnimationListener registered for the clicked view. One expanded
 * flag and one busy flag cover all elements, so a new animation cannot start until the current one
 * has finished.
 */
package com.quamevik.emirates.presentation.myaccount;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalrobex.ek.android.R;
import com.google.common.collect.Lists;
import com.quamevik.PendingAction;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MyAccountExpandingAnimationController implements View.OnClickListener {


    /**
     * Receives each accepted click with an action that starts the animation when executed, plus
     * the expanded state at click time; if the action is never executed, nothing animates.
     */
    public static interface OnElementTouchListener {

        public void onLabelTouched(PendingAction elementActionToExecuteIfAnimationStarted, boolean isElementExpanded);
        public void onCancelButtonTouched(PendingAction elementActionToExecuteIfAnimationStarted, boolean isElementExpanded);

    }

    /**
     * Shared by all elements: it becomes true after an expansion finishes and false after a
     * collapse finishes, and it decides which animation the next click runs.
     */
    private boolean isElementExpanded;
    /**
     * Set when an animation starts and cleared only by the second finishing callback; clicks in
     * between still reach the touch listener, but their actions do nothing.
     */
    private boolean isAnimationGoing;

    private final OnElementTouchListener mOnElementTouchListener;
    private final ViewGroup mRootView;
    private final ViewGroup mElementsContainerView;
    /**
     * Maps each clickable view to the position of its element in the key order of
     * mElementsWithFragmentsToShow; weak keys let entries disappear with their views.
     */
    private final WeakHashMap<View, Integer> mElementsToIndexCache;
    /**
     * Its insertion order defines the on-screen order used to split the elements; only the keys
     * are read here.
     */
    private final LinkedHashMap<ElementViewGroupWrapper, Class<? extends Fragment>> mElementsWithFragmentsToShow;
    /**
     * Holds at most one listener per view; a second registration replaces the first, and lookups
     * use the view passed to onClick.
     */
    private final WeakHashMap<View, AnimationListener> mRegisteredListeners =  new WeakHashMap<>();

    public MyAccountExpandingAnimationController(ViewGroup rootView, ViewGroup elementsContainerView,
                                                 WeakHashMap<View, Integer> elementsToIndexCache,
                                                 LinkedHashMap<ElementViewGroupWrapper, Class<? extends Fragment>> elementsWithFragmentsToShow,
                                                 OnElementTouchListener onElementTouchListener) {
        // The maps are kept by reference, so changes the caller makes later are seen at the next
        // click.
        mRootView = rootView;
        mElementsContainerView = elementsContainerView;
        mElementsToIndexCache = elementsToIndexCache;
        mElementsWithFragmentsToShow = elementsWithFragmentsToShow;
        mOnElementTouchListener = onElementTouchListener;
    }

    @Override
    public void onClick(final View clickedView) {

        // The details text and the cancel image go to different touch callbacks; any other view
        // reacts only while collapsed, so clicking an element body cannot collapse it.
        if (clickedView.getId() == R.id.myAccount_textField_details) {

            // The action captures clickedView, so the split point is the view that was actually
            // clicked even if the listener runs the action later.
            mOnElementTouchListener.onLabelTouched(new PendingAction() {
                @Override
                public void execute() {
                    processAnimationFor(clickedView);
                }
            }, isElementExpanded);

        } else if (clickedView.getId() == R.id.myAccount_image_cancel) {

            mOnElementTouchListener.onCancelButtonTouched(new PendingAction() {
                @Override
                public void execute() {
                    processAnimationFor(clickedView);
                }
            }, isElementExpanded);

        } else if (!isElementExpanded) {

            mOnElementTouchListener.onLabelTouched(new PendingAction() {
                @Override
                public void execute() {
                    processAnimationFor(clickedView);
                }
            }, isElementExpanded);

        }
    }

    private void processAnimationFor(View clickedView) {

        // A click that arrives during a running animation is dropped here, not queued.
        if (!isAnimationGoing) {
            isAnimationGoing = true;

            // Example: with four elements and the clicked view cached at index 1, top gets
            // elements 0 and 1 and bottom gets 2 and 3; clicking the last element leaves bottom
            // empty. The clicked view must be in the index cache, or unboxing the missing Integer
            // fails.
            ElementViewGroupWrapper[] elementsArray = mElementsWithFragmentsToShow.keySet().toArray(new ElementViewGroupWrapper[0]);

            List<ElementViewGroupWrapper> topPartViewsToAnimate = Lists.newArrayList(Arrays.copyOfRange(elementsArray,
                    0, mElementsToIndexCache.get(clickedView) + 1));

            List<ElementViewGroupWrapper> bottomPartViewsToAnimate = Lists.newArrayList(Arrays.copyOfRange(elementsArray,
                    mElementsToIndexCache.get(clickedView) + 1, elementsArray.length));

            // The state read here is the one at execution time, not the value that was handed to
            // the touch listener.
            if (isElementExpanded) {

                startCollapsingAnimation(clickedView, topPartViewsToAnimate, bottomPartViewsToAnimate);

            } else {

                startExpandingAnimation(clickedView, topPartViewsToAnimate, bottomPartViewsToAnimate);
            }
        }
    }

    private void startCollapsingAnimation(final View clickedView, List<ElementViewGroupWrapper> topPartViewsToAnimate,
                                         List<ElementViewGroupWrapper> bottomPartViewsToAnimate) {

        // Starts at 2, one per animation. The callback that finds 1 is the second to finish and
        // finalizes the collapse; each callback then decrements, leaving 0.
        final AtomicInteger countOfOngoingAnimations = new AtomicInteger(2);

        // Elements hidden by the previous expansion are made visible again and raised above their
        // siblings before they move.
        for (ElementViewGroupWrapper elementToShow : topPartViewsToAnimate) {
            elementToShow.getElementRootView().setVisibility(View.VISIBLE);
            elementToShow.getElementRootView().bringToFront();
        }

        for (ElementViewGroupWrapper elementToShow : bottomPartViewsToAnimate) {
            elementToShow.getElementRootView().setVisibility(View.VISIBLE);
            elementToShow.getElementRootView().bringToFront();
        }

        // The top list always contains at least the clicked element, so get(0) exists; its current
        // top is passed after 0.
        final MyAccountMoveUpDownAnimation topPartAnimation = new MyAccountMoveUpDownAnimation(topPartViewsToAnimate
                , 0, topPartViewsToAnimate.get(0).getElementRootView().getTop(), true);

        topPartAnimation.registerAnimationListenerFor(clickedView, new MyAccountMoveUpDownAnimation.Listener() {
            @Override
            public void onAnimationGoing(int x) {
                if (mRegisteredListeners.containsKey(clickedView)) {
                    mRegisteredListeners.get(clickedView).onCollapsingGoing(clickedView, x);
                }
            }

            @Override
            public void onAnimationFinished() {

                if (countOfOngoingAnimations.get() == 1) {
                    isAnimationGoing = false;
                    // The expanded flag is cleared before onFinishCollapsing, so the listener
                    // already sees the collapsed state.
                    isElementExpanded = false;
                    if (mRegisteredListeners.containsKey(clickedView)) {
                        mRegisteredListeners.get(clickedView).onFinishCollapsing(clickedView);
                    }
                }

                countOfOngoingAnimations.decrementAndGet();
            }
        });

        // The bottom part gets the screen height then 0, and the opposite flag to the top part.
        final MyAccountMoveUpDownAnimation bottomPartAnimation = new MyAccountMoveUpDownAnimation(bottomPartViewsToAnimate,
                ViewUtils.getScreenHeightInPx(mRootView.getContext()), 0, false);

        bottomPartAnimation.registerAnimationListenerFor(clickedView, new MyAccountMoveUpDownAnimation.Listener() {

            @Override
            public void onAnimationGoing(int x) {
                if (mRegisteredListeners.containsKey(clickedView)) {
                    mRegisteredListeners.get(clickedView).onCollapsingGoing(clickedView, x);
                }
            }

            @Override
            public void onAnimationFinished() {

                if (countOfOngoingAnimations.get() == 1) {
                    isAnimationGoing = false;
                    isElementExpanded = false;
                    if (mRegisteredListeners.containsKey(clickedView)) {
                        mRegisteredListeners.get(clickedView).onFinishCollapsing(clickedView);
                    }
                }

                countOfOngoingAnimations.decrementAndGet();
            }
        });

        // The listener hears onStartCollapsing before either animation runs.
        if (mRegisteredListeners.containsKey(clickedView)) {
            mRegisteredListeners.get(clickedView).onStartCollapsing(clickedView);
        }

        topPartAnimation.processAnimation();
        bottomPartAnimation.processAnimation();

    }

    private void startExpandingAnimation(final View clickedView, List<ElementViewGroupWrapper> topPartViewsToAnimate,
                                         final List<ElementViewGroupWrapper> bottomPartViewsToAnimate) {

        // Same two-finish counting as in the collapse: only the callback that sees 1 finalizes.
        final AtomicInteger countOfOngoingAnimations = new AtomicInteger(2);

        // The clicked element is the last one in the top list, so its current top is the value
        // passed here.
        MyAccountMoveUpDownAnimation topPartAnimation = new MyAccountMoveUpDownAnimation(topPartViewsToAnimate
                , 0, topPartViewsToAnimate.get(topPartViewsToAnimate.size()-1).
                getElementRootView().getTop(), false);

        topPartAnimation.registerAnimationListenerFor(clickedView, new MyAccountMoveUpDownAnimation.Listener() {
            @Override
            public void onAnimationGoing(int x) {
                if (mRegisteredListeners.containsKey(clickedView)) {
                    mRegisteredListeners.get(clickedView).onExpandingGoing(clickedView, x);
                }
            }

            @Override
            public void onAnimationFinished() {

                if (countOfOngoingAnimations.get() == 1) {
                    isAnimationGoing = false;

                    if (mRegisteredListeners.containsKey(clickedView)) {
                        mRegisteredListeners.get(clickedView).onFinishExpanding(clickedView);
                    }

                    // Unlike the collapse path, the flag is set after onFinishExpanding, so
                    // isElementExpanded() still returns false during that callback.
                    isElementExpanded = true;
                }

                countOfOngoingAnimations.decrementAndGet();

            }
        });

        MyAccountMoveUpDownAnimation bottomPartAnimation = new MyAccountMoveUpDownAnimation(bottomPartViewsToAnimate,
                0, ViewUtils.getScreenHeightInPx(mRootView.getContext()), true);


        // Read before either animation starts, so the container's height can be restored when the
        // bottom part finishes.
        final int containerHeight = mElementsContainerView.getHeight();


        bottomPartAnimation.registerAnimationListenerFor(clickedView, new MyAccountMoveUpDownAnimation.Listener() {

            @Override
            public void onAnimationGoing(int x) {
                if (mRegisteredListeners.containsKey(clickedView)) {
                    mRegisteredListeners.get(clickedView).onExpandingGoing(clickedView, x);
                }
            }

            @Override
            public void onAnimationFinished() {

                // Requires the container's layout params to be FrameLayout.LayoutParams, or the
                // cast throws.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mElementsContainerView.getLayoutParams();

                lp.height = containerHeight;
                mElementsContainerView.setLayoutParams(lp);

                // Bottom elements are hidden when this animation finishes, before the counter
                // check; the collapse path makes them visible again.
                for (ElementViewGroupWrapper elementToHide : bottomPartViewsToAnimate) {
                    elementToHide.getElementRootView().setVisibility(View.GONE);
                }


                if (countOfOngoingAnimations.get() == 1) {
                    isAnimationGoing = false;

                    if (mRegisteredListeners.containsKey(clickedView)) {
                        mRegisteredListeners.get(clickedView).onFinishExpanding(clickedView);
                    }

                    isElementExpanded = true;
                }

                countOfOngoingAnimations.decrementAndGet();
            }
        });

        if (mRegisteredListeners.containsKey(clickedView)) {
            mRegisteredListeners.get(clickedView).onStartExpanding(clickedView);
        }

        // The bottom part is started before the top part, the reverse of the collapse order.
        bottomPartAnimation.processAnimation();
        topPartAnimation.processAnimation();
    }


    /**
     * Must receive the same view object that will be clicked, because lookups compare by that key;
     * without a listener the animations still run but report nothing.
     */
    public void registerAnimationListenerFor(View viewToBeClicked, AnimationListener animationListener) {
        mRegisteredListeners.put(viewToBeClicked, animationListener);
    }

    /**
     * Reflects the last finished animation, not one in progress.
     */
    public boolean isElementExpanded() {
        return isElementExpanded;
    }

    /**
     * Each callback receives the clicked view; the int values are passed on unchanged from the
     * move animation's progress callback.
     */
    interface AnimationListener {

        public void onStartExpanding(View viewToBeClicked);

        public void onExpandingGoing(View viewToBeClicked, int value);

        public void onFinishExpanding(View viewToBeClicked);

        public void onStartCollapsing(View viewToBeClicked);

        public void onCollapsingGoing(View viewToBeClicked, int value);

        public void onFinishCollapsing(View viewToBeClicked);
    }
}
