package androidx.databinding;

/**
 * The component that the app's bindings and DataBindingUtil take. The app declares no
 * instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
