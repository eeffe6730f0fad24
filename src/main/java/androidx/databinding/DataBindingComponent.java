package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for each app; this app has no
 * binding adapters of its own, so it declares nothing. The binding classes take it as a parameter.
 */
public interface DataBindingComponent {
}
