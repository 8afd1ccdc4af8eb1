/*
 * Forwards a Composer call, together with eight values captured at construction, to
 * NewSearchByRouteFragmentspecialinlinedviewModelsdefault1.Aircraft. It returns whatever that call
 * returns, not Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel;

public final class NewSearchByRouteViewModel implements Function2 {
    public final ChauffeurDrivePhoneViewModel.getDescriptor descriptor1;

    public final Function0 brandAnnotations;

    public final Function1 insertInto;

    public final Function1 allowance;

    public final Function1 allowance1;

    public final Function0 inGraph;

    public final Function0 inTree;

    /**
     * This int is passed on exactly as stored. Unlike the other forwarding functions shown, it
     * gets no lowest-bit set and no updateChangedFlags step.
     */
    public final int postOrder;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChauffeurDrivePhoneViewModel.getDescriptor descriptor = this.descriptor1;
        Function0 noArgFunction = this.brandAnnotations;
        Function1 oneArgFunction = this.insertInto;
        Function1 oneArgFunction2 = this.allowance;
        Function1 oneArgFunction3 = this.allowance1;
        Function0 noArgFunction2 = this.inGraph;
        Function0 noArgFunction3 = this.inTree;
        int i = this.postOrder;
        Composer payload = (Composer) obj;
        Integer num = (Integer) obj2;
        // There are no null checks before this call, and the Integer argument is ignored. The
        // argument order matches the constructor order, and several are the same function type, so
        // swapping two of them would still compile.
        return NewSearchByRouteFragmentspecialinlinedviewModelsdefault1.Aircraft(descriptor, noArgFunction, oneArgFunction, oneArgFunction2, oneArgFunction3, noArgFunction2, noArgFunction3, i, payload);
    }

    public NewSearchByRouteViewModel(ChauffeurDrivePhoneViewModel.getDescriptor descriptor, Function0 noArgFunction, Function1 oneArgFunction, Function1 oneArgFunction2, Function1 oneArgFunction3, Function0 noArgFunction2, Function0 noArgFunction3, int i) {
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
