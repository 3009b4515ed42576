package securestore.cipher;

/**
 * Turns entry keys into the names of the store's files and back.
 */
public interface StringCipher {

    String encrypt(String normal);

    String decrypt(String encrypted);
}
