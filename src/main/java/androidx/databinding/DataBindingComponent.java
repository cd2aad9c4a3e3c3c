package androidx.databinding;

/**
 * The app's binding component, handed to generated bindings; the app declares no binding adapters
 * that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
