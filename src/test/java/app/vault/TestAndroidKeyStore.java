/*
 * Registers, at most once per JVM, a JCA provider named "AndroidKeyStore" whose RSA key-pair
 * generator, AES key generator and key store share two static maps keyed by alias. A caller first
 * initializes Generator or SecretGenerator with a KeyGenParameterSpec, which supplies the alias.
 * Generating then creates an ordinary software RSA-2048 pair or AES-256 key and records it under
 * that alias. Store reads those maps back: private and secret keys by alias, and a certificate
 * wrapping the stored public key. Because the maps are static, keys outlive any one Provider
 * instance and stay until the process ends or an RSA alias is deleted.
 */
package app.vault;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test environment only: Robolectric has no "AndroidKeyStore" provider, which RsaKeyStore and
 * FingerprintHelper need. This one keeps RSA pairs and AES keys in memory by alias.
 */
public final class TestAndroidKeyStore extends Provider {

    /**
     * RSA pairs by alias, shared by every Generator and Store instance; a later generation under
     * the same alias replaces the earlier pair.
     */
    private static final Map<String, KeyPair> PAIRS = new HashMap<>();
    /**
     * AES keys by alias, kept apart from PAIRS; Store reaches them only through engineGetKey.
     */
    private static final Map<String, SecretKey> SECRETS = new HashMap<>();

    private TestAndroidKeyStore() {
        // The name must be exactly "AndroidKeyStore" for lookups by that name to find it. The put
        // calls map JCA service types to the nested classes, which the framework instantiates by
        // reflection, so those classes stay public with no-argument constructors.
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
        put("KeyGenerator.AES", SecretGenerator.class.getName());
    }

    public static void install() {
        // Checking by name first means install can be called from every test and every application
        // start and still adds the provider once per JVM.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestAndroidKeyStore());
        }
    }

    /**
     * Only the spec-based initialize is supported: a KeyGenParameterSpec must be passed before
     * generateKeyPair, since the alias comes from it.
     */
    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            // A size-only initialize carries no alias, so it is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // The cast throws ClassCastException for any other spec type; only the alias is read,
            // and the spec's purposes, padding and authentication settings play no part.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // getInstance without a provider name takes the highest-preference provider, and
                // addProvider put this one last, so a JDK RSA generator answers here rather than
                // Generator itself.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                // The size is fixed at 2048 bits whatever the spec asked for.
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                // Recording the pair before returning is what lets Store find its private key
                // later; a pair generated without a prior initialize is stored under the null
                // alias.
                PAIRS.put(alias, pair);
                return pair;
            } catch (java.security.NoSuchAlgorithmException e) {
                // "RSA" is a standard JDK algorithm; this only turns the checked exception into an
                // unchecked one.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Mirrors Generator for AES: the alias comes only from engineInit with a KeyGenParameterSpec,
     * and both other init forms are refused.
     */
    public static final class SecretGenerator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                // A 256-bit key regardless of any size in the spec.
                generator.init(256);
                SecretKey key = generator.generateKey();
                // Stored in SECRETS, so engineGetKey returns it, while alias listing, size and
                // deletion, which read PAIRS only, do not see it.
                SECRETS.put(alias, key);
                return key;
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Serves both maps read-only: entries arrive only through the generators, never through the
     * set methods, and nothing is persisted, so load ignores its stream and store refuses.
     */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = PAIRS.get(alias);
            // RSA pairs take precedence: an alias present in both maps yields the private key. The
            // password is ignored.
            return pair == null ? SECRETS.get(alias) : pair.getPrivate();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            final KeyPair pair = PAIRS.get(alias);
            // getEncoded returns the public key's encoding rather than a certificate, and both
            // verify overloads return without checking, so getPublicKey and getEncoded are what
            // carry data.
            return pair == null ? null : new Certificate("X.509") {
                @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                @Override public void verify(PublicKey key) { }
                @Override public void verify(PublicKey key, String sigProvider) { }
                @Override public String toString() { return alias; }
                @Override public PublicKey getPublicKey() { return pair.getPublic(); }
            };
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            // Only RSA aliases count here; an alias held only in SECRETS gives false even though
            // engineGetKey finds its key.
            return PAIRS.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            // Removes only the RSA pair; an AES key under the same alias stays in SECRETS.
            PAIRS.remove(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // A one-element chain holding the wrapped public key, or null for an unknown alias, as
            // KeyStore.getCertificateChain returns for a missing entry.
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is kept for any entry.
            return null;
        }

        /**
         * Writing entries is refused in every form; keys only arrive through the two generators.
         */
        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Lists RSA aliases only. The enumeration iterates PAIRS' live key set, so generating
            // or deleting while it is read can throw ConcurrentModificationException.
            return Collections.enumeration(PAIRS.keySet());
        }

        @Override
        public int engineSize() {
            // Counts RSA pairs, not AES keys.
            return PAIRS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return PAIRS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            // No trusted-certificate entries exist; certificates only come wrapped around stored
            // pairs.
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            // No reverse lookup from a certificate to its alias.
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }
}
