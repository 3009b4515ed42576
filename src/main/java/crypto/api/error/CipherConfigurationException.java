package crypto.api.error;

/**
 * Thrown when a cipher is built with key material it refuses.
 */
public class CipherConfigurationException extends RuntimeException {

    public CipherConfigurationException(String message) {
        super(message);
    }
}
