package com.bravinia.io.ui.viewmodel.biometricsshared;

import androidx.lifecycle.MutableLiveData;

import app.shared.core.biometrics.BiometricsResult;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

/**
 * This ViewModel exposes the biometrics result flow through LiveData
 */
public class BiometricsSharedViewModel extends BaseViewModel {
    /**
     * No use case is held. Results are set by whoever holds this ViewModel.
     */
    public final MutableLiveData<Result<BiometricsResult>> results = new MutableLiveData<>();
}
