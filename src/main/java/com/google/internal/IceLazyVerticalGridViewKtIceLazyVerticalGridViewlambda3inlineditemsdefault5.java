/*
 * Callback contract with one method that receives a HybridFlowActivity instance.
 */
package com.google.internal;

import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;

public interface IceLazyVerticalGridViewKtIceLazyVerticalGridViewlambda3inlineditemsdefault5 {
    void deserialize(HybridFlowActivity hybridFlowActivity);
}
