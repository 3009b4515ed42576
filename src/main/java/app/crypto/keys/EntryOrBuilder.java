/*
 * Adds no members to jd; EntryBuilder implements it.
 */
package app.crypto.keys;

import b.b.c.jd;

public interface EntryOrBuilder extends jd {
}
