package app.data.persist.core.entity.base.model;

import securestore.entity.StorableObject;

/**
 * An app model kept in the secure store.
 */
public interface StoredModel extends StorableObject {
}
