/*
 * Empty interface extending jd; it declares no methods of its own.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface OptionsOrBuilder2 extends jd {
}
