/*
 * Marker type for Request and its builder, adding nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface RequestOrBuilder extends jd {}
