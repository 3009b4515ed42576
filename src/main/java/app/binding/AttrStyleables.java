/*
 * Collects three generated R.styleable arrays under one class; each field refers to the same array
 * object as R, not a copy, so it follows attrs.xml after every build.
 */
package app.binding;

import com.bravinia.io.R;

/**
 * The styleable arrays of the custom views, as declared in res/values/attrs.xml. Each view reads
 * its attributes by index in declaration order.
 */
public abstract class AttrStyleables {
    public static final int[] BlurringView = R.styleable.BlurringView;
    public static final int[] DigitalKeyboardAttr = R.styleable.DigitalKeyboardAttr;
    public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
}
