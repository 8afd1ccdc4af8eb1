/*
 * Dagger binding that supplies MyAccountTravelmatesRequestHelper to the object graph; get() builds
 * a new instance through the no-argument constructor on every call.
 */
package com.quamevik.emirates.domain.helper;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MyAccountTravelmatesRequestHelper$$InjectAdapter extends Binding<MyAccountTravelmatesRequestHelper>
    implements Provider<MyAccountTravelmatesRequestHelper> {

    public MyAccountTravelmatesRequestHelper$$InjectAdapter() {
        // Both keys come from the class name, one with the "members/" prefix; false marks the
        // binding as not a singleton.
        super("com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper", "members/com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper", false, MyAccountTravelmatesRequestHelper.class);
    }

    @Override
    public final MyAccountTravelmatesRequestHelper get() {
        return new MyAccountTravelmatesRequestHelper();
    }
}
