/*
 * Maps layout resource IDs to the generated data-binding classes for the two dialog layouts the
 * app binds, and hands all other layouts to the library's base-adapter mapper returned by
 * getDataBinderMappers. A layout ID is first turned into a small local index through layoutIds.
 * The root view's tag is then checked against the expected layout tag before the binding is built.
 * A missing or mismatched tag throws, so a binding is never built for a view inflated from a
 * different layout.
 */
package com.elvanex.designkeyfonts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.DownloadKeyboardDialogBindingImpl;
import app.binding.StepActivateDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, so the local indices start at 1 and 0 means
     * the layout is not handled here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.dialog_select_download_keyboard, 1);
        layoutIds.put(R.layout.dialog_select_step_activate, 2);
    }

    @Override
    public List<DataBinderMapper> getDataBinderMappers() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Layouts not in the table skip the tag checks and fall through to the null return.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // For example, the dialog_select_download_keyboard layout ID maps to 1, and
                    // its root view must carry the tag ending in _0; any other non-null tag throws
                    // IllegalArgumentException.
                    if ("layout/dialog_select_download_keyboard_0".equals(tag)) {
                        return new DownloadKeyboardDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_download_keyboard is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_select_step_activate_0".equals(tag)) {
                        return new StepActivateDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_step_activate is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. For a known layout only the first
        // view's tag is checked, and this method returns null in every case.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }
}
