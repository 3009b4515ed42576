/*
 * Runtime-visible marker for interface methods that names a remote endpoint and sets flags:
 * encrypted by default, not repeatable and not subscribe-only unless stated.
 */
package com.bravinia.io.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Endpoint {

    String name();
    boolean isEncrypted() default true;
    boolean isRepeatable() default false;
    boolean isSubscribeOnly() default false;
}
