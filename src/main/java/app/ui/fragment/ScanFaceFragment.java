/*
 * Takes one face picture from a camera preview and routes it by how the fragment was built.
 * onViewCreated ties the preview to the view's lifecycle and the capture button to takePicture.
 * The camera's onPictureTaken callback hands the bytes to onFaceTaken. On one path, onFaceTaken
 * submits them with the account id to ScanFaceBiometricsViewModel, whose verifyState leads on to
 * CreateCodeFragment. On the other, it posts them to the activity's BiometricsSharedViewModel and
 * goes back. Whether the ACCOUNT_ID_EXTRA argument key is present is the only thing that chooses
 * between the two paths.
 */
package app.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.CameraScreenBinding;
import app.fragment.base.ViewModelBaseFragment;
import app.shared.core.biometrics.BiometricsResult;
import app.support.FragmentTransition;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.Result;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModel;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.scanfacebiometrics.ScanFaceBiometricsViewModel;
import com.bravinia.io.ui.viewmodel.scanfacebiometrics.ScanFaceBiometricsViewModelFactory;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

/**
 * Face scan for biometric registration and recovery. With an account id the picture recovers
 * that identity; without one it goes to the activity's BiometricsSharedViewModel for the screen
 * that opened the scan.
 */
public class ScanFaceFragment extends ViewModelBaseFragment<CameraScreenBinding, ScanFaceBiometricsViewModel> {
    /**
     * Package-private so an injector in this package can set it; viewModelFactory() returns it to
     * build ScanFaceBiometricsViewModel.
     */
    ScanFaceBiometricsViewModelFactory viewModelFactory;
    /**
     * Used only in onFaceTaken. ViewModelProviders with the activity returns the instance already
     * stored there, so this factory matters only when no shared model exists yet.
     */
    BiometricsSharedViewModelFactory sharedViewModelFactory;

    /**
     * Face scan that recovers the identity the recovery QR code names.
     */
    public static Fragment newInstance(String accountId) {
        // Bundle stores the key even for a null id, so onFaceTaken's containsKey check still
        // chooses the recovery path.
        Bundle args = new Bundle();
        args.putString("ACCOUNT_ID_EXTRA", accountId);
        Fragment fragment = new ScanFaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Face scan whose picture is posted to the activity's BiometricsSharedViewModel.
     */
    public static Fragment newInstance() {
        // No arguments are set, so getArguments() returns null and onFaceTaken takes the
        // shared-model path.
        return new ScanFaceFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_scan_face_biometrics;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The camera opens and closes with the view.
        binding.cameraPreview.setLifecycleOwner(getViewLifecycleOwner());
        binding.cameraPreview.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Runs when a capture started by takePicture finishes; getData() gives the picture
                // as bytes.
                onFaceTaken(result.getData());
            }
        });
        // The picture arrives later in onPictureTaken, not as a return value of this call.
        binding.captureButton.setOnClickListener(v -> binding.cameraPreview.takePicture());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A recovered identity goes on to set a new personal code.
        viewModel.verifyState.observe(this, new ResultObserver<>(this::showProgress, value -> {
            hideProgress();
            Fragment fragment = CreateCodeFragment.newInstance(CodeIntention.RECOVER);
            // The arguments that newInstance built are passed to openFragment along with the
            // fragment.
            openFragment(fragment, fragment.getArguments(), true, FragmentTransition.RIGHT_SLIDE);
        }, error -> {
            // On failure the scan screen stays open, so the user can take another picture.
            hideProgress();
            showError(error);
        }));
    }

    private void onFaceTaken(byte[] faceData) {
        // Null when the fragment was built by the no-argument newInstance, hence the null check
        // before containsKey.
        Bundle args = getArguments();
        if (args != null && args.containsKey("ACCOUNT_ID_EXTRA")) {
            // Sends the id with the raw picture bytes; the outcome arrives through verifyState,
            // observed in onActivityCreated.
            viewModel.submitFaceScan(args.getString("ACCOUNT_ID_EXTRA"), faceData);
        } else {
            // LiveData.setValue must run on the main thread. LiveData keeps the latest value, so
            // the screen below receives the picture once it is active again after goBack.
            ViewModelProviders.of(getActivity(), sharedViewModelFactory).get(BiometricsSharedViewModel.class)
                    .results.setValue(Result.success(new BiometricsResult(faceData)));
            goBack();
        }
    }

    /**
     * The camera asks for its permission itself; the host activity passes the answer on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked. An empty array, as after a cancelled request, or a
        // denial leaves the preview closed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.cameraPreview.open();
        }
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
