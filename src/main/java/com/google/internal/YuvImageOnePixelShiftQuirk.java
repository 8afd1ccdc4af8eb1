/*
 * Runnable base for work-database operations. A subclass puts its work in the abstract method, and
 * run reports either success or the thrown error to a shared outcome holder. The static helper
 * walks from one work id through all of its dependents breadth-first. It updates each id that has
 * not already SUCCEEDED or FAILED, then notifies the holder object and every scheduler about the
 * starting id.
 */
package com.google.internal;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class YuvImageOnePixelShiftQuirk implements Runnable {
    public final onRtlPropertiesChanged removeMetadataOutput = new onRtlPropertiesChanged();

    abstract void IWorkManagerImplCallbackStub();

    @Override
    public void run() {
        try {
            IWorkManagerImplCallbackStub();
            // Success is recorded only if the subclass step returned without throwing.
            this.removeMetadataOutput.Aircraftserializer(getContentInsetStartWithNavigation.setMaxBlobByteSizePerRow);
        } catch (Throwable th) {
            // Any Throwable, including Errors, is caught and stored as the failure outcome instead
            // of being rethrown.
            this.removeMetadataOutput.Aircraftserializer(new getContentInsetStartWithNavigation.Aircraftserializer.getDescriptor(th));
        }
    }

    // Cancels the given work and everything that depends on it.
    static void deserialize(ToolbarLayoutParams toolbarLayoutParams, String str) {
        WorkDatabase workDatabase = toolbarLayoutParams.getDb;
        SmallDisplaySizeQuirk workSpecDao = workDatabase.ViewPagerSavedState();
        ImageCaptureFailedForVideoSnapshotQuirk dependencyDao = workDatabase.setPageMarginDrawable();
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        // A queue gives a breadth-first order: the starting id first, then its direct dependents,
        // then theirs.
        while (!linkedList.isEmpty()) {
            String str2 = (String) linkedList.remove();
            WorkInfo.State state = workSpecDao.RowComponentContent(str2);
            // Work that already SUCCEEDED or FAILED keeps its final state.
            if (!(state == WorkInfo.State.SUCCEEDED || state == WorkInfo.State.FAILED)) {
                workSpecDao.RowComponentModel(str2);
            }
            // Dependents are queued even when the current id had already finished.
            linkedList.addAll(dependencyDao.RadioCardGroupComponentModelserializer(str2));
        }
        // Only the starting id is passed on here, not the dependents reached during the walk.
        toolbarLayoutParams.lambdastatic3.RadioCardComponentContentserializer(str);
        for (setBackInvokedCallbackEnabled scheduler : toolbarLayoutParams.SchemaManagerExternalSyntheticLambda1) {
            scheduler.RadioCardComponentContentCompanion(str);
        }
    }
}
