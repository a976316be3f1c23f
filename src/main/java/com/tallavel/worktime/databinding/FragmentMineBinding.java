/*
 * Binding for the mine fragment layout, with no variables. It exposes the touxiang ImageView and
 * six TextViews: name, phone, login, moneySet, giveGood and feedBack. The constructor maps them
 * from the tagged root and requests a rebind that only clears the dirty flag.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavel.worktime.R;

public class FragmentMineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView feedBack;
    public final TextView giveGood;
    public final TextView login;
    private final LinearLayout mboundView0;
    public final TextView moneySet;
    public final TextView name;
    public final TextView phone;
    public final ImageView touxiang;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 7 in this order, so money_set is in 5 and feed_back in 7.
        sViewsWithIds.put(R.id.touxiang, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.money_set, 5);
        sViewsWithIds.put(R.id.give_good, 6);
        sViewsWithIds.put(R.id.feed_back, 7);
    }

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.feedBack = (TextView) bindings[7];
        this.giveGood = (TextView) bindings[6];
        this.login = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.moneySet = (TextView) bindings[5];
        this.name = (TextView) bindings[2];
        this.phone = (TextView) bindings[3];
        this.touxiang = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit; there are no variables that would need bits of their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings has run.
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

    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_mine_0" is accepted; any other tag throws.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
