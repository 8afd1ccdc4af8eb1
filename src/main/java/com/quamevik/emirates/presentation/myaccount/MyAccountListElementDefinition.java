package com.quamevik.emirates.presentation.myaccount;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import java.util.Map;

/**
 * This class is a model holder for MyAccountListElement. The builder pattern is used in this class
 * to reduce the number of constructors and make the process of creation simpler and fluent.
 * <p>
 * A simple usage should be like:
 * <p>
 * new MyAccountListElementDefinition.Builder().setContent("the content").shouldBeClickable().setFragmentToOpenAfterExpand(SommeOwesomeFragment.class).build()
 * <p>
 * The attributes that this class holds:
 * <ul>
 * <li>CharSequence content: The content holder, tile name for example</li>
 * <p>
 * <li>boolean isEnabled: The state of the element, whether it can be clicked or not. Set with shouldBeClickable() or shouldBeClickableIf(boolean).</li>
 * <p>
 * <li>Class<? extends Fragment> fragmentToOpenAfterExpand: The class of the fragment opened for the element. See {@see MyAccountFragment} to know how we manage the fragment instantiation</li>
 * <p>
 * <li>Map<String,Object> argumentsForFragmentCreation: Arguments for the creation of the fragment given in the previous parameter. See {@see MyAccountFragment} to know how we manage the fragment instantiation</li>
 * <p>
 * <li>int backgroundResourceId: The id of the resource drawable that represents the background of the element</li>
 * <p>
 * <li>Drawable arrowOpenImage / arrowCloseImage: The images used to represent the arrow of the element.</li>
 * <p>
 * <li>elementHeightInPx: The height in pixel of the element in the screen</li>
 * <p>
 * <li>shouldChangeBackgroundColorIfDisabled: If the isEnabled is set to false, the background of the view should be changed</li>
 * <p>
 * <li>shouldShowDoneButtonAfterExpand: Whether a 'Done' button is displayed after the element is expanded.</li>
 * <p>
 * </ul>
 */
public class MyAccountListElementDefinition {

    /**
     * Holds one list element's settings. No setters exist, but the arguments map and drawables are
     * stored as given, not copied.
     */
    private final CharSequence content;
    private final Class<? extends Fragment> fragmentToOpenAfterExpand;
    /**
     * null makes MyAccountFragment create the fragment with its no-arg constructor. Non-null
     * requires a static newInstance(Map) on the fragment class.
     */
    private final Map<String, Object> argumentsForFragmentCreation;
    private final int backgroundResourceId;
    private final int elementHeightInPx;
    private final boolean isEnabled;
    private final boolean shouldChangedBackgroundColorIfDisabled;
    private final boolean shouldShowDoneButtonAfterExpand;
    private final Drawable arrowOpenImage;
    private final Drawable arrowCloseImage;

    /**
     * Private, so instances come only from Builder.build().
     */
    private MyAccountListElementDefinition(
            CharSequence content,
            Class<? extends Fragment> fragmentToOpenAfterExpand,
            Map<String, Object> argumentsForFragmentCreation,
            int backgroundResourceId,
            int elementHeightInPx,
            boolean isEnabled,
            Drawable arrowOpenImage,
            Drawable arrowCloseImage,
            boolean shouldChangedBackgroundColorIfDisabled,
            boolean shouldShowDoneButtonAfterExpand) {

        this.content = content;
        this.fragmentToOpenAfterExpand = fragmentToOpenAfterExpand;
        this.argumentsForFragmentCreation = argumentsForFragmentCreation;
        this.backgroundResourceId = backgroundResourceId;
        this.elementHeightInPx = elementHeightInPx;
        this.isEnabled = isEnabled;
        this.arrowOpenImage = arrowOpenImage;
        this.arrowCloseImage = arrowCloseImage;
        this.shouldChangedBackgroundColorIfDisabled = shouldChangedBackgroundColorIfDisabled;
        this.shouldShowDoneButtonAfterExpand = shouldShowDoneButtonAfterExpand;
    }

