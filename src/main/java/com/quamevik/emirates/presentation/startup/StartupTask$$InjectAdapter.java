/*
 * Lets Dagger's object graph fill the two injected fields of StartupTask. The Linker calls attach,
 * which resolves one binding per field type by its fully qualified name; getDependencies reports
 * those bindings so the graph can link them; injectMembers then copies each binding's value into
 * the task. attach must run before injectMembers, because both binding fields stay null until
 * then.
 */
package com.quamevik.emirates.presentation.startup;

import com.quamevik.emirates.application.service.AuthenticationApplicationService;
import com.quamevik.emirates.domain.service.ISessionHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link StartupTask}'s members.
 */
public final class StartupTask$$InjectAdapter extends Binding<StartupTask>
    implements MembersInjector<StartupTask> {
  private Binding<AuthenticationApplicationService> authenticationApplicationService;
  private Binding<ISessionHandler> sessionHandler;

  public StartupTask$$InjectAdapter() {
    // The null provide key means this binding only injects members into an existing StartupTask
    // and never provides one, and false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.startup.StartupTask", false, com.quamevik.emirates.presentation.startup.StartupTask.class);
  }

  @Override public void attach(Linker linker) {
    authenticationApplicationService = (Binding<AuthenticationApplicationService>) linker.requestBinding("com.quamevik.emirates.application.service.AuthenticationApplicationService", StartupTask.class, getClass().getClassLoader());
    sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", StartupTask.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> moduleBindings) {
    moduleBindings.add(authenticationApplicationService);
    moduleBindings.add(sessionHandler);
  }

  @Override public void injectMembers(StartupTask object) {
    object.authenticationApplicationService = authenticationApplicationService.get();
    object.sessionHandler = sessionHandler.get();
  }
}
