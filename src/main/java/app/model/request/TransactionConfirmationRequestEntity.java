/*
 * Carries a Transaction2 together with the user's accept or reject choice and optional biometric
 * bytes. All three are set in the constructor and read through the getters.
 */
package app.model.request;

import androidx.annotation.Nullable;

import app.model.Transaction2;

import java.util.Arrays;
import java.util.Locale;

@SuppressWarnings("unused")
public class TransactionConfirmationRequestEntity {
    private Transaction2 transaction;
    private boolean accept;
    @Nullable
    private byte[] bioMetricData;

    public TransactionConfirmationRequestEntity(Transaction2 transaction, boolean accept, @Nullable byte[] bioMetricData) {
        this.transaction = transaction;
        // true means the transaction is accepted, false means it is rejected.
        this.accept = accept;
        this.bioMetricData = bioMetricData;
    }

    @Nullable
    public byte[] getBioMetricData() {
        return bioMetricData;
    }

    public Transaction2 getTransaction() {
        return transaction;
    }

    public boolean isAccept() {
        return accept;
    }

    @Override
    public String toString() {
        // Arrays.toString turns a null bioMetricData into null rather than throwing, and the
        // transaction prints through its own toString.
        return String.format(Locale.US,
                "TransactionConfirmationRequestEntity{transaction=%s, accept=%s, bioMetricData=%s}",
                transaction, accept, Arrays.toString(bioMetricData));
    }
}
