/*
 * greenDAO column descriptors for the vault table. Each Property gives, in order, the ordinal, the
 * Java type, the entity field name, the primary-key flag and the SQL column name; queries use them
 * to build conditions and orderings.
 */
package com.bravinia.io.greendao.model.database;

import org.greenrobot.greendao.Property;

public class CovrVaultDbModelDao$Properties {
    /**
     * Only id is flagged as the primary key, and it maps to the _ID column.
     */
    public static final Property id = new Property(0, Long.class, "mId", true, "_ID");
    public static final Property key = new Property(1, String.class, "mKey", false, "KEY");
    public static final Property value = new Property(2, String.class, "mValue", false, "VALUE");
    public static final Property type = new Property(3, String.class, "mType", false, "TYPE");
    public static final Property favorite = new Property(4, Boolean.class, "mFavorite", false, "FAVORITE");
    public static final Property description = new Property(5, String.class, "mDescription", false, "DESCRIPTION");
    /**
     * Field mAdditionalPlain maps to column ADDITIONAL, the only column whose name does not follow
     * its field name.
     */
    public static final Property additionalPlain = new Property(6, String.class, "mAdditionalPlain", false, "ADDITIONAL");
    public static final Property updatedAt = new Property(7, Long.class, "mUpdatedAt", false, "UPDATED_AT");
}
