/*
 * Maps an inflated layout to its binding class for the data-binding library. getDataBinder
 * switches on the layout resource id and calls that binding's bind method, which checks the root
 * view's tag before constructing the binding. getLayoutId goes the other way: it turns a root tag
 * such as "layout/activity_main_0" into a layout id through the application's resources, so it
 * needs AppLication's instance to have been set in onCreate.
 */
package android.databinding;

import android.view.View;

import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.databinding.ActivityBindPhoneBinding;
import com.tallavel.worktime.databinding.ActivityCalendarBinding;
import com.tallavel.worktime.databinding.ActivityLoginBinding;
import com.tallavel.worktime.databinding.ActivityMainBinding;
import com.tallavel.worktime.databinding.ActivitySalarySettingBinding;
import com.tallavel.worktime.databinding.ActivityStatisticsBinding;
import com.tallavel.worktime.databinding.BaseToolbarBinding;
import com.tallavel.worktime.databinding.FragmentMineBinding;
import com.tallavel.worktime.databinding.FragmentOvertimeLeaveBinding;
import com.tallavel.worktime.databinding.OvertimeButtonBinding;
import com.tallavel.worktime.databinding.SettingMoneyButtonBinding;

/**
 * Layout to binding mapper that DataBindingUtil of the data-binding library expects the app to hold.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case must agree with the tag check inside the matching bind method; a layout id not
        // listed here falls through to null.
        switch (layoutId) {
            case R.layout.activity_bind_phone:
                return ActivityBindPhoneBinding.bind(view, bindingComponent);
            case R.layout.activity_calendar:
                return ActivityCalendarBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_salary_setting:
                return ActivitySalarySettingBinding.bind(view, bindingComponent);
            case R.layout.activity_statistics:
                return ActivityStatisticsBinding.bind(view, bindingComponent);
            case R.layout.base_toolbar:
                return BaseToolbarBinding.bind(view, bindingComponent);
            case R.layout.fragment_mine:
                return FragmentMineBinding.bind(view, bindingComponent);
            case R.layout.fragment_overtime_leave:
                return FragmentOvertimeLeaveBinding.bind(view, bindingComponent);
            case R.layout.overtime_button:
                return OvertimeButtonBinding.bind(view, bindingComponent);
            case R.layout.setting_money_button:
                return SettingMoneyButtonBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Layouts with several roots are not mapped; this overload returns null for any layout id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A tag that is null or lacks the layout prefix maps to 0, the same value getIdentifier
        // gives for an unknown name.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        AppLication app = AppLication.getInstance();
        // Cuts off the 7-character prefix and everything from the last underscore, so
        // "layout/fragment_mine_0" gives "fragment_mine", which is then looked up as a layout in
        // the app package.
        return app.getResources().getIdentifier(tag.substring(7, tag.lastIndexOf('_')), "layout", app.getPackageName());
    }

    /**
     * No binding-variable names are kept, so every id maps to null.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}
