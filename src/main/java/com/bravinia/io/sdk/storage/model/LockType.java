/*
 * Lists three lock states: not locked, locked without a timeout, and locked with a timeout.
 */
package com.bravinia.io.sdk.storage.model;

import androidx.annotation.Keep;

@Keep
public enum LockType {
    NOT_LOCKED,
    LOCKED_NO_TIME_OUT,
    LOCKED_WITH_TIME_OUT
}
