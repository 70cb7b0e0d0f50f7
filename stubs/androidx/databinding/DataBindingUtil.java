// Stands in for androidx.databinding.DataBindingUtil (data binding runtime, not served).
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new com.elvanex.designkeyfonts.DataBinderMapperImpl();

    public static DataBindingComponent getDefaultComponent() {
        // Always null here, while the library returns whatever setDefaultComponent stored, and
        // this stub has no such setter.
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return bind(sMapper, bindingComponent, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
        for (DataBinderMapper dependency : mapper.getDataBinderMappers()) {
            if (binding == null) binding = bind(dependency, bindingComponent, root, layoutId);
        }
        return binding;
    }
}
