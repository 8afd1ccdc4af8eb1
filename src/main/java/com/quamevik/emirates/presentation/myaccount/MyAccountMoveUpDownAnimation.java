package com.quamevik.emirates.presentation.myaccount;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hold an ongoing animation. Helps with MyAccountController for the animation process. Typical
 * usage should look like:
 * <code>
 * MyAccountMoveUpDownAnimation animation = new MyAccountMoveUpDownAnimation(views, newTop, oldTop, goingDown);
 * animation.registerAnimationListenerFor(view, yourListener);
 * animation.processAnimation();
 * </code>
 */
public class MyAccountMoveUpDownAnimation {

    /**
     * Value for animation time in ms
     */
    public static final int ANIMATION_DURATION_IN_MS = 450;

    /**
     * Value for max animation high value
     */
    public static final int ANIMATION_HIGH_VALUE = 1;

    /**
     * List of layout mViewsToAnimate that will be translating
     */
    private final List<ElementViewGroupWrapper> mViewsToAnimate;

    /**
     * Destination value of all layout during the animation.
     */
    private final int mNewTopPositionOfElementsInPx;

    /**
     * Start position of one of the moving layout ({@link MyAccountListElement})
     */
    private final int mOldTopPositionInPx;

    /**
     * Defines if the animation will move up or down
     */
    private final boolean mShouldGoingDown;

    /**
     * Instance of value animator used to animate the list of layout in mViewsToAnimate.
     */
    private final ValueAnimator mValueAnimator;

    /**
     * Map of registered listener ({@link MyAccountListElement})
     */
    private WeakHashMap<View, Listener> mViewToOngoingAnimationListeners = new WeakHashMap<>();

    /**
     * Interface used to be notified of an ongoing animation on a mViewToOngoingAnimationListeners
     */
    public static interface Listener {
        /**
         * Notify the caller of the instance of MyAccountMoveUpDownAnimation if ongoing view translation
         *
         * @param totalYTranslationInPx total of y translation in pixel since the beginning of the animation
         */
        void onAnimationGoing(final int totalYTranslationInPx);

        /**
         * Notify the caller of the instance of MyAccountMoveUpDownAnimation when animation is over. Animation begin to start to
         * count since we call {@link #processAnimation()} from this class
         */
        void onAnimationFinished();
    }

    /**
     * <p>All the layouts from viewsToAnimate are translated by
     * <code>|{@link #mOldTopPositionInPx} - {@link #mNewTopPositionOfElementsInPx}|</code>,
     * downwards or upwards depending on shouldGoingDown.</p>
     *
     * @param viewsToAnimate                   List of layout ({@link ElementViewGroupWrapper}) that will be translating
     * @param newTopPositionOfElementsInPx     Destination value of all layout during the animation.
     * @param oldTopPositionElementBeingDragge Start position of one of the moving layout ({@link MyAccountListElement})
     * @param shouldGoingDown                  Defines if the animation will move up or down
     */
    public MyAccountMoveUpDownAnimation(
            List<ElementViewGroupWrapper> viewsToAnimate,
            int newTopPositionOfElementsInPx,
            int oldTopPositionElementBeingDragge,
            boolean shouldGoingDown) {

        mViewsToAnimate = viewsToAnimate;
        mNewTopPositionOfElementsInPx = newTopPositionOfElementsInPx;
        mOldTopPositionInPx = oldTopPositionElementBeingDragge;
        mShouldGoingDown = shouldGoingDown;

        // Animates a fraction from 0 to 1. Each frame multiplies that fraction by the signed
        // distance.
        mValueAnimator = ValueAnimator.ofFloat(0, ANIMATION_HIGH_VALUE);
        mValueAnimator.setDuration(ANIMATION_DURATION_IN_MS);
        mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

    }

