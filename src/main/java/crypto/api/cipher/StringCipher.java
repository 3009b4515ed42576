package crypto.api.cipher;

/**
 * The crypto module's name for the store's key cipher; XorStringCipher implements it.
 */
public interface StringCipher extends securestore.cipher.StringCipher {
}
