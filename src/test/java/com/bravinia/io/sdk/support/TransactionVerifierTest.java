/*
 * Builds a transaction signed with three fresh key pairs (the user's identity, the company and the
 * server) and runs the SDK's three signature checks on it. The untampered transaction must pass
 * all three. The test then breaks one link at a time: the shown message, the key pair behind the
 * registration signature, and the configured server key. Each time it expects
 * TransactionSignatureNotMatchException naming the failed check. The server key is supplied
 * through a system property that is cleared after each test.
 */
package com.bravinia.io.sdk.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Base64;

import app.crypto.KeyPair;
import app.crypto.SodiumSignatures;

import com.bravinia.io.sdk.exception.TransactionSignatureNotMatchException;
import com.bravinia.io.sdk.exception.TransactionSignatureNotMatchException.FailureType;
import com.bravinia.io.sdk.response.Company;
import com.bravinia.io.sdk.response.NtSignature;
import com.bravinia.io.sdk.response.Request;
import com.bravinia.io.sdk.response.Status;
import com.bravinia.io.sdk.response.Template;
import com.bravinia.io.sdk.response.Transaction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The three signatures a pending transaction must carry: registration, company and server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransactionVerifierTest {

    private static final String USER_ID = "user-1";

    /**
     * New random key pairs for every test instance, so no signature made here verifies under a key
     * from another instance.
     */
    private final KeyPair identity = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());
    private final KeyPair company = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());
    private final KeyPair server = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());

    @After
    public void clearServerKey() {
        // Clearing the property keeps this test's server key from reaching other tests in the same
        // JVM.
        System.clearProperty("bravinia.server.signing.key");
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Signs "Approve sign-in" the way the backend does (registration signature by signer) and
     * builds the transaction as the SDK receives it, carrying shownMessage.
     */
    private Transaction signed(String shownMessage, KeyPair signer) {
        String companyId = "company-1";
        // The signed bytes are the public key derived from the signer's secret, the company id and
        // the user id. A signer other than the identity that the check receives therefore yields a
        // signature that check rejects.
        byte[] connectionKey = SodiumSignatures.keyPairFromSecret(signer.getSecretKey(), companyId, USER_ID).getPublicKey();
        String registrationSignature = b64(SodiumSignatures.signDetached(connectionKey, signer.getSecretKey()));
        // The company always signs the fixed text Approve sign-in, while the transaction carries
        // shownMessage. Any other message, such as Approve payment of 1000, breaks the company
        // signature only.
        String companyData = companyId + "client-7" + "template-3" + 1700000000L + 1700000600L + "Sign in" + "Approve sign-in" + "Yes" + "No";
        String companySignature = b64(SodiumSignatures.signDetached(companyData.getBytes(), company.getSecretKey()));
        // The server signs the transaction id, the time 1700000001 and the company signature, so
        // its signature is chained to the company's.
        String covrSignature = b64(SodiumSignatures.signDetached(("tx-1" + 1700000001L + companySignature).getBytes(), server.getSecretKey()));
        Company owner = new Company("c", "acme", b64(company.getPublicKey()), 1L, companyId, "Acme", "Acme Ltd",
                "https://acme.test", "Acme", "logo.png", true, false, Status.ACTIVE);
        // The id, client, template, times and request texts repeat the values signed above; the IP
        // and the other fields are in none of the data signed here.
        return new Transaction("tx-1", owner, "client-7", "template-3", new Template(1, null, null),
                1700000600L, 1700000000L, Status.ACTIVE, "10.0.0.1", null, 1700000001L, 0L,
                null, null, null, null, new Request("Sign in", shownMessage, "Yes", "No"), false,
                new NtSignature(companySignature, covrSignature, null, registrationSignature), null);
    }

    private void verifyAll(Transaction transaction) {
        // The checks run in this order, and the first failure throws. Each tampered case below
        // must therefore pass the checks before the one it targets: a changed message keeps a
        // valid registration signature, and a wrong server key keeps the first two valid.
        TransactionVerifier.verifyRegistrationSignature(transaction, USER_ID, identity.getPublicKey(), identity.getSecretKey());
        TransactionVerifier.verifyCompanySignature(transaction, company.getPublicKey());
        // No key is passed here; as the last case shows, the server key comes from the
        // bravinia.server.signing.key property.
        TransactionVerifier.verifyCovrSignature(transaction);
    }

    private void assertRejected(Transaction transaction, FailureType expected) {
        try {
            verifyAll(transaction);
            // fail throws AssertionError, which the catch does not take, so an accepted
            // transaction fails the test.
            fail("accepted a transaction with a bad " + expected);
        } catch (TransactionSignatureNotMatchException e) {
            assertEquals(expected, e.getFailureType());
        }
    }

    @Test
    public void acceptsSignedTransactionAndRejectsTamperedOnes() {
        // The server's real public key is configured first, so the untampered transaction passes
        // all three checks.
        System.setProperty("bravinia.server.signing.key", b64(server.getPublicKey()));
        verifyAll(signed("Approve sign-in", identity));

        // a field changed after the company signed it
        assertRejected(signed("Approve payment of 1000", identity), FailureType.COMPANY_SIGNATURE);

        // a registration signature made with another identity key
        KeyPair stranger = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());
        assertRejected(signed("Approve sign-in", stranger), FailureType.REGISTRATION_SIGNATURE);

        // the server signature is checked against the configured server key only
        System.setProperty("bravinia.server.signing.key", b64(company.getPublicKey()));
        // The property now holds the company's public key, so the server signature no longer
        // verifies, while the registration and company checks still pass.
        assertRejected(signed("Approve sign-in", identity), FailureType.COVR_SIGNATURE);
    }
}
