/*
 * Sends transaction requests for a paired seat through a TransactionRequests built from the
 * SeatPairingV1. Each of the four send methods forwards a snapshot id, a JSONObject and a
 * listener, and returns nothing, so results arrive only through the listener. Push uses
 * onTransactionsPushListener, which extends the seat pairing listener. Pull, status and snapshot
 * requests all share onTransactionsPullListener.
 */
package aero.panasonic.inflight.services.seatpairing;

import org.json.JSONObject;

public class SeatTransactionV1 {
    public interface onTransactionsPushListener extends SeatPairingV1.SeatParingListener{
        void onTransactionPushSuccess(String data, JSONObject jsonObject);
    }

    public interface onTransactionsPullListener {
        void onTransactionPullSuccess(String data, JSONObject jsonObject);
    }

    /**
     * Protected, so subclasses and classes in this package can reach the request object directly.
     */
    protected TransactionRequests mSeatTransactionV1Controller;

    public SeatTransactionV1(SeatPairingV1 seatPairing) {
        mSeatTransactionV1Controller = new TransactionRequests(seatPairing);
    }

     public void sendPullTransactions(String transactionSnapshotId ,JSONObject body,onTransactionsPullListener transactionsPullListener) {
        mSeatTransactionV1Controller.pullTransactions(transactionSnapshotId,body,transactionsPullListener);
    }

    public void sendPushTransactions(String transactionSnapshotId ,JSONObject data,onTransactionsPushListener transactionsPushListener) {
        mSeatTransactionV1Controller.pushTransactions(transactionSnapshotId,data,transactionsPushListener);
    }

    /**
     * The status query reports back through the same pull listener type, so its caller receives a
     * String and a JSONObject.
     */
    public void sendGetTransactionStatus(String transactionSnapshotId ,JSONObject param,onTransactionsPullListener transactionsPullListener) {
        mSeatTransactionV1Controller.getTransactionStatus(transactionSnapshotId,param,transactionsPullListener);
    }

    public void sendPullSnapshot(String transactionSnapshotId,JSONObject param,onTransactionsPullListener transactionsPullListener) {
        mSeatTransactionV1Controller.pullSnapshot(transactionSnapshotId,param,transactionsPullListener);
    }

}
