/*
 * Wraps the inflated salary setting layout so callers reach its views as typed fields and the
 * included setting_money_button layout as a nested SettingMoneyButtonBinding. Two static tables
 * tell mapBindings which of ten array slots each view fills. The constructor copies those slots
 * into fields, registers the nested binding and then invalidates everything. Pending work is
 * tracked as bits in mDirtyFlags under the object's lock: invalidateAll sets 0x2, a change
 * reported for the nested binding sets 0x1, and executeBindings clears them and forwards to the
 * nested binding. The static inflate and bind methods are the ways an instance is produced.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavel.worktime.R;

public class ActivitySalarySettingBinding extends ViewDataBinding {

    /**
     * Records that the view in slot 1 hosts the setting_money_button layout, whose binding lands
     * in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to the slot of the mapBindings array that holds its view; slot 0 is the
     * root, and slots 1 and 2 come from the include table.
     */
    private static final SparseIntArray sViewsWithIds;

    public final EditText allMoney;
    public final LinearLayout bannerViewContainer;
    public final SettingMoneyButtonBinding button;
    public final LinearLayout buttonLl;
    public final LinearLayout center;
    public final EditText hoursMoney;
    public final TextView sureTv;
    public final RelativeLayout top;
    public final LinearLayout tops;
    public final TextView tv;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"setting_money_button"}, new int[]{2}, new int[]{R.layout.setting_money_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tops, 3);
        sViewsWithIds.put(R.id.all_money, 4);
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.hours_money, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.banner_view_container, 8);
        sViewsWithIds.put(R.id.sure_tv, 9);
    }

    public ActivitySalarySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observer slot, which onFieldChange receives as
        // localFieldId 0 for the nested button binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.allMoney = (EditText) bindings[4];
        this.bannerViewContainer = (LinearLayout) bindings[8];
        this.button = (SettingMoneyButtonBinding) bindings[2];
        setContainedBinding(this.button);
        this.buttonLl = (LinearLayout) bindings[1];
        // This view has no entry in the id table, so mapBindings found it by its tag; the tag is
        // cleared once the view is captured.
        this.buttonLl.setTag(null);
        this.center = (LinearLayout) bindings[5];
        this.hoursMoney = (EditText) bindings[6];
        this.sureTv = (TextView) bindings[9];
        this.top = (RelativeLayout) bindings[0];
        this.top.setTag(null);
        this.tops = (LinearLayout) bindings[3];
        this.tv = (TextView) bindings[7];
        setRootTag(root);
        // Must run after button is assigned, because invalidateAll also invalidates the nested
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Propagates the reset so the included layout is rebound along with this one.
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so this returns true if either level
        // still has something to execute.
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButton((SettingMoneyButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButton(SettingMoneyButtonBinding Button, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: after invalidateAll the flags are 0x2; a change here makes them
                    // 0x3, and executeBindings later reads 0x3 and resets them to 0.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen together under the lock, so a change flagged by another
            // thread after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(button);
    }

    public static ActivitySalarySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySalarySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySalarySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_salary_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySalarySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySalarySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached to any container; bind then
        // validates it.
        return bind(inflater.inflate(R.layout.activity_salary_setting, null, false), bindingComponent);
    }

    public static ActivitySalarySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySalarySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from any other layout, or with a null
        // tag, is rejected with a RuntimeException that reports the tag found.
        if (!"layout/activity_salary_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySalarySettingBinding(bindingComponent, view);
    }
}
