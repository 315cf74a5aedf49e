package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates for every app: no
 * layout of this app uses binding adapters that need an instance, so it declares no getter.
 */
public interface DataBindingComponent {
}
