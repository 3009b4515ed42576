/*
 * Identity converter that returns its String input unchanged; notificationHubRegistration uses its
 * single shared instance as the response mapper.
 */
package com.bravinia.io.sdk;

import com.bravinia.io.sdk.support.ThrowingFunction;

public final class StringPassThrough implements ThrowingFunction<String, String> {

    public static final StringPassThrough INSTANCE = new StringPassThrough();

    private StringPassThrough() {
        // Empty
    }

    @Override
    public String apply(String source) {
        return source;
    }
}
