/*
 * Injects the four @Inject fields of SeatMapController through Dagger. attach asks the Linker for
 * a binding for each field type by its fully qualified name. getDependencies reports those
 * bindings as members-injection dependencies. injectMembers copies each binding's current instance
 * into the matching field. attach has to run before injectMembers, because the binding fields stay
 * null until the Linker fills them.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ChauffeurRules;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation which injects the members
 * of {@link SeatMapController}.
 */
@SuppressWarnings("unused")
public final class SeatMapController$$InjectAdapter extends Binding<SeatMapController> implements
        MembersInjector<SeatMapController> {
    /**
     * One Dagger binding per injected field of SeatMapController, filled in by attach.
     */
    private Binding<IApisFullService> mApisFullService;
    private Binding<ChauffeurRules> mChauffeurRules;
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<TripUtils> mTripUtils;

    public SeatMapController$$InjectAdapter() {
        // The null provide key and the "members/" key register this binding for member injection
        // only, so it never creates SeatMapController instances; false marks it as not a
        // singleton.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapController", false,
                SeatMapController.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each request names SeatMapController as the class that requires the binding and uses
        // this adapter's class loader to find it.
        mApisFullService =
                (Binding<IApisFullService>) linker.requestBinding(
                        "com.quamevik.emirates.domain.service.IApisFullService", SeatMapController.class,
                        getClass().getClassLoader());
        mTripUtils =
                (Binding<TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils",
                        SeatMapController.class, getClass().getClassLoader());
        mGTMUtilities =
                (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
                        SeatMapController.class, getClass().getClassLoader());
        mChauffeurRules =
                (Binding<ChauffeurRules>) linker.requestBinding(
                        "com.quamevik.emirates.presentation.UIUtil.ChauffeurRules", SeatMapController.class,
                        getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // These bindings go in the members-injection set rather than the get set, because they
        // feed fields and not a constructor.
        injectMembersBindings.add(mApisFullService);
        injectMembersBindings.add(mTripUtils);
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mChauffeurRules);
    }

    @Override
    public void injectMembers(SeatMapController object) {
        // The targets are protected fields, which this adapter can assign because it sits in the
        // same package as SeatMapController.
        object.mApisFullService = mApisFullService.get();
        object.mTripUtils = mTripUtils.get();
        object.mGTMUtilities = mGTMUtilities.get();
        object.mChauffeurRules = mChauffeurRules.get();
    }
}
