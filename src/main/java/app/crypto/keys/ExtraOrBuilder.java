/*
 * Declares no members of its own and only extends jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface ExtraOrBuilder extends jd {
}
