package androidx.databinding;

/**
 * Written by the data binding compiler and left out of databinding-runtime:
 * without instance binding adapters it is an empty interface.
 */
public interface DataBindingComponent {
}
