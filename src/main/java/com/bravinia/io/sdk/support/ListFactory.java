/*
 * Returns a new, empty, mutable ArrayList of migration steps on each call.
 */
package com.bravinia.io.sdk.support;

import com.bravinia.io.sdk.migration.MigrationStep;

import java.util.ArrayList;
import java.util.List;

public abstract class ListFactory {

    public static List<MigrationStep> newList() {
        return new ArrayList<>();
    }

}
