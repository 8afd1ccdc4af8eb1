/*
 * Static setters used for member injection into NewBaseActivity. Each one assigns one dependency
 * to the matching activity field, for example connectivity, analytics, errors, dialogs,
 * preferences and a ViewModel factory. The class holds no state, and no setter reads a field set
 * by another, so call order does not matter. Every setter overwrites any earlier value.
 */
package com.google.internal;

import android.content.SharedPreferences;

import com.dalrobex.base.hilt_support.NewBaseActivity;

import javax.inject.Named;

public final class NewBaseActivityMembersInjector implements InstanceInjector<NewBaseActivity> {
   public static void setConnectivityUtil(NewBaseActivity activity, ConnectivityUtil connectivityUtil) {
      activity.connectivityUtil = connectivityUtil;
   }

   public static void setOfflineSnackBarBuilder(NewBaseActivity activity, OfflineSnackBarBuilder offlineSnackBarBuilder) {
      activity.offlineSnackBarBuilder = offlineSnackBarBuilder;
   }

   public static void setFragmentTransactionManager(NewBaseActivity activity, FragmentTransactionManager fragmentTransactionManager) {
      activity.fragmentTransactionManager = fragmentTransactionManager;
   }

   public static void setAnalyticFacade(NewBaseActivity activity, AnalyticFacade analyticFacade) {
      activity.analyticFacade = analyticFacade;
   }

   public static void setAnalyticsHelper(NewBaseActivity activity, AnalyticsHelper analyticsHelper) {
      activity.analyticsHelper = analyticsHelper;
   }

   public static void setErrorRepository(NewBaseActivity activity, ErrorRepository errorRepository) {
      activity.errorRepository = errorRepository;
   }

   public static void setDialogMaker(NewBaseActivity activity, DialogMaker dialogMaker) {
      activity.dialogMaker = dialogMaker;
   }

   public static void setPreferences(NewBaseActivity activity, SharedPreferences preferences) {
      activity.preferences = preferences;
   }

   /**
    * The named qualifier marks this factory as the network-state binding, apart from other
    * factories of the same type.
    */
   @Named("NetworkStateViewModelFactory")
   public static void injectNetworkStateViewModelProviderFactory(NewBaseActivity activity, ViewModelProviderSupport.Factory networkStateViewModelProviderFactory) {
      activity.networkStateViewModelProviderFactory = networkStateViewModelProviderFactory;
   }
}
