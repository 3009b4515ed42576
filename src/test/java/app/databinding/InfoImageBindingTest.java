package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bravinia.io.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image info screen's binding holds each text view of its layout under that view's name. */
@RunWith(RobolectricTestRunner.class)
public class InfoImageBindingTest {

    @Test
    public void theInfoTextFieldHoldsTheInfoTextView() {
        InfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.fragment_recaptcha, null, false);

        assertEquals(R.id.info_text, binding.infoTextView.getId());
        assertEquals(R.id.textView, binding.textView.getId());
    }
}
