package androidx.databinding;

/**
 * The component type bindings receive. This app declares no binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
