package androidx.databinding;

/**
 * The app's data-binding component. None of the app's binding adapters is an instance method, so it asks for no
 * adapter instances.
 */
public interface DataBindingComponent {
}
