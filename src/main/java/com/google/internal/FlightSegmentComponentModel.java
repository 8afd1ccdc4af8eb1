/*
 * Holds two public static int constants in a nested class; private constructors on both classes
 * prevent instances.
 */
package com.google.internal;

public final class FlightSegmentComponentModel {

    public static final class getDescriptor {
        public static int report_drawn = 2131364004;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131364797;

        private getDescriptor() {
        }
    }

    private FlightSegmentComponentModel() {
    }
}
