/*
 * Copies the second option's checked state back into the FingerprintRowBinding whenever the view
 * reports a change, the view-to-binding half of a two-way binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

class OptionCheckedListener implements InverseBindingListener {
    final FingerprintRowBinding binding;

    OptionCheckedListener(FingerprintRowBinding fingerprintRowBinding) {
        this.binding = fingerprintRowBinding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.secondOption.isChecked();
        FingerprintRowBinding binding = this.binding;
        Boolean oldChecked = binding.checked;
        if (binding != null) {
            // The primitive state is boxed because setChecked takes a Boolean.
            binding.setChecked(Boolean.valueOf(checked));
        }
    }
}
