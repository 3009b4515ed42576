package app.binding.model.vault;

import androidx.databinding.BaseObservable;

/**
 * The actions a vault card offers, bound to the card as one observable value.
 */
public class CardActions extends BaseObservable {
}
