/*
 * Identity converter: postRecovery in registerBiometricRecovery uses it as the response mapper, so
 * the network response passes through unchanged.
 */
package com.bravinia.io.sdk;

import com.bravinia.io.network.transactions.PostRecoveryResponse;
import com.bravinia.io.sdk.support.ThrowingFunction;

public final class RecoveryResponsePassThrough implements ThrowingFunction<PostRecoveryResponse, PostRecoveryResponse> {

    /**
     * The private constructor makes this shared instance the only one.
     */
    public static final RecoveryResponsePassThrough INSTANCE = new RecoveryResponsePassThrough();

    private RecoveryResponsePassThrough() {
        // Empty
    }

    @Override
    public PostRecoveryResponse apply(PostRecoveryResponse source) {
        return source;
    }
}
