package app.ui.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CameraScreenBinding;
import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.scanfacebiometrics.ScanFaceBiometricsViewModel;
import com.bravinia.io.ui.viewmodel.scanfacebiometrics.ScanFaceBiometricsViewModelFactory;

/**
 * Face scan for biometric registration and recovery.
 */
public class ScanFaceFragment extends ViewModelBaseFragment<CameraScreenBinding, ScanFaceBiometricsViewModel> {
    ScanFaceBiometricsViewModelFactory viewModelFactory;
    BiometricsSharedViewModelFactory sharedViewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_scan_face_biometrics;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<ScanFaceBiometricsViewModel> viewModelClass() {
        return ScanFaceBiometricsViewModel.class;
    }
}
