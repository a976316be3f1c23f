/*
 * Binding for the calendar layout, with no layout variables. It exposes the CalendarView, the left
 * and right ImageViews and the month-day TextView as fields. The constructor collects the views
 * from the tagged root, invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears that bit.
 */
package com.tallavel.worktime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.tallavel.worktime.R;

public class ActivityCalendarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final CalendarView calendarView;
    public final ImageView left;
    private final RelativeLayout mboundView0;
    public final ImageView right;
    public final TextView tvMonthDay;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed: left 1, tv_month_day 2, right 3, calendar_view 4.
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.tv_month_day, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.calendar_view, 4);
    }

    public ActivityCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root at 0 and the four ids above, so calendarView is read from slot
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.calendarView = (CalendarView) bindings[4];
        this.left = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tag is consumed here; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.right = (ImageView) bindings[3];
        this.tvMonthDay = (TextView) bindings[2];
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
        // True from construction until the first executeBindings clears the flag.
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

    public static ActivityCalendarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag is the layout name with the suffix _0; any other tag throws before
        // construction.
        if (!"layout/activity_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCalendarBinding(bindingComponent, view);
    }
}
