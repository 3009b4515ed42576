/*
 * Marker type for Frame and its builder, adding nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface FrameOrBuilder extends jd {}
