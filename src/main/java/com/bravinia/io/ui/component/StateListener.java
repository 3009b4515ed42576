package com.bravinia.io.ui.component;

import app.model.MerchantEntity;

/**
 * Callback that receives the merchant entity whose state changed.
 */
public interface StateListener {

    void onStateChanged(MerchantEntity entity);

}
