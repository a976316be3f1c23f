/*
 * Binding for the bind-phone layout, which has no variables or expressions; it only exposes the
 * phone EditText and the sure_tv Button as fields. bind checks the root tag and the constructor
 * collects the views. The dirty flag is set to 1 by invalidateAll and cleared to 0 by
 * executeBindings.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tallavel.worktime.R;

public class ActivityBindPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    public final EditText phone;
    public final Button sureTv;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the mapBindings array: phone goes in 1 and sure_tv in 2,
        // with slot 0 holding the root.
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.sure_tv, 2);
    }

    public ActivityBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once the views are found; setRootTag then links this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[1];
        this.sureTv = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track.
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
            // There is nothing to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    public static ActivityBindPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here instead of being cast wrongly.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
}
