/*
 * A function whose apply may throw any Exception; the result type comes first.
 */
package com.bravinia.io.sdk.support;

public interface ThrowingFunction<To, From> {
    To apply(From value) throws Exception;
}
