package securestore.cipher;

/**
 * Encrypts the content of the store's files.
 */
public interface DataCipher {

    byte[] seal(byte[] data);

    byte[] open(byte[] data);
}
