/*
 * Copies a Transaction2 into a new subclass instance and adds a selected flag that HistoryAdapter
 * toggles and paints.
 */
package app.ui.adapter;

import app.model.Transaction2;

public class SelectableHistoryItem extends Transaction2 {

    private boolean selected;

    public SelectableHistoryItem(Transaction2 delegate, boolean selected) {
        // Every value is read from the delegate here and passed to the Transaction2 constructor;
        // the wrapper keeps no reference to the delegate itself.
        super(delegate.getId(),
                delegate.getCompany(),
                delegate.getCompanyClientId(),
                delegate.getTemplateId(),
                delegate.getTemplate(),
                delegate.getValidTo(),
                delegate.getValidFrom(),
                delegate.getStatus(),
                delegate.getCreatedByIp(),
                delegate.getVerifiedByIp(),
                delegate.getCreated(),
                delegate.getUpdatedAt(),
                delegate.getAcceptHistoryMessage(),
                delegate.getRejectHistoryMessage(),
                delegate.getExpiredHistoryMessage(),
                delegate.getFailedBiometricHistoryMessage(),
                delegate.getRequest(),
                delegate.isViewed(),
                delegate.getSignature(),
                delegate.getBiometric()
        );
        // HistoryAdapter passes its initialSelected here.
        this.selected = selected;
    }

    /**
     * Flips the flag; HistoryAdapter calls this on each tap in selection mode.
     */
    public void toggleSelected() {
        this.selected = !selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

}
