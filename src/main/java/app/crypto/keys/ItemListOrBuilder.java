/*
 * Marker type for ItemList and its builder, adding nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

@Deprecated
public interface ItemListOrBuilder extends jd {}
