package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Start of recovery on a new device (scan the QR code); its injector sets nothing.
 */
public class RecoveryFragment extends Fragment {
}
