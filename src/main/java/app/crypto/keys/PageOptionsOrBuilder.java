/*
 * Extends jd and declares nothing else.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface PageOptionsOrBuilder extends jd {
}
