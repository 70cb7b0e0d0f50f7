// Stands in for androidx.databinding.ViewDataBinding (data binding runtime, not served).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected void requestRebind() {
        // Runs the bindings at once on the calling thread, while the library defers the rebind to
        // a posted callback.
        executeBindings();
    }

    protected void setRootTag(View view) {
        // Overwrites the plain tag, while the library stores the binding under the keyed tag
        // R.id.dataBinding.
        view.setTag(this);
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /** Index of each view: the root's "layout/<name>_N" tag, else a "binding_N" tag, else its id in viewsWithIds. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        // No null check on viewsWithIds here, while the library skips the id lookup when it is
        // null.
        int index = viewsWithIds.get(view.getId(), -1);
        if (isRoot && tag.startsWith("layout/")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
