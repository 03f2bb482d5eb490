// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the component
// interface the generated bindings pass around. The app declares no instance binding adapters, so it
// has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
