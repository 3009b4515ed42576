/*
 * Marker type for Config and its builder, adding nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface ConfigOrBuilder extends jd {}
