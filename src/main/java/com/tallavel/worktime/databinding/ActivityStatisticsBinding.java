/*
 * Gives typed access to the statistics screen's views after inflation, with no layout variables
 * and no included layouts. mapBindings fills nineteen slots using the id table, and the
 * constructor copies them into fields and calls invalidateAll, which sets bit 0x1 in mDirtyFlags
 * and requests a rebind. executeBindings only takes and clears that bit, touching no views, so a
 * binding pass here just ends the pending state. Instances come from the static inflate and bind
 * methods, which all end in either DataBindingUtil.inflate or the tag-checking bind.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavel.worktime.R;

public class ActivityStatisticsBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root RelativeLayout; ids get slots 1 through 18 here, matching the array size
     * 19 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout bannerViewContainer;
    public final LinearLayout button;
    public final TextView dataTime;
    public final LinearLayout dataTimeLl;
    public final TextView income;
    public final ImageView lastIv;
    public final TextView leaveDebit;
    public final View left;
    public final TextView levelHours;
    private final RelativeLayout mboundView0;
    public final ImageView nextIv;
    public final LinearLayout nowDay;
    public final LinearLayout nowMouth;
    public final TextView overTimeHours;
    public final TextView overTimeIncome;
    public final TextView pay;
    public final View right;
    public final LinearLayout top;
    public final TextView wave;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1, so a new
     * instance reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1;   //用于标记是否有数据变化过

    //设置的各种布局的id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.now_day, 2);
        sViewsWithIds.put(R.id.left, 3);
        sViewsWithIds.put(R.id.now_mouth, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.banner_view_container, 6);
        sViewsWithIds.put(R.id.income, 7);
        sViewsWithIds.put(R.id.wave, 8);
        sViewsWithIds.put(R.id.overTimeIncome, 9);
        sViewsWithIds.put(R.id.overTimeHours, 10);
        sViewsWithIds.put(R.id.pay, 11);
        sViewsWithIds.put(R.id.leaveDebit, 12);
        sViewsWithIds.put(R.id.levelHours, 13);
        sViewsWithIds.put(R.id.button, 14);
        sViewsWithIds.put(R.id.data_time_ll, 15);
        sViewsWithIds.put(R.id.last_iv, 16);
        sViewsWithIds.put(R.id.data_time, 17);
        sViewsWithIds.put(R.id.next_iv, 18);
    }


    public ActivityStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since nothing in this layout is observed; this is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        //设置各种布局
        this.bannerViewContainer = (LinearLayout) bindings[6];
        this.button = (LinearLayout) bindings[14];
        this.dataTime = (TextView) bindings[17];
        this.dataTimeLl = (LinearLayout) bindings[15];
        this.income = (TextView) bindings[7];
        this.lastIv = (ImageView) bindings[16];
        this.leaveDebit = (TextView) bindings[12];
        this.left = (View) bindings[3];
        this.levelHours = (TextView) bindings[13];

        //布局标签
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root has no entry in the id table, so mapBindings found it by its tag; the tag is
        // cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.nextIv = (ImageView) bindings[18];
        this.nowDay = (LinearLayout) bindings[2];
        this.nowMouth = (LinearLayout) bindings[4];
        this.overTimeHours = (TextView) bindings[10];
        this.overTimeIncome = (TextView) bindings[9];
        this.pay = (TextView) bindings[11];
        this.right = (View) bindings[5];
        this.top = (LinearLayout) bindings[1];
        this.wave = (TextView) bindings[8];

        setRootTag(root);
        // Marks the new binding dirty and schedules a binding pass through requestRebind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit this class uses.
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
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 here is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    public static ActivityStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_statistics, root, attachToRoot, bindingComponent);
    }

    public static ActivityStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStatisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_statistics, null, false), bindingComponent);
    }

    public static ActivityStatisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStatisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views inflated from any other layout, and views with a null tag, fail this check and
        // raise a RuntimeException that reports the tag found.
        if (!"layout/activity_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStatisticsBinding(bindingComponent, view);
    }
}
