/*
 * Implemented by HeaderBuilder; declares nothing beyond what jd declares.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface HeaderOrBuilder extends jd {
}
