/*
 * Stand-in for the AndroidX data-binding runtime (not served): the base of a binding, which holds
 * the inflated layout's root view. The bindings themselves are the app's.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding extends BaseObservable {
    private final View root;

    /**
     * The library's constructor also takes a binding component and a local field count; this stub
     * keeps only the root view.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
