/*
 * Binding for the main layout, with no layout variables. It exposes the content FrameLayout and
 * three TextViews: jiaban, qingjia and mine. Construction maps the views and requests a rebind.
 * That rebind only clears the single dirty bit, so hasPendingBindings stays true only until then.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavel.worktime.R;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout content;
    public final TextView jiaban;
    private final LinearLayout mboundView0;
    public final TextView mine;
    public final TextView qingjia;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // content is slot 1, jiaban 2, qingjia 3 and mine 4.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.jiaban, 2);
        sViewsWithIds.put(R.id.qingjia, 3);
        sViewsWithIds.put(R.id.mine, 4);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids, so qingjia, for example, comes from slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (FrameLayout) bindings[1];
        this.jiaban = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag; setRootTag links this binding to the root afterwards.
        this.mboundView0.setTag(null);
        this.mine = (TextView) bindings[4];
        this.qingjia = (TextView) bindings[3];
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

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/activity_main_0".
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
