/*
 * Checks that SpanFactory.createLink turns the word "terms" in "Read terms" into a clickable span,
 * and that drawing that span paints text and background in the colours of the given scheme.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link made with a colour scheme is drawn in the scheme's text colour on its background colour. */
@RunWith(RobolectricTestRunner.class)
public class SpanFactoryTest {

    @Test
    public void aStyledLinkIsDrawnOnTheSchemesBackground() {
        // Each colour is distinct, so each assertion shows which scheme value reached the paint;
        // the pressed colour is supplied but not checked.
        ColorScheme scheme = new ColorScheme() {
            @Override
            public int getTextColor() {
                return 0xFF112233;
            }

            @Override
            public int getBackgroundColor() {
                return 0xFFEEEEEE;
            }

            @Override
            public int getPressedColor() {
                return 0xFF888888;
            }
        };
        Spannable text = SpanFactory.createLink("Read terms", "terms", () -> { }, scheme);
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // "terms" begins at index 5, after "Read " occupies indices 0 to 4.
        assertEquals(5, text.getSpanStart(link));

        TextPaint paint = new TextPaint();
        // The span writes its colours into the paint passed in, which the next two lines read
        // back.
        link.updateDrawState(paint);
        assertEquals(0xFF112233, paint.getColor());
        assertEquals(0xFFEEEEEE, paint.bgColor);
    }
}
