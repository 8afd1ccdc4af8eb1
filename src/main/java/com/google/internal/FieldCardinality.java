/*
 * Captures the arguments of one composable call so the call can be repeated with a Composer
 * supplied later. The constructor stores all fourteen values, and they never change after that.
 * Each invoke casts its first argument to Composer and passes it to toStringInternal.Aircraft. The
 * stored values go in constructor order, with the Composer and the flag ints added after the
 * Function0. The method then returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class FieldCardinality implements Function2 {
    public final Modifier getBroadcastExecutor;
    public final String CloudMessagingReceiverIntentKeys;
    public final String Rpc;
    public final String IMessengerCompatProxy;
    public final String loadClass;
    public final com.dalrobex.book.widget.RedeemMilesHeaderView.CombinedState.Loaded.TextColor newChooseAccountIntent;
    public final boolean AccountPickerAccountChooserOptions;
    public final Function1 AccountPicker;
    public final boolean AccountPickerAccountChooserOptionsBuilder;
    public final String setOptionsForAddingAccount;
    public final Function0 CloudMessagingReceiverIntentActionKeys;
    public final int onNotificationDismissed;
    public final int IMessengerCompat;
    public final int IMessengerCompatImpl;


    @Override
    public final Object invoke(Object instance, Object type) {
        // Fails fast with a Kotlin null-check exception when the stored Function1 is null, before
        // any call is made.
        Intrinsics.checkNotNullParameter(AccountPicker, "");
        // The first flag word has its lowest bit forced on before adjustment (6 becomes 7, and 7
        // stays 7). The second flag word is adjusted unchanged, and the last int is passed through
        // as it was stored.
        toStringInternal.Aircraft(getBroadcastExecutor, CloudMessagingReceiverIntentKeys, Rpc, IMessengerCompatProxy, loadClass, newChooseAccountIntent, AccountPickerAccountChooserOptions, AccountPicker, AccountPickerAccountChooserOptionsBuilder, setOptionsForAddingAccount, CloudMessagingReceiverIntentActionKeys, (Composer) instance, RecomposeScopeImplKt.updateChangedFlags(onNotificationDismissed | 1), RecomposeScopeImplKt.updateChangedFlags(IMessengerCompat), IMessengerCompatImpl);
        // Function2 must return an Object, so the call's result is reported as Unit.
        return Unit.INSTANCE;
    }

    public FieldCardinality(Modifier modifier, String text1, String text2, String text3, String text4, com.dalrobex.book.widget.RedeemMilesHeaderView.CombinedState.Loaded.TextColor textColor, boolean flag1, Function1 allowance, boolean flag2, String text5, Function0 callback, int changed, int changed1, int defaults) {
        this.getBroadcastExecutor = modifier;
        this.CloudMessagingReceiverIntentKeys = text1;
        this.Rpc = text2;
        this.IMessengerCompatProxy = text3;
        this.loadClass = text4;
        this.newChooseAccountIntent = textColor;
        this.AccountPickerAccountChooserOptions = flag1;
        this.AccountPicker = allowance;
        this.AccountPickerAccountChooserOptionsBuilder = flag2;
        this.setOptionsForAddingAccount = text5;
        this.CloudMessagingReceiverIntentActionKeys = callback;
        this.onNotificationDismissed = changed;
        this.IMessengerCompat = changed1;
        this.IMessengerCompatImpl = defaults;
    }
}
