/*
 * Holds eleven public view references: a toolbar, a RecyclerView, five LinearLayouts and four
 * TextViews. FragmentViewModelLazyKtviewModels8 supplies them from its mapped array. The
 * constructor stores each view once in a final field.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentViewModelLazyKtviewModelsowner2 extends ViewDataBinding {
    public final LinearLayout ApiFeatureRequest;
    public final TextView PooledExecutorsProvider;
    public final LinearLayout getTotalBytesToDownload;
    public final TextView ModuleInstallStatusUpdateProgressInfo;
    public final androidx.recyclerview.widget.RecyclerView fromModuleInstallRequest;
    public final androidx.appcompat.widget.Toolbar StringToIntConverter;
    public final LinearLayout PooledExecutorsProviderPooledExecutorFactory;
    public final TextView FavaDiagnosticsEntity;
    public final LinearLayout FastJsonResponse;
    public final TextView newSingleThreadScheduledExecutor;
    public final LinearLayout getValueObject;

    /**
     * The parameters are in alphabetical order of their names. The fields take them under
     * unrelated names; for example, deviceToken2 becomes PooledExecutorsProvider and legalToolbar2
     * becomes StringToIntConverter. A subclass must therefore pass views by parameter position,
     * not by field order.
     */
    protected FragmentViewModelLazyKtviewModelsowner2(Object bindingComponent, View view, LinearLayout debugPropertiesLayout2, TextView deviceToken2, LinearLayout deviceTokenLayout2, TextView fcmId2, androidx.recyclerview.widget.RecyclerView legalItems2, androidx.appcompat.widget.Toolbar legalToolbar2, LinearLayout pushNotificationsLayout2, TextView sessionId2, LinearLayout sessionIdLayout2, TextView swrveId2, LinearLayout swrveLayout2) {
        // The 0 means that no local fields are observed, so no listeners are attached.
        super(bindingComponent, view, 0);
        this.ApiFeatureRequest = debugPropertiesLayout2;
        this.PooledExecutorsProvider = deviceToken2;
        this.getTotalBytesToDownload = deviceTokenLayout2;
        this.ModuleInstallStatusUpdateProgressInfo = fcmId2;
        this.fromModuleInstallRequest = legalItems2;
        this.StringToIntConverter = legalToolbar2;
        this.PooledExecutorsProviderPooledExecutorFactory = pushNotificationsLayout2;
        this.FavaDiagnosticsEntity = sessionId2;
        this.FastJsonResponse = sessionIdLayout2;
        this.newSingleThreadScheduledExecutor = swrveId2;
        this.getValueObject = swrveLayout2;
    }
}