    /**
     * Process the animation. Must be called when ready to start the animation. If there is no
     * elements to move, no move is done and the listeners are notified that the animation is over
     */
    public void processAnimation() {

        // With no views, listeners are told the animation finished at once, inside this call.
        if (mViewsToAnimate.size() == 0) {
            notifyAllListenersOnAnimationFinished();
            return;
        }

        final float valTranslationInPx;

        // The distance is always |new - old|, and only the flag picks the direction. For example,
        // new 300 and old 120 give +180 (down) or -180 (up), whichever of the two positions is
        // larger.
        if (mShouldGoingDown) { // box needed

            int differenceBetweenBoxNeededToShowOldTopPositionAndCurrentTopPosition =
                    mNewTopPositionOfElementsInPx - mOldTopPositionInPx;
            valTranslationInPx = Math.abs(differenceBetweenBoxNeededToShowOldTopPositionAndCurrentTopPosition);
        } else { // no box needed
            int maxTranslationYForElementPosition =
                    mNewTopPositionOfElementsInPx - mOldTopPositionInPx;
            valTranslationInPx = Math.abs(maxTranslationYForElementPosition) * -1;
        }

        // At zero distance the animator is skipped, but onAnimationEnd still runs so listeners are
        // notified.
        if (valTranslationInPx != 0) {
            // Update listener for the movement of titles
            final float deltaY = valTranslationInPx;
            // Listeners are added on each call, so each instance should run processAnimation only
            // once.
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    int totalYTranslationInPx;

                    // Apply translation to  all layout
                    for (final ElementViewGroupWrapper viewGroupWrapper : mViewsToAnimate) {
                        final Float val = (Float) animation.getAnimatedValue();
                        final float newTranslationYInPx = deltaY * val;

                        // Only registered views get progress. The value is cut to int; for
                        // example, 180 at fraction 0.5 gives 90.
                        if (mViewToOngoingAnimationListeners.containsKey(viewGroupWrapper.getElementRootView())) {
                            totalYTranslationInPx = (int) newTranslationYInPx;

                            mViewToOngoingAnimationListeners
                                    .get(viewGroupWrapper.getElementRootView())
                                    .onAnimationGoing(totalYTranslationInPx);
                        }

                        // Moves by translation during the animation, so no layout pass is needed
                        // per frame.
                        viewGroupWrapper.getElementRootView().setTranslationY(newTranslationYInPx);
                    }
                }
            });

            mValueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // ValueAnimator also calls onAnimationEnd after a cancel, so translations are
                    // folded into margins in that case too.
                    MyAccountMoveUpDownAnimation.this.onAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            // Start animation listeners
            mValueAnimator.start();
        } else {
            onAnimationEnd();
        }
    }

    /**
     * The translation of every layout {@link ElementViewGroupWrapper#getElementRootView()} in
     * mViewsToAnimate is moved into its top margin. After this process, every layout has
     * getTranslationY equals to 0.
     */
    private void onAnimationEnd() {

        // Adds each view's translation to its top margin, for example margin 100 with translation
        // -180 gives -80. Then translation is reset to 0, so the view stays where it ended.
        for (final ElementViewGroupWrapper viewGroupWrapper : mViewsToAnimate) {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewGroupWrapper.getElementRootView().getLayoutParams();
            final RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) viewGroupWrapper.getElementRootView().getLayoutParams();

            // params and previousParams are the same object. Translation must be read here, before
            // the next line sets it to 0.
            params.topMargin = (int) (previousParams.topMargin + viewGroupWrapper.getElementRootView().getTranslationY());
            viewGroupWrapper.getElementRootView().setTranslationY(0);
            viewGroupWrapper.getElementRootView().setLayoutParams(params);
        }

        notifyAllListenersOnAnimationFinished();
    }

    /**
     * Register listener to the translation of a view
     *
     * @param listenedView view to follow
     * @param listener     listener to notify
     */
    public void registerAnimationListenerFor(final View listenedView, final MyAccountMoveUpDownAnimation.Listener listener) {
        // Keys are held weakly, so a view with no other references can drop out of the map.
        // Registering the same view again replaces its listener. Register before processAnimation,
        // which may finish at once.
        mViewToOngoingAnimationListeners.put(listenedView, listener);
    }

    /**
     * Notes to all registered views that the animation is finished and call
     * {@link com.quamevik.emirates.presentation.myaccount.MyAccountMoveUpDownAnimation.Listener#onAnimationFinished()}
     * of all registered views
     */
    private void notifyAllListenersOnAnimationFinished() {

        Listener listener;
        // WeakHashMap gives no set order, so listeners are called in no fixed order.
        for (final Map.Entry<View, MyAccountMoveUpDownAnimation.Listener> entry : mViewToOngoingAnimationListeners.entrySet()) {
            listener = entry.getValue();
            listener.onAnimationFinished();
        }
    }
}
