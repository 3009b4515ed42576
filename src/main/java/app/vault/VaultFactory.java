/*
 * Creates VaultImpl instances. The three-argument form registers no custom types; the
 * four-argument form passes on a map from string keys to StorableObject classes, and the store
 * registers each entry.
 */
package app.vault;

import android.content.Context;

import androidx.annotation.NonNull;

import securestore.entity.StorableObject;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class VaultFactory
{
    public Vault createVault(
        @NonNull final Context context,
        @NonNull final File vaultDirectory,
        @NonNull final String vaultName
    )
    {
        return new VaultImpl(
            context,
            vaultDirectory,
            vaultName,
            Collections.emptyMap()
        );
    }

    public Vault createVault(
        @NonNull final Context context,
        @NonNull final File vaultDirectory,
        @NonNull final String vaultName,
        @NonNull final Map<String, Class<? extends StorableObject>> customTypes
    )
    {
        return new VaultImpl(
            context,
            vaultDirectory,
            vaultName,
            customTypes
        );
    }
}
