// Stand-in for AndroidX data binding's DataBindingComponent (databinding-runtime is not served).
package androidx.databinding;

public interface DataBindingComponent {
}
