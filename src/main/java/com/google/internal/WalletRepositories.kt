/*
 * Holds the injected Google Pay and Samsung Wallet repositories and offers static helpers that
 * build OperationResult values. Two helpers apply a ValueTransform to an argument. The other two
 * wrap a throwable's message in a provider-specific exception and return it as a failure.
 */
package com.google.internal

import com.dalrobex.network.services.googlepay.servermodel.GooglePayException
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletException
import javax.inject.Inject

class WalletRepositories @Inject constructor(@JvmField val googlePayRepository: GooglePayRepository,
                                      @JvmField val samsungWalletRepository: SamsungWalletRepository
) {


    companion object {

        /**
         * The result is cast, so a transform returning anything other than OperationResult throws
         * ClassCastException; applyMapping does the same.
         */
        @JvmStatic
        fun applyTransform(
            allowance: ValueTransform,
            ordertrackingCallbacks: Any
        ): OperationResult =
            allowance.invoke(ordertrackingCallbacks) as OperationResult

        @JvmStatic
        fun applyMapping(
            allowance: ValueTransform,
            ordertrackingCallbacks: Any
        ): OperationResult =
            allowance.invoke(ordertrackingCallbacks) as OperationResult


        @JvmStatic
        fun googlePayFailure(e: Throwable): OperationResult {
            // A throwable with a null message gives an empty message, as in WalletUseCase.
            val value: GooglePayException =
                GooglePayException(e.message.orEmpty())
            return OperationResults.failure(value) as OperationResult
        }


        @JvmStatic
        fun samsungWalletFailure(e: Throwable): OperationResult {
            // As with googlePayFailure, a null message gives an empty message.
            val value: SamsungWalletException =
                SamsungWalletException(e.message.orEmpty())
            return OperationResults.failure(value) as OperationResult
        }


    }
}
