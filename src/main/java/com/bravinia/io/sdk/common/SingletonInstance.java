/*
 * Lazily creates one shared instance with double-checked locking; the private constructor stops
 * other code from creating more.
 */
package com.bravinia.io.sdk.common;

public final class SingletonInstance {

    private static volatile SingletonInstance instance;

    private SingletonInstance() {
    }

    public static SingletonInstance getInstance() {
        SingletonInstance temp = instance;
        if (temp == null) {
            synchronized (SingletonInstance.class) {
                // Checked again under the lock because another thread may have set it while this
                // one waited.
                temp = instance;
                if (temp == null) {
                    temp = new SingletonInstance();
                    instance = temp;
                }
            }
        }
        return temp;
    }
}
