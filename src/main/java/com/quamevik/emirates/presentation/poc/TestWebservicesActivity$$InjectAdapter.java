/*
 * Dagger binding adapter for TestWebservicesActivity. attach resolves the IOpenServices binding
 * from the linker, and getDependencies reports it as a members-injection dependency. get and
 * injectMembers copy its value into the activity's openServices field. attach must run before get
 * or injectMembers, because the openServices binding is null until then.
 */
package com.quamevik.emirates.presentation.poc;

import com.quamevik.emirates.webservices.IOpenServices;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TestWebservicesActivity$$InjectAdapter extends Binding<TestWebservicesActivity> implements MembersInjector<TestWebservicesActivity>, Provider<TestWebservicesActivity> {
  private Binding<IOpenServices> openServices;

  public TestWebservicesActivity$$InjectAdapter() {
    // Passes a provide key and a members key for the same class; false marks the binding as not a
    // singleton.
    super("com.quamevik.emirates.presentation.poc.TestWebservicesActivity", "members/com.quamevik.emirates.presentation.poc.TestWebservicesActivity", false, TestWebservicesActivity.class);
  }

  @Override 
  public final void attach(Linker linker) {
    openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", TestWebservicesActivity.class, getClass().getClassLoader());
  }

  @Override 
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(openServices);
  }

  @Override 
  public final TestWebservicesActivity get() {
    TestWebservicesActivity result = new TestWebservicesActivity();
    injectMembers(result);
    return result;
  }

  @Override 
  public final void injectMembers(TestWebservicesActivity object) {
    object.openServices = openServices.get();
  }

}
