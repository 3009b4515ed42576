/*
 * Declares an empty, package-private abstract base type with no members.
 */
package com.bravinia.io.ui.viewmodel.base;

abstract class BaseResult {
}
