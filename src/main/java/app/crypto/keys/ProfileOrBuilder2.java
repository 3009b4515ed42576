/*
 * Empty interface extending jd, declaring no methods of its own.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface ProfileOrBuilder2 extends jd {
}
