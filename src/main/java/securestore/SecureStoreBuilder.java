package securestore;

import securestore.cipher.DataCipher;
import securestore.cipher.StringCipher;
import securestore.entity.StorableObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SecureStoreBuilder {

    private final File directory;
    private final Map<String, Class<? extends StorableObject>> types = new HashMap<>();
    private String name;
    private StringCipher stringCipher;
    private DataCipher dataCipher;
    private boolean useFile;

    /**
     * The store keeps its files under directory/name/values.
     */
    public SecureStoreBuilder(File directory) {
        this.directory = directory;
    }

    public SecureStoreBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public SecureStoreBuilder setStringCipher(StringCipher stringCipher) {
        this.stringCipher = stringCipher;
        return this;
    }

    public SecureStoreBuilder setDataCipher(DataCipher dataCipher) {
        this.dataCipher = dataCipher;
        return this;
    }

    /**
     * Without files the values live in memory only.
     */
    public SecureStoreBuilder setUseFile(boolean useFile) {
        this.useFile = useFile;
        return this;
    }

    /**
     * Objects stored under key are rebuilt as type.
     */
    public SecureStoreBuilder registerType(String key, Class<? extends StorableObject> type) {
        types.put(key, type);
        return this;
    }

    /**
     * Creates the store's directory (the vault counts as existing from then on) and reads every entry already on
     * disk that these ciphers can open.
     */
    public SecureStore build() {
        final File valuesDirectory = useFile ? new File(new File(directory, name), "values") : null;
        if (useFile) {
            new File(directory, name).mkdirs();
        }
        return new SecureStore(valuesDirectory, stringCipher, dataCipher, types);
    }
}
