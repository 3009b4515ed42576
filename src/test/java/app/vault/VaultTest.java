/*
 * Checks that a vault created with one six-digit code, given a byte value and a RegisteredModel,
 * and closed, returns both values when reopened from the same directory with that code, and null
 * for both with another code. The in-memory AndroidKeyStore provider is installed before any vault
 * is built.
 */
package app.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bravinia.io.sdk.storage.model.RegisteredModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import securestore.entity.StorableObject;

/** The PIN-protected vault: what is stored under a code opens again with it, and not with another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VaultTest {

    private static final String NAME = "pin.storage";
    /**
     * The key-to-class map every vault here is built with; the reopened vaults get the same map,
     * so the stored object's key still resolves to RegisteredModel.
     */
    private static final Map<String, Class<? extends StorableObject>> TYPES =
        Collections.singletonMap("REGISTERED_MODEL_KEY", RegisteredModel.class);

    /**
     * create=false opens what an earlier vault wrote under NAME in dir. Unlike the first vault in
     * the test, this one does not call setPbeIterations.
     */
    private static Vault open(Context context, File dir, String code, boolean create) throws Exception {
        Vault vault = new VaultFactory().createVault(context, dir, NAME, TYPES);
        vault.initialize(context, code.toCharArray(), create);
        return vault;
    }

    @Test
    public void valuesReopenOnlyWithTheirCode() throws Exception {
        TestAndroidKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getFilesDir();

        Vault vault = new VaultFactory().createVault(context, dir, NAME, TYPES);
        // A low iteration count keeps key derivation quick in the test run.
        vault.setPbeIterations(1000);
        vault.initialize(context, "958274".toCharArray(), true);
        vault.putBytes("COVR_CODE", new byte[] {1, 2, 3});
        vault.putObject("REGISTERED_MODEL_KEY", new RegisteredModel("id-1", "secret", null, "extra"));
        // Closed before the same files are opened again by separate Vault instances.
        vault.close();

        Vault reopened = open(context, dir, "958274", false);
        assertArrayEquals(new byte[] {1, 2, 3}, reopened.getBytes("COVR_CODE"));
        RegisteredModel model = reopened.getObject("REGISTERED_MODEL_KEY");
        assertEquals("id-1", model.getId());
        assertEquals("extra", model.getSdkKey());
        // A field stored as null comes back as null.
        assertNull(model.getAccessToken());

        // A wrong code does not throw here; the reads that follow are expected to return null.
        Vault wrong = open(context, dir, "111111", false);
        assertNull(wrong.getBytes("COVR_CODE"));
        assertNull(wrong.getObject("REGISTERED_MODEL_KEY"));
    }
}
