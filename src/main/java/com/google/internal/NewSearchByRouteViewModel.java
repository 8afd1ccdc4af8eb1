package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel;

/**
 * Two-argument callback that forwards all eight captured values and the first argument to
 * NewSearchByRouteFragmentspecialinlinedviewModelsdefault1.Aircraft.
 */
public final class NewSearchByRouteViewModel implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDrivePhoneViewModel.getDescriptor descriptor1;

    public final getFareBrandannotations brandAnnotations;

    public final setTotalAllowance insertInto;

    public final setTotalAllowance allowance;

    public final setTotalAllowance allowance1;

    public final getFareBrandannotations inGraph;

    public final getFareBrandannotations inTree;

    public final int postOrder;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChauffeurDrivePhoneViewModel.getDescriptor descriptor = this.descriptor1;
        getFareBrandannotations noArgFunction = this.brandAnnotations;
        setTotalAllowance oneArgFunction = this.insertInto;
        setTotalAllowance oneArgFunction2 = this.allowance;
        setTotalAllowance oneArgFunction3 = this.allowance1;
        getFareBrandannotations noArgFunction2 = this.inGraph;
        getFareBrandannotations noArgFunction3 = this.inTree;
        // The index is passed exactly as stored, without the i | 1 step used by the other
        // callbacks here.
        int i = this.postOrder;
        remove payload = (remove) obj;
        Integer num = (Integer) obj2;
        // Unlike the other callbacks here, this one returns whatever Aircraft returns instead of a
        // fixed instance. It also runs no checks on the captured values.
        return NewSearchByRouteFragmentspecialinlinedviewModelsdefault1.Aircraft(descriptor, noArgFunction, oneArgFunction, oneArgFunction2, oneArgFunction3, noArgFunction2, noArgFunction3, i, payload);
    }

    public NewSearchByRouteViewModel(ChauffeurDrivePhoneViewModel.getDescriptor descriptor, getFareBrandannotations noArgFunction, setTotalAllowance oneArgFunction, setTotalAllowance oneArgFunction2, setTotalAllowance oneArgFunction3, getFareBrandannotations noArgFunction2, getFareBrandannotations noArgFunction3, int i) {
        this.descriptor1 = descriptor;
        this.brandAnnotations = noArgFunction;
        this.insertInto = oneArgFunction;
        this.allowance = oneArgFunction2;
        this.allowance1 = oneArgFunction3;
        this.inGraph = noArgFunction2;
        this.inTree = noArgFunction3;
        this.postOrder = i;
    }
}
