/*
 * Fills LoginFragment's injected fields from five providers. The constructor and create only store
 * the providers, and nothing is fetched until injectMembers runs. It calls get once on each
 * provider per injection and assigns each result. The first value goes through
 * GlobalNavigationFragment_MembersInjector, and the fragment's own four fields are set by the
 * static per-field helpers below.
 */
package com.dalrobex.skywards.ui.skywardslogin;

import android.app.Application;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  // Its value is passed to GlobalNavigationFragment_MembersInjector rather than to a field
  // declared in LoginFragment.
  private final Provider<Application> dummyInjectableFieldProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  // Only stores the providers; the argument order must match the call made in create.
  public LoginFragment_MembersInjector(Provider<Application> dummyInjectableFieldProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  // Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
  public static MembersInjector<LoginFragment> create(
      Provider<Application> dummyInjectableFieldProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new LoginFragment_MembersInjector(dummyInjectableFieldProvider, connectivityUtilProvider, dialogMakerProvider, analyticsHelperProvider, configurationsRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The field handled by the other injector is set before the fragment's own. Whether each get
    // returns a new or shared object depends on the binding's scope, which this class does not
    // decide.
    GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectConnectivityUtil(instance, connectivityUtilProvider.get());
    injectDialogMaker(instance, dialogMakerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
  }

  // Each static helper writes one field directly, so the field must be visible from this package;
  // the annotation records the field's fully qualified name.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.skywardslogin.LoginFragment.connectivityUtil")
  public static void injectConnectivityUtil(LoginFragment instance,
      ConnectivityUtil connectivityUtil) {
    instance.connectivityUtil = connectivityUtil;
  }

  @InjectedFieldSignature("com.dalrobex.skywards.ui.skywardslogin.LoginFragment.dialogMaker")
  public static void injectDialogMaker(LoginFragment instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  @InjectedFieldSignature("com.dalrobex.skywards.ui.skywardslogin.LoginFragment.analyticsHelper")
  public static void injectAnalyticsHelper(LoginFragment instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.dalrobex.skywards.ui.skywardslogin.LoginFragment.configurationsRepository")
  public static void injectConfigurationsRepository(LoginFragment instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }
}
