// Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime, not served):
// the component interface that binding adapters would hang on; this app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
