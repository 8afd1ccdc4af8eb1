/*
 * Inside one database transaction, walks the work cancellation for every id the work-spec DAO
 * returns for the stored string. Afterwards, if requested, it schedules work again.
 */
package com.google.internal;

import androidx.work.impl.WorkDatabase;

final class YuvImageOnePixelShiftQuirk$1 extends YuvImageOnePixelShiftQuirk {
 final ToolbarLayoutParams toolbarParams;
 final String id;
 final boolean reschedule;

 YuvImageOnePixelShiftQuirk$1(ToolbarLayoutParams toolbarLayoutParams, String str, boolean z) {
     toolbarParams = toolbarLayoutParams;
  this.id = str;
     reschedule = z;
 }

 @Override
    final void IWorkManagerImplCallbackStub() {
     WorkDatabase workDatabase = toolbarParams.getDb;
  workDatabase.beginTransaction();
     try {
         // Each id is processed inside the same transaction, so either all of the changes commit
         // or none do.
         for (String str : workDatabase.ViewPagerSavedState().RowComponentContentCompanion(id)) {
          deserialize(toolbarParams, str);
        }
        workDatabase.setTransactionSuccessful();
  } finally {
         workDatabase.endTransaction();
  }
     // Scheduling runs after the transaction ends, so schedulers read committed state.
     if (reschedule) {
      ToolbarLayoutParams toolbarLayoutParams = toolbarParams;
      setCollapseIcon.getDescriptor(toolbarLayoutParams.readPayload, toolbarLayoutParams.getDb, toolbarLayoutParams.SchemaManagerExternalSyntheticLambda1);
     }
 }
}
