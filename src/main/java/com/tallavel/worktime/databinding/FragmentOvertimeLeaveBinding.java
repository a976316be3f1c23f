/*
 * Binds the overtime and leave fragment layout: typed fields for its views, two nested bindings
 * for the included base_toolbar and overtime_button layouts, and a ViewStubProxy for the
 * add_button stub that may be inflated later. mapBindings fills twenty-one slots from the include
 * and id tables, and the constructor registers both nested bindings and the stub before
 * invalidating everything. mDirtyFlags uses bit 0x1 for toolbar changes, 0x2 for button changes
 * and 0x4 for a full invalidation, each read and written under the object's lock. executeBindings
 * clears the flags, then runs the toolbar, the button and, only once the stub has produced a
 * binding, the stub's binding, in that order.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavel.worktime.R;
import com.tallavel.worktime.view.NumberAnimTextView;

public class FragmentOvertimeLeaveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout addAttenion;
    public final ViewStubProxy addButton;
    public final TextView addType;
    public final BaseToolbarBinding bar;
    public final ImageView bjIv;
    public final OvertimeButtonBinding button;
    public final LinearLayout centerLl;
    public final NumberAnimTextView changebanckTv;
    public final TextView cilcleType;
    public final TextView hoursTv;
    public final NumberAnimTextView incomeTv;
    public final NumberAnimTextView lastMoneyTv;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final FrameLayout mboundView2;
    public final TextView moneyTv;
    public final TextView setMoney;
    public final LinearLayout statisLl;
    public final TextView time;
    public final LinearLayout toCadlear;
    public final TextView typeTv;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar is included inside the FrameLayout in slot 2 and gets slot 3; the next line
        // puts overtime_button inside the LinearLayout in slot 1 with slot 4.
        sIncludes.setIncludes(2, new String[]{"base_toolbar"}, new int[]{3}, new int[]{R.layout.base_toolbar});
        sIncludes.setIncludes(1, new String[]{"overtime_button"}, new int[]{4}, new int[]{R.layout.overtime_button});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 5 to 20; slots 0 to 2 are the root and the two include hosts, kept in
        // private fields.
        sViewsWithIds.put(R.id.bj_iv, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.income_tv, 7);
        sViewsWithIds.put(R.id.changebanck_tv, 8);
        sViewsWithIds.put(R.id.last_money_tv, 9);
        sViewsWithIds.put(R.id.set_money, 10);
        sViewsWithIds.put(R.id.to_cadlear, 11);
        sViewsWithIds.put(R.id.statis_ll, 12);
        sViewsWithIds.put(R.id.cilcle_type, 13);
        sViewsWithIds.put(R.id.add_attenion, 14);
        sViewsWithIds.put(R.id.center_ll, 15);
        sViewsWithIds.put(R.id.add_type, 16);
        sViewsWithIds.put(R.id.type_tv, 17);
        sViewsWithIds.put(R.id.money_tv, 18);
        sViewsWithIds.put(R.id.hours_tv, 19);
        sViewsWithIds.put(R.id.add_button, 20);
    }

    public FragmentOvertimeLeaveBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots: localFieldId 0 belongs to the toolbar and 1 to the button, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addAttenion = (RelativeLayout) bindings[14];
        this.addButton = new ViewStubProxy((ViewStub) bindings[20]);
        // Links the stub back to this binding so the stub can reach it when it is inflated later.
        this.addButton.setContainingBinding(this);
        this.addType = (TextView) bindings[16];
        this.bar = (BaseToolbarBinding) bindings[3];
        // Registers the toolbar binding as contained in this one; the button gets the same
        // treatment below.
        setContainedBinding(this.bar);
        this.bjIv = (ImageView) bindings[5];
        this.button = (OvertimeButtonBinding) bindings[4];
        setContainedBinding(this.button);
        this.centerLl = (LinearLayout) bindings[15];
        this.changebanckTv = (NumberAnimTextView) bindings[8];
        this.cilcleType = (TextView) bindings[13];
        this.hoursTv = (TextView) bindings[19];
        this.incomeTv = (NumberAnimTextView) bindings[7];
        this.lastMoneyTv = (NumberAnimTextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        // These three views are found by tag rather than id, and their tags are cleared once
        // captured.
        this.mboundView2.setTag(null);
        this.moneyTv = (TextView) bindings[18];
        this.setMoney = (TextView) bindings[10];
        this.statisLl = (LinearLayout) bindings[12];
        this.time = (TextView) bindings[6];
        this.toCadlear = (LinearLayout) bindings[11];
        this.typeTv = (TextView) bindings[17];
        setRootTag(root);
        // Must follow the assignments of bar and button, since invalidateAll invalidates both
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, kept apart from the 0x1 and 0x2 bits used for
            // per-include changes.
            mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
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
        // The toolbar is checked before the button, but pending work in either nested binding
        // makes this return true.
        if (bar.hasPendingBindings()) {
            return true;
        }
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
        // Any other slot id falls through and returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeBar((BaseToolbarBinding) object, fieldId);
            case 1:
                return onChangeButton((OvertimeButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBar(BaseToolbarBinding Bar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeButton(OvertimeButtonBinding Button, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: after invalidateAll the flags are 0x4; a toolbar change and then a
                    // button change leave 0x7, which executeBindings reads and resets to 0.
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nested bindings run after this binding's flags are reset, so a change flagged while they
        // run stays for the next pass.
        executeBindingsOn(bar);
        executeBindingsOn(button);
        // getBinding is null until the stub has been inflated into a binding layout; until then
        // there is nothing nested to execute.
        if (addButton.getBinding() != null) {
            executeBindingsOn(addButton.getBinding());
        }
    }

    public static FragmentOvertimeLeaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOvertimeLeaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentOvertimeLeaveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_overtime_leave, root, attachToRoot, bindingComponent);
    }

    public static FragmentOvertimeLeaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOvertimeLeaveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the detached root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_overtime_leave, null, false), bindingComponent);
    }

    public static FragmentOvertimeLeaveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOvertimeLeaveBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, a null tag included, is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_overtime_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOvertimeLeaveBinding(bindingComponent, view);
    }
}
