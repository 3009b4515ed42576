/*
 * Keeps typed values by key in an in-memory map. When a values directory is set, the map mirrors
 * encrypted files; when it is null, the store is memory-only. The constructor calls load, which
 * opens each file, decrypts its name back to the key and decodes the leading type byte into an
 * Integer, Long, byte[], String or StorableObject. Writes update the map first and then seal and
 * write the file, and removal deletes both. Getters read only the map.
 */
package securestore;

import securestore.cipher.DataCipher;
import securestore.cipher.StringCipher;
import securestore.entity.StorableObject;
import storage.serialization.io.StorageReader;
import storage.serialization.io.StorageWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Encrypted key-value store. With files, each entry is one file in the values directory, named
 * stringCipher.encrypt(key) and holding dataCipher.seal(type byte + payload). Putting null removes
 * the entry.
 */
public class SecureStore {

    /**
     * This tag byte is stored first in each sealed entry. decode switches on it and returns null
     * for any other value, so load leaves that entry out.
     */
    private static final byte TYPE_INT = 1;
    private static final byte TYPE_LONG = 2;
    private static final byte TYPE_BYTES = 3;
    private static final byte TYPE_STRING = 4;
    private static final byte TYPE_OBJECT = 5;

    private final File valuesDirectory;
    private final StringCipher stringCipher;
    private final DataCipher dataCipher;
    /**
     * Classes to instantiate for object entries, by key. The map is copied at construction, so
     * later changes to the caller's map don't affect decoding.
     */
    private final Map<String, Class<? extends StorableObject>> types;
    /**
     * The map mirrors the files. put, remove and the getters all touch it under this object's
     * lock.
     */
    private final Map<String, Object> values = new HashMap<>();

    SecureStore(
        File valuesDirectory,
        StringCipher stringCipher,
        DataCipher dataCipher,
        Map<String, Class<? extends StorableObject>> types
    ) {
        this.valuesDirectory = valuesDirectory;
        this.stringCipher = stringCipher;
        this.dataCipher = dataCipher;
        this.types = new HashMap<>(types);
        // load runs last because decode needs types to be set for object entries.
        load();
    }

    /**
     * Files sealed under other keys (another password) fail to open and are left out. So are
     * objects whose key has no registered type.
     */
    private void load() {
        if (valuesDirectory == null) {
            return;
        }
        // listFiles returns null when the directory does not exist yet; put creates the directory
        // on the first write.
        final File[] files = valuesDirectory.listFiles();
        if (files == null) {
            return;
        }
        for (final File file : files) {
            final byte[] data;
            try {
                // Catching RuntimeException as well means any failure from open skips only this
                // file instead of aborting the whole load.
                data = dataCipher.open(Files.readAllBytes(file.toPath()));
            } catch (IOException | RuntimeException e) {
                continue;
            }
            // This reverses fileOf: the file name is the encrypted key.
            final String key = stringCipher.decrypt(file.getName());
            final Object value = decode(key, data);
            if (value != null) {
                values.put(key, value);
            }
        }
    }

