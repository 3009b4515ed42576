/*
 * Declares an empty package-private abstract type with no fields or methods.
 */
package com.bravinia.io.network.keyexchange;

abstract class ExchangeBase {
}
