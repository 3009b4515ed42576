/*
 * Callback interface with one method taking no arguments and returning nothing.
 */
package com.bravinia.io.sdk;

interface LockAction {

    void onLock();
}
