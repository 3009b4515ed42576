/*
 * Copies the second option's checked state back into the FingerprintPromptBinding whenever the
 * view reports a change, the view-to-binding half of a two-way binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

class RadioCheckedListener implements InverseBindingListener {
    final FingerprintPromptBinding binding;

    RadioCheckedListener(FingerprintPromptBinding fingerprintPromptBinding) {
        this.binding = fingerprintPromptBinding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.secondOption.isChecked();
        FingerprintPromptBinding binding = this.binding;
        Boolean oldChecked = binding.checked;
        if (binding != null) {
            binding.setChecked(checked);
        }
    }
}
