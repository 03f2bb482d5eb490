// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the variable
// ids shared by the bindings; the app's layouts declare one variable, "obj".
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int obj = 1;
}
