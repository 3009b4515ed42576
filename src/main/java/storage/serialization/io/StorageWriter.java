package storage.serialization.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the fields of a stored object. A string is a presence flag, then its UTF-8 length and
 * bytes; null is written as the flag alone.
 */
public class StorageWriter {

    private final DataOutputStream out;

    public StorageWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeString(String value) {
        try {
            out.writeBoolean(value != null);
            if (value != null) {
                final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                out.writeInt(bytes.length);
                out.write(bytes);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
