/*
 * Monthly statistics screen. initData hands the presenter either the "detail" extra or the string
 * "requestData"; the callback NotDeatil loads the month held in shown, while Detail queries with
 * the extra itself as the key. Arrow and tab clicks pass shown's year and 1-based month to the
 * presenter, and the month steps through setLastMouth or setNextMouth; each load shows the month
 * title and asks the presenter for figures, which come back through setData. NowDay and NowMouth
 * switch between the day and month layouts.
 */
package com.tallavel.worktime.ui;

import android.view.View;

import com.tallavel.worktime.R;
import com.tallavel.worktime.base.BaseActivity;
import com.tallavel.worktime.databinding.ActivityStatisticsBinding;
import com.tallavel.worktime.mvp.presenter.StatisPresenter;
import com.tallavel.worktime.mvp.view.StatisView;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.StringUtils;
import com.tallavel.worktime.util.ToastUtil;

import java.util.Calendar;

public class StatisticsActivity extends BaseActivity<StatisView, StatisPresenter, ActivityStatisticsBinding> implements StatisView, View.OnClickListener {
    private final Calendar today = Calendar.getInstance();
    /**
     * The month being viewed, kept on day 1 from initData on so setting MONTH never spills over;
     * with day 31 kept, moving to a 30-day month would land on the 1st of the month after.
     */
    private final Calendar shown = Calendar.getInstance();

    @Override
    protected int getContentView() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void init() {
        setmTitle(getString(R.string.statistics));
    }

    @Override
    protected void initData() {
        shown.set(Calendar.DAY_OF_MONTH, 1);
        String detail = getIntent().getStringExtra("detail");
        getPresenter().isDeati(detail == null ? "requestData" : detail);
    }

    @Override
    protected void initEvent() {
        bindingView.nowDay.setOnClickListener(this);
        bindingView.nowMouth.setOnClickListener(this);
        bindingView.lastIv.setOnClickListener(this);
        bindingView.nextIv.setOnClickListener(this);
    }

    @Override
    protected StatisPresenter createPresenter() {
        return new StatisPresenter();
    }

    @Override
    public void onClick(View v) {
        getPresenter().onClick(v, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH) + 1);
    }

    private void load() {
        int year = shown.get(Calendar.YEAR);
        int month = shown.get(Calendar.MONTH) + 1;
        bindingView.dataTime.setText(year + getString(R.string.year) + month + getString(R.string.mouth));
        // The key is the Base64 of the stored table key followed by the year and month digits with
        // no separator or padding, so month 3 appends just "3"; today's day of month goes along as
        // a string.
        getPresenter().LookUpToday(StringUtils.string2Base64(SharedPreferencesUtil.getParam("TableKey", "") + "" + year + month),
                "" + today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void setLastMouth(int mouth) {
        // With mouth as the 1-based month that onClick passes out, mouth - 2 is the zero-based
        // previous month; for January (1) it is -1, which the lenient Calendar turns into December
        // of the year before.
        shown.set(Calendar.MONTH, mouth - 2);
        load();
    }

    @Override
    public void setNextMouth(int mouth) {
        // Read as a zero-based index, mouth is the month after; 12 rolls over to January of the
        // next year.
        shown.set(Calendar.MONTH, mouth);
        load();
    }

    @Override
    public void error(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void NotDeatil() {
        load();
    }

    @Override
    public void Detail() {
        bindingView.dataTime.setText(today.get(Calendar.YEAR) + getString(R.string.year) + (today.get(Calendar.MONTH) + 1) + getString(R.string.mouth));
        getPresenter().LookUpToday(getIntent().getStringExtra("detail"), "" + today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void NowMouth() {
        bindingView.left.setVisibility(View.INVISIBLE);
        bindingView.right.setVisibility(View.VISIBLE);
        bindingView.dataTimeLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void NowDay() {
        bindingView.left.setVisibility(View.VISIBLE);
        bindingView.right.setVisibility(View.INVISIBLE);
        bindingView.dataTimeLl.setVisibility(View.GONE);
        // shown is moved back to today's month and reloaded only when it points elsewhere;
        // otherwise the figures on screen already belong to this month.
        if (shown.get(Calendar.MONTH) != today.get(Calendar.MONTH) || shown.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            shown.setTimeInMillis(today.getTimeInMillis());
            shown.set(Calendar.DAY_OF_MONTH, 1);
            load();
        }
    }

    @Override
    public void setData(String income, String overTimeIncome, String overTimeHours, String pay, String leaveDebit, String leaveHours, String wave) {
        bindingView.income.setText(income);
        bindingView.overTimeIncome.setText(overTimeIncome);
        bindingView.overTimeHours.setText(overTimeHours);
        bindingView.pay.setText(pay);
        bindingView.leaveDebit.setText(leaveDebit);
        bindingView.levelHours.setText(leaveHours);
        bindingView.wave.setText(wave);
    }
}
