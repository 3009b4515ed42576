package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app. The app has no instance binding adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
