/*
 * Extends jd without adding any members.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface LimitsOrBuilder extends jd {
}
