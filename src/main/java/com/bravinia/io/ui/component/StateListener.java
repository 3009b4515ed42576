package com.bravinia.io.ui.component;

import app.model.MerchantEntity;

/**
 * Callback that receives the partnership whose row was tapped.
 */
public interface StateListener {

    void onPartnershipClicked(MerchantEntity entity);

}
