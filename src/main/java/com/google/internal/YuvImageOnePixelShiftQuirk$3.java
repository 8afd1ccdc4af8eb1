/*
 * Runs the work cancellation for a single UUID inside a transaction. It then always schedules work
 * again once the transaction has ended.
 */
package com.google.internal;

import androidx.room.RoomDatabase;

import java.util.UUID;

public final class YuvImageOnePixelShiftQuirk$3 extends YuvImageOnePixelShiftQuirk {
 final ToolbarLayoutParams toolbarParams;
 final UUID id;

 public YuvImageOnePixelShiftQuirk$3(ToolbarLayoutParams toolbarLayoutParams, UUID uuid) {
     toolbarParams = toolbarLayoutParams;
  this.id = uuid;
 }

 @Override
    final void IWorkManagerImplCallbackStub() {
     RoomDatabase roomDatabase = toolbarParams.getDb;
  roomDatabase.beginTransaction();
     try {
          deserialize(toolbarParams, id.toString());
        roomDatabase.setTransactionSuccessful();
  } finally {
         roomDatabase.endTransaction();
  }
      // Unlike the reschedule flag variant, this step always runs.
      ToolbarLayoutParams toolbarLayoutParams = toolbarParams;
      setCollapseIcon.getDescriptor(toolbarLayoutParams.readPayload, toolbarLayoutParams.getDb, toolbarLayoutParams.SchemaManagerExternalSyntheticLambda1);
 }
}
