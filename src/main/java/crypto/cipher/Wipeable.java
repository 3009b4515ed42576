package crypto.cipher;

/**
 * A cipher whose key material can be zeroed; hasKeys is false afterwards.
 */
public interface Wipeable {

    void wipe();

    boolean hasKeys();
}
