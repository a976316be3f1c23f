/*
 * Gives callers direct references to a layout's label, radio group and four radio buttons, so they
 * need no view lookups. The constructor has the data-binding base class collect views into a
 * seven-slot array and then casts each slot into its field. Slot 0 is the root layout, and slots 1
 * to 6 are the ids registered in the static block. No variables are bound, so the dirty flag only
 * records whether a rebind is pending, and executing bindings just clears it.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tallavel.worktime.R;

public class OvertimeButtonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. These slot numbers must
     * match the indexes the constructor reads, or a field gets the wrong view or a failed cast.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RadioButton fourRadio;
    private final LinearLayout mboundView0;
    public final RadioButton oneRadio;
    public final RadioGroup radioRg;
    public final RadioButton threeRadio;
    public final RadioButton twoRadio;
    public final TextView type;
    /**
     * Starts at -1 so that every bit reads as dirty before the first pass. invalidateAll narrows
     * it to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.radio_rg, 2);
        sViewsWithIds.put(R.id.one_radio, 3);
        sViewsWithIds.put(R.id.two_radio, 4);
        sViewsWithIds.put(R.id.three_radio, 5);
        sViewsWithIds.put(R.id.four_radio, 6);
    }

    public OvertimeButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fourRadio = (RadioButton) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already checked the layout marker in the root's tag, so the tag is cleared
        // here. setRootTag below then associates this binding with the root.
        this.mboundView0.setTag(null);
        this.oneRadio = (RadioButton) bindings[3];
        this.radioRg = (RadioGroup) bindings[2];
        this.threeRadio = (RadioButton) bindings[5];
        this.twoRadio = (RadioButton) bindings[4];
        this.type = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no variables, that pass only resets
        // the flag.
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

    public static OvertimeButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected, null included, because equals
        // then returns false. This happens before any cast.
        if (!"layout/overtime_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OvertimeButtonBinding(bindingComponent, view);
    }
}
