/*
 * Binding for the toolbar layout that BaseActivity inflates, setting its title and right icon
 * through the two fields. Unlike the other layouts here, the root view is the Toolbar itself, so
 * it is both slot 0 and a public field.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tallavel.worktime.R;

public class BaseToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView rightIcon;
    public final Toolbar toolBar;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the right icon needs an id entry, because the toolbar is found as the tagged root.
        sViewsWithIds.put(R.id.right_icon, 1);
    }

    public BaseToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the Toolbar root at 0 and the right icon at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rightIcon = (ImageView) bindings[1];
        this.toolBar = (Toolbar) bindings[0];
        // Clears the layout tag on the Toolbar after mapping.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Like the other bindings here, this schedules a pass that only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static BaseToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Reached from BaseActivity's inflate call through DataBinderMapper's base_toolbar case; a
        // mismatched tag throws.
        if (!"layout/base_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseToolbarBinding(bindingComponent, view);
    }
}
