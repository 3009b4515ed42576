/*
 * Declares an interface that extends jd and adds no members.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface ConfigOrBuilder2
    extends jd {
}
