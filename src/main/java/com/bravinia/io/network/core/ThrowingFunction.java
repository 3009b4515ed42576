/*
 * Single-argument function whose apply may throw any checked exception.
 */
package com.bravinia.io.network.core;

public interface ThrowingFunction<T1, T2> {
    T2 apply(T1 arg) throws Exception;
}
