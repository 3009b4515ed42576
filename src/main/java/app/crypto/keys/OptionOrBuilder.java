/*
 * Empty interface that OptionBuilder implements; it adds nothing to jd.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface OptionOrBuilder extends jd {
}
