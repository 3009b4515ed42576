/*
 * Marker interface, implemented by KeyValueBuilder, that adds nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface KeyValueOrBuilder extends jd {
}
