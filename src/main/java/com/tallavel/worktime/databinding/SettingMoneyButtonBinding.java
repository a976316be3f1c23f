/*
 * Gives callers direct references to the left, center and right text views of a layout. The
 * constructor gathers views into a four-slot array and casts each slot into its field. Slot 0 is
 * the root, and slots 1 to 3 are the ids listed in the static block. With no bound variables, the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavel.worktime.R;

public class SettingMoneyButtonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers stored here are the indexes the constructor reads. Adding a view means
     * updating both places and the array size of 4.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView center;
    public final TextView left;
    private final LinearLayout mboundView0;
    public final TextView right;
    /**
     * -1 marks every bit dirty until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.center, 2);
        sViewsWithIds.put(R.id.right, 3);
    }

    public SettingMoneyButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.center = (TextView) bindings[2];
        this.left = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.right = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static SettingMoneyButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag or any other tag throws before the constructor's casts run.
        if (!"layout/setting_money_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingMoneyButtonBinding(bindingComponent, view);
    }
}
