package securestore.entity;

import storage.serialization.io.StorageReader;
import storage.serialization.io.StorageWriter;

/**
 * A value the store keeps as an object. Implementations need a no-arg constructor: the store
 * rebuilds them from the type registered for their key, then calls readFrom.
 */
public interface StorableObject {

    StorableObject copy();

    void readFrom(StorageReader in);

    void writeTo(StorageWriter out);
}
