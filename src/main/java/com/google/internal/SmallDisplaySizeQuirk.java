/*
 * Declares queries and updates on PreviewOrientationIncorrectQuirk records, mostly addressed by
 * string ids. They return lists of records, int counts, id lists and WorkInfo.State values. Every
 * member is abstract, so each implementation decides how records are stored and changed.
 */
package com.google.internal;

import androidx.work.WorkInfo;

import java.util.List;

public interface SmallDisplaySizeQuirk {
    void Aircraft(PreviewOrientationIncorrectQuirk previewOrientationIncorrectQuirk);

    void AircraftCompanion(PreviewOrientationIncorrectQuirk previewOrientationIncorrectQuirk);

    void BoldTextComponentModel(String str, int i);

    /**
     * Returns the records for several ids at once, wrapped in setActionBarVisibilityCallback, not
     * as a plain list.
     */
    setActionBarVisibilityCallback<List<PreviewOrientationIncorrectQuirk.childSerializers>> FareOptionsTabsComponentContent(List<String> list);

    int IWorkManagerImplCallbackDefault();

    List<PreviewOrientationIncorrectQuirk> IWorkManagerImplDefault();

    boolean IWorkManagerImplStub();

    List<PreviewOrientationIncorrectQuirk> RadioCardComponentContentserializer(long j);

    List<shouldCollapse> ResizableImageComponentContentserializer(String str);

    PreviewOrientationIncorrectQuirk ResizableImageComponentModelCompanion(String str);

    List<PreviewOrientationIncorrectQuirk.childSerializers> ResizableImageComponentModelserializer(String str);

    /**
     * Gives the WorkInfo.State stored for one id.
     */
    WorkInfo.State RowComponentContent(String str);

    List<String> RowComponentContentCompanion(String str);

    List<PreviewOrientationIncorrectQuirk.Aircraftserializer> RowComponentContentserializer(String str);

    int RowComponentModel(String str);

    int RowComponentModelCompanion(String str);

    void ScaffoldComponentModel(String str);

    int ScaffoldComponentModelserializer(String str);

    /**
     * Takes a target state and an id and returns an int, unlike the void childSerializers overload
     * below, which takes an id and a shouldCollapse.
     */
    int childSerializers(WorkInfo.State state, String str);

    void childSerializers(String str, shouldCollapse run);

    void delete(String str);

    /**
     * Pairs an id with a long and returns an int, while getDescriptor takes the same parameter
     * types but returns nothing.
     */
    int deserialize(String str, long j);

    int enqueueContinuation();

    List<PreviewOrientationIncorrectQuirk> enqueueWorkRequests();

    void getDescriptor(String str, long j);

    List<PreviewOrientationIncorrectQuirk> getRunnable(int i);

    List<PreviewOrientationIncorrectQuirk> queryWorkInfo();

    void setStopReason(String str, int i);

    List<PreviewOrientationIncorrectQuirk> updateUniquePeriodicWorkRequest();
}
