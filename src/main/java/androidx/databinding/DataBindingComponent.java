package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates for each app. This app
 * declares no binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
