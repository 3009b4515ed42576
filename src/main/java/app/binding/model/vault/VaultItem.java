/*
 * Bindable snapshot of one card's data, read through getters only; a new instance returns null
 * from every String getter and from getItemValue, and false from isFavorite.
 */
package app.binding.model.vault;

import androidx.databinding.BaseObservable;

import app.support.ItemValue;

/**
 * The vault item shown by a card (fragment_covr_vault_view_card).
 */
public class VaultItem extends BaseObservable {

    private ItemValue itemValue;
    private String tag;
    /**
     * Exposed as isFavorite, the is-prefixed getter form that data binding resolves for a boolean
     * property named favorite.
     */
    private boolean favorite;
    private String note;
    private String secret;
    private String label;
    private String value;
    private String subtitle;
    private String footer;
    private String expiry;

    public ItemValue getItemValue() {
        return itemValue;
    }

    public String getTag() {
        return tag;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getNote() {
        return note;
    }

    public String getSecret() {
        return secret;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public String getExpiry() {
        return expiry;
    }
}