    public CharSequence getContent() {
        return content;
    }

    public Class<? extends Fragment> getFragmentToOpenAfterExpand() {
        return fragmentToOpenAfterExpand;
    }

    public Map<String, Object> getArgumentsForFragmentCreation() {
        return argumentsForFragmentCreation;
    }

    public int getBackgroundResourceId() {
        return backgroundResourceId;
    }

    public int getElementHeightInPx() {
        return elementHeightInPx;
    }

    public Drawable getArrowCloseImage() {
        return arrowCloseImage;
    }

    public Drawable getArrowOpenImage() {
        return arrowOpenImage;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean shouldChangedBackgroundColorIfDisabled() {
        return shouldChangedBackgroundColorIfDisabled;
    }

    public boolean shouldShowDoneButtonAfterExpand() {
        return shouldShowDoneButtonAfterExpand;
    }

    /**
     * Builder class for MyAccountListElementDefinition, see aforementioned documentation.
     */
    public static class Builder {

        /**
         * Defaults: empty content, no fragment or arguments, resource id 0, height 0, not
         * clickable, no arrow images.
         */
        private CharSequence content = "";
        private Class<? extends Fragment> fragmentToOpenAfterExpand = null;
        private Map<String, Object> argumentsForFragmentCreation = null;
        private int backgroundResourceId = 0;
        private int elementHeightInPx = 0;
        private boolean shouldChangedBackgroundColorIfDisabled = false;
        /**
         * Elements stay disabled unless shouldBeClickable() or shouldBeClickableIf(true) is
         * called. Whichever of the two is called last wins.
         */
        private boolean isEnabled = false;
        private Drawable arrowOpenImage = null;
        private Drawable arrowCloseImage = null;
        private boolean shouldShowDoneButtonAfterExpand = false;

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several definitions.
         */
        public MyAccountListElementDefinition build() {
            return new MyAccountListElementDefinition(content, fragmentToOpenAfterExpand,
                    argumentsForFragmentCreation, backgroundResourceId, elementHeightInPx, isEnabled, arrowOpenImage, arrowCloseImage, shouldChangedBackgroundColorIfDisabled, shouldShowDoneButtonAfterExpand);
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setFragmentToOpenAfterExpand(Class<? extends Fragment> fragmentToOpenAfterExpand) {
            this.fragmentToOpenAfterExpand = fragmentToOpenAfterExpand;
            return this;
        }

        public Builder setArgumentsForFragmentCreation(Map<String, Object> argumentsForFragmentCreation) {
            this.argumentsForFragmentCreation = argumentsForFragmentCreation;
            return this;
        }

        public Builder setBackgroundResourceId(int backgroundResourceId) {
            this.backgroundResourceId = backgroundResourceId;
            return this;
        }

        public Builder setElementHeightInPx(int elementHeightInPx) {
            this.elementHeightInPx = elementHeightInPx;
            return this;
        }

        public Builder shouldBeClickable() {
            this.isEnabled = true;
            return this;
        }

        public Builder shouldBeClickableIf(boolean shouldBeClickableToSpecialUser) {
            this.isEnabled = shouldBeClickableToSpecialUser;
            return this;
        }

        public Builder setArrowOpenImage(Drawable arrowOpenImage) {
            this.arrowOpenImage = arrowOpenImage;
            return this;
        }

        public Builder setArrowCloseImage(Drawable arrowCloseImage) {
            this.arrowCloseImage = arrowCloseImage;
            return this;
        }

        /**
         * There is no method to turn this back off once it is set.
         */
        public Builder shouldChangeBackgroundColorIfDisabled() {
            this.shouldChangedBackgroundColorIfDisabled = true;
            return this;
        }

        public Builder shouldShowDoneButtonAfterExpand() {
            this.shouldShowDoneButtonAfterExpand = true;
            return this;
        }
    }
}
