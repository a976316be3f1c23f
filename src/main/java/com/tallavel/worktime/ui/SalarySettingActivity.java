/*
 * Lets the user enter a monthly salary or hourly wage and three overtime multipliers, and saves
 * them through SalarySettingPresenter. initData builds a fixed-locale two-decimal formatter and
 * asks the presenter for stored values, which come back through showData. Each click hands the raw
 * text of all five inputs plus the formatter to the presenter. Its answers arrive through the
 * SalarySettingView callbacks: setHuors or setBeishu refill fields, error callbacks show toasts,
 * and UpdateSucess broadcasts a data change and returns to the main screen.
 */
package com.tallavel.worktime.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseActivity;
import com.tallavel.worktime.databinding.ActivitySalarySettingBinding;
import com.tallavel.worktime.mvp.presenter.SalarySettingPresenter;
import com.tallavel.worktime.mvp.view.SalarySettingView;
import com.tallavel.worktime.util.ActivityUtil;
import com.tallavel.worktime.util.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SalarySettingActivity extends BaseActivity<SalarySettingView, SalarySettingPresenter, ActivitySalarySettingBinding> implements SalarySettingView {

    private DecimalFormat decimalFormat;
    private View view;

    @Override
    protected int getContentView() {
        return R.layout.activity_salary_setting;
    }

    @Override
    protected void init() {
        setRes(R.drawable.save);
        setmTitle(getString(R.string.set_money));
    }

    @Override
    protected void initData() {
        // Locale.ROOT keeps '.' as the decimal separator on every device. The ".00" pattern has no
        // required integer digit, so 12.5 formats as "12.50" and 0.5 as ".50".
        decimalFormat = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // The formatter must exist before the presenter can call back, since onClick passes it
        // along.
        getPresenter().initData();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected SalarySettingPresenter createPresenter() {
        return new SalarySettingPresenter();
    }

    public void onClick(View v) {
        // The presenter chooses the action from v. All texts are passed unparsed, so empty or
        // non-numeric input is left to the presenter to reject.
        getPresenter().onClick(v, bindingView.allMoney.getText().toString(), bindingView.hoursMoney.getText().toString(), decimalFormat, bindingView.button.left.getText().toString(), bindingView.button.center.getText().toString(), bindingView.button.right.getText().toString());
    }

    @Override
    public void setHuors(String inputMoney, String time_one, String time_two, String time_three) {
        // The keyboard is closed through the salary field's window token before the computed
        // values replace the inputs.
        InputMethodManager imm = (InputMethodManager) bindingView.allMoney.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(bindingView.allMoney.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        bindingView.hoursMoney.setText(inputMoney);
        bindingView.button.left.setText(time_one);
        bindingView.button.center.setText(time_two);
        bindingView.button.right.setText(time_three);
        // The centre section holding the wage and multipliers is revealed the first time an hourly
        // wage is computed.
        if (bindingView.center.getVisibility() == View.GONE) {
            bindingView.center.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setBeishu(String half_fright, String center, String Sunday_fright) {
        // Same keyboard dismissal, this time through the hourly wage field.
        InputMethodManager imm = (InputMethodManager) bindingView.hoursMoney.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(bindingView.hoursMoney.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        bindingView.button.left.setText(half_fright);
        bindingView.button.center.setText(center);
        bindingView.button.right.setText(Sunday_fright);
    }

    @Override
    public void setError() {
        ToastUtil.showToast(getString(R.string.money_no));
    }

    @Override
    public void UpdateError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void UpdateSucess(String msg) {
        // The msg argument is ignored; a fixed success string is shown instead.
        ToastUtil.showToast(getString(R.string.she_sussecc));
        // Observers are notified before going to the main screen. finish then removes this screen
        // from the back stack.
        AppLication.getInstance().getDataChangeObservable().dataChange();
        ActivityUtil.ToMain(mContext);
        finish();
    }

    @Override
    public void MoenyNotNull() {
        ToastUtil.showToast(getString(R.string.money_no));
    }

    @Override
    public void showData(String allMoney, String hoursMoney, String left_moeny, String center_moeny, String right_moeny, int visistle) {
        bindingView.allMoney.setText(allMoney);
        bindingView.hoursMoney.setText(hoursMoney);
        bindingView.button.left.setText(left_moeny);
        bindingView.button.center.setText(center_moeny);
        bindingView.button.right.setText(right_moeny);
        // visistle must be one of View.VISIBLE, INVISIBLE or GONE.
        bindingView.center.setVisibility(visistle);
    }

    @Override
    public void setNotHuors() {
        // The prompt is a fixed literal rather than a string resource.
        ToastUtil.showToast("请点击下方确认按钮设置小时工资");
    }
}
