/*
 * A Dagger members-injection binding that fills the analytics field of
 * BookingConfirmationController. attach asks the linker for the IGTMUtilities binding.
 * getDependencies reports that binding as a members dependency. injectMembers copies the binding's
 * instance into the controller. attach has to run before injectMembers, because mGTMUtilities is
 * null until then.
 */
package com.quamevik.emirates.presentation.bookflight.bookingconfirmation;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * InjectAdapter class for BookingConfirmationController
 */
public final class BookingConfirmationController$$InjectAdapter extends Binding<BookingConfirmationController>
        implements MembersInjector<BookingConfirmationController> {

    private Binding<IGTMUtilities> mGTMUtilities;

    /**
     * Constructor for BookingConfirmationController$$InjectAdapter
     */
    public BookingConfirmationController$$InjectAdapter() {
        // There is no provide key, only a members key made of the members/ prefix plus the class
        // name. So the adapter injects fields into an existing instance and never constructs one,
        // and false means it is not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.bookflight." +
                "bookingconfirmation.BookingConfirmationController", false,
                BookingConfirmationController.class);
    }

    /**
     * Attach the required dependencies
     */
    @Override
    public final void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik." +
                "emirates.gtm.IGTMUtilities", BookingConfirmationController.class,
                getClass().getClassLoader());
    }

    /**
     * Add all the dependencies here.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // The binding goes only into the members set, because this adapter never constructs the
        // controller.
        injectMembersBindings.add(mGTMUtilities);
    }

    /**
     * Inject all the required dependencies.
     */
    @Override
    public final void injectMembers(BookingConfirmationController object) {

        // Writes straight into the controller's protected field, which works because the adapter
        // is declared in the controller's package.
        object.mGTMUtilities = mGTMUtilities.get();
    }


}
