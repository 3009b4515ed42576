package storage.serialization;

import app.data.persist.core.entity.base.model.StoredModel;

public interface Storable extends StoredModel {

    @Override
    Storable copy();
}
