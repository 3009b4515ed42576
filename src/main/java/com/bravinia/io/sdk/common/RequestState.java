package com.bravinia.io.sdk.common;

/**
 * Three request states; ordinals follow declaration order, with POSTED at 0.
 */
public enum RequestState {
    POSTED, REJECTED, CONSUMED
}
