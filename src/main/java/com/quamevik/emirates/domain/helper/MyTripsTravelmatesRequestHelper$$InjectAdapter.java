package com.quamevik.emirates.domain.helper;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MyTripsTravelmatesRequestHelper$$InjectAdapter extends Binding<MyTripsTravelmatesRequestHelper>
    implements Provider<MyTripsTravelmatesRequestHelper> {

    public MyTripsTravelmatesRequestHelper$$InjectAdapter() {
        // Dagger looks the binding up by these keys, so they must be the full class name. false
        // means each get() makes a new instance.
        super("com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper", "members/com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper", false, MyTripsTravelmatesRequestHelper.class);
    }

    @Override
    public final MyTripsTravelmatesRequestHelper get() {
        return new MyTripsTravelmatesRequestHelper();
    }
}
