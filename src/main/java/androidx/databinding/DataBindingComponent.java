package androidx.databinding;

/**
 * The application's binding component. Its binding adapters are all static (top-level functions),
 * so it needs no adapter instances.
 */
public interface DataBindingComponent {
}
