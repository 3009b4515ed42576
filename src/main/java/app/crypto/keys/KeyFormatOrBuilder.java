/*
 * Marker interface, implemented by KeyFormatBuilder, that adds nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface KeyFormatOrBuilder extends jd {
}
