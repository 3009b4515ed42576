package app.crypto.keys;

import b.b.c.jd;

public interface KeyValueOrBuilder2
    extends jd {
}
