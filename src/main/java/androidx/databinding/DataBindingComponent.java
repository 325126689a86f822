package androidx.databinding;

/**
 * The app's data-binding component. The Android build generates this interface for each app; it holds
 * no binding adapters here, as no binding class calls one through it.
 */
public interface DataBindingComponent {
}
