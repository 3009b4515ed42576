/*
 * Empty interface that KeysetBuilder2 implements; it adds nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface KeysetOrBuilder2 extends jd {
}
