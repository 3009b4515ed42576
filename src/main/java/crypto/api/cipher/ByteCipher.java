package crypto.api.cipher;

import securestore.cipher.DataCipher;

/**
 * The crypto module's name for the store's data cipher; AesCbcCipher implements it.
 */
public interface ByteCipher extends DataCipher {
}
