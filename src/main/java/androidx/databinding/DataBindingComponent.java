package androidx.databinding;

/**
 * The app's binding component. The layouts declare no binding adapters that need an instance, so it
 * has no getters; the binding classes only pass it along.
 */
public interface DataBindingComponent {
}
