/*
 * Binding for the login layout, with no variables. It exposes the phone EditText, the login Button
 * and two TextViews as public fields. bind checks the tag, and the constructor fills the fields
 * from mapBindings and schedules a rebind. Because there are no expressions, executeBindings only
 * resets the dirty flag.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavel.worktime.R;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView bindPhone;
    public final Button login;
    private final LinearLayout mboundView0;
    public final EditText phone;
    public final TextView youkeLogin;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // phone goes in slot 1, login in 2, youke_login in 3 and bind_phone in 4; the root takes
        // slot 0.
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.youke_login, 3);
        sViewsWithIds.put(R.id.bind_phone, 4);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of 5 holds those four views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bindPhone = (TextView) bindings[4];
        this.login = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[1];
        this.youkeLogin = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit this binding uses.
            mDirtyFlags = 0x1L;
        }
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

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root inflated from any other layout.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