    private Object decode(String key, byte[] data) {
        // For example, a TYPE_INT entry holding 7 is the five bytes 1,0,0,0,7. The payload is the
        // last four bytes, read big-endian by ByteBuffer.
        final byte[] payload = Arrays.copyOfRange(data, 1, data.length);
        switch (data[0]) {
            case TYPE_INT:
                return ByteBuffer.wrap(payload).getInt();
            case TYPE_LONG:
                return ByteBuffer.wrap(payload).getLong();
            case TYPE_BYTES:
                return payload;
            case TYPE_STRING:
                return new String(payload, StandardCharsets.UTF_8);
            case TYPE_OBJECT:
                final Class<? extends StorableObject> type = types.get(key);
                if (type == null) {
                    return null;
                }
                final StorableObject object;
                try {
                    // Registered types need a no-argument constructor. Without one, the
                    // IllegalStateException escapes load and the store cannot be constructed.
                    object = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
                // The object reads its fields from the bytes that its own writeTo produced in
                // putObject.
                object.readFrom(new StorageReader(new ByteArrayInputStream(payload)));
                return object;
            default:
                return null;
        }
    }

    private synchronized void put(String key, Object value, byte type, byte[] payload) {
        // The map is updated before the file is written. If the write throws UncheckedIOException,
        // the value is still readable from memory but is not on disk.
        values.put(key, value);
        if (valuesDirectory == null) {
            return;
        }
        // For example, putLong(k, 1) seals nine bytes: type 2 followed by eight payload bytes.
        final byte[] data = new byte[payload.length + 1];
        data[0] = type;
        System.arraycopy(payload, 0, data, 1, payload.length);
        try {
            Files.createDirectories(valuesDirectory.toPath());
            Files.write(fileOf(key).toPath(), dataCipher.seal(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized void remove(String key) {
        values.remove(key);
        if (valuesDirectory != null) {
            fileOf(key).delete();
        }
    }

    private File fileOf(String key) {
        // load must be able to decrypt this name back to the key. The same key must also give the
        // same name every time, so that a put overwrites the earlier file.
        return new File(valuesDirectory, stringCipher.encrypt(key));
    }

    public void putInt(String key, int value) {
        // Primitives cannot be null, so putInt and putLong always write and never remove.
        put(key, value, TYPE_INT, ByteBuffer.allocate(4).putInt(value).array());
    }

    public void putLong(String key, long value) {
        put(key, value, TYPE_LONG, ByteBuffer.allocate(8).putLong(value).array());
    }

    public void putBytes(String key, byte[] value) {
        if (value == null) {
            remove(key);
        } else {
            // The map keeps a clone, so later changes to the caller's array do not alter the
            // stored value.
            put(key, value.clone(), TYPE_BYTES, value);
        }
    }

    public void putString(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            put(key, value, TYPE_STRING, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void putObject(String key, StorableObject value) {
        if (value == null) {
            remove(key);
        } else {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            value.writeTo(new StorageWriter(out));
            // The map holds value.copy(), and the file holds the bytes serialized from value.
            put(key, value.copy(), TYPE_OBJECT, out.toByteArray());
        }
    }

    public synchronized int getInt(String key, int defaultValue) {
        final Object value = values.get(key);
        // An absent key gives defaultValue. If the key holds another type, such as a String, the
        // cast throws ClassCastException.
        return value != null ? (Integer) value : defaultValue;
    }

    public synchronized long getLong(String key, long defaultValue) {
        final Object value = values.get(key);
        return value != null ? (Long) value : defaultValue;
    }

    public synchronized byte[] getBytes(String key, byte[] defaultValue) {
        final Object value = values.get(key);
        // The clone keeps callers from changing the stored array; defaultValue is returned as
        // passed.
        return value != null ? ((byte[]) value).clone() : defaultValue;
    }

    public synchronized StorableObject getObject(String key, StorableObject defaultValue) {
        final Object value = values.get(key);
        return value != null ? ((StorableObject) value).copy() : defaultValue;
    }

    /**
     * A copy: Integer, Long, byte[], String and StorableObject values by key.
     */
    public synchronized Map<String, ?> getAll() {
        // Only the map is copied, not its values, so the byte arrays and objects returned here are
        // the stored instances.
        return new HashMap<>(values);
    }

    public synchronized Set<Map.Entry<String, Object>> getEntries() {
        // Entries come from a fresh copy, so changes made through them never reach the store.
        return new HashMap<>(values).entrySet();
    }

    /**
     * Removes every entry and its file.
     */
    public synchronized void clear() {
        // The keys are copied to an array first, because remove changes values and iterating the
        // live key set would throw ConcurrentModificationException.
        for (final String key : values.keySet().toArray(new String[0])) {
            remove(key);
        }
    }
}
