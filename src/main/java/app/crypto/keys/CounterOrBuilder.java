/*
 * Marker type for Counter and its builder, adding nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface CounterOrBuilder extends jd {}
