/*
 * Shows a month calendar of attendance entries and a slide-up panel for adding or removing an
 * overtime entry on a chosen day. Date events from the calendar widget update the shared mYear,
 * mMouth, mDay, requestData and title fields, then ask CalendarPresenter for that month's data,
 * which returns through showData. The panel is inflated once by initView. After that, hours and
 * Typesof hold the current choice, and each change of either is sent back to the presenter so it
 * can recompute the amount shown through setOnItemData. Clicks, radio changes and Back are all
 * delegated to the presenter along with this state.
 */
package com.tallavel.worktime.ui;

import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tallavel.worktime.R;
import com.tallavel.worktime.adapter.TimeAdapter;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseActivity;
import com.tallavel.worktime.base.baseadapter.OnItemClickListener;
import com.tallavel.worktime.bean.DataListBean;
import com.tallavel.worktime.bean.Timebean;
import com.tallavel.worktime.databinding.ActivityCalendarBinding;
import com.tallavel.worktime.mvp.presenter.CalendarPresenter;
import com.tallavel.worktime.mvp.view.CalendarView;
import com.tallavel.worktime.util.AnimationUtil;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.StringUtils;
import com.tallavel.worktime.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class CalendarActivity extends BaseActivity<CalendarView, CalendarPresenter, ActivityCalendarBinding>
        implements com.haibin.calendarview.CalendarView.OnDateSelectedListener, com.haibin.calendarview.CalendarView.OnDateChangeListener, CalendarView, OnItemClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    private TextView ty, jiaban_type, money_tv;
    private int mYear, mMouth, mDay;
    private TextView canel_tv;
    private LinearLayout dissmiss_ll, button_ll;
    private ImageView del_iv;
    private TextView time;
    private EditText remarks;
    private RecyclerView time_rec;
    private View addButton;
    private TimeAdapter timeAdapter;
    private String remarksText;
    /**
     * True until initView has inflated the panel; guards panel access in AddDelSuccess and is
     * passed to the presenter on date selection.
     */
    private boolean isFrist = true;
    /**
     * Month key sent to the presenter: year digits followed by month digits, encoded in
     * onDateChange.
     */
    private String requestData = "";
    /**
     * Selected hours as text; starts at "0" and is parsed as a number in setSHowData.
     */
    private String hours = "0";
    /**
     * Current overtime type code, sent to the presenter with hours whenever either changes.
     */
    private String Typesof = "0";
    private String times = "0";
    private TextView sure_tv;
    /**
     * Year, month and day label built on each date change and passed to the presenter on clicks.
     */
    private String title;


    @Override
    protected int getContentView() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void init() {
        setIs_need_toobal(false);
    }

    @Override
    protected void initData() {
        // mDay is not set here, so it stays 0 until the first onDateChange.
        mYear = bindingView.calendarView.getCurYear();
        mMouth = bindingView.calendarView.getCurMonth();
        bindingView.tvMonthDay.setText(bindingView.calendarView.getCurMonth() + getString(R.string.mouth) + bindingView.calendarView.getCurDay() + getString(R.string.day) + "");
        // Here the key is left unencoded; the month is appended without zero padding, so month 3
        // adds "3" rather than "03".
        requestData = "" + bindingView.calendarView.getCurYear() + bindingView.calendarView.getCurMonth();
    }

    @Override
    protected void initEvent() {
        bindingView.calendarView.setOnDateChangeListener(this);
        bindingView.calendarView.setOnDateSelectedListener(this);

        bindingView.left.setOnClickListener(this);
        bindingView.right.setOnClickListener(this);
    }

    @Override
    protected CalendarPresenter createPresenter() {
        // The presenter receives a loading dialog built with the saving message.
        return new CalendarPresenter(getLoadingDialog(R.string.sava_loading));
    }

    @Override
    public void onDateChange(com.haibin.calendarview.Calendar calendar) {
        bindingView.tvMonthDay.setText(calendar.getMonth() + getString(R.string.mouth) + calendar.getDay() + getString(R.string.day) + "");

        bindingView.tvMonthDay.setText(
                calendar.getYear() + getString(R.string.year) + calendar.getMonth() + getString(R.string.mouth) + calendar.getDay() + getString(R.string.day));

        mYear = calendar.getYear();
        mMouth = calendar.getMonth();
        mDay = calendar.getDay();

        // The key is rebuilt from the new year and month, prefixed with the stored TableKey (or ""
        // if absent), then Base64 encoded by StringUtils. It stays encoded in requestData for
        // later clicks.
        requestData = "" + mYear + mMouth;
        requestData = StringUtils.string2Base64(SharedPreferencesUtil.getParam("TableKey", "") + requestData);
        title = mYear + getString(R.string.year) + mMouth + getString(R.string.mouth) + mDay + "";
        Log.e("data-->", requestData + "--->" + StringUtils.string2Base64(requestData));
        getPresenter().requestData("YOUR_APP_KEY",
                "Attendance", requestData, mYear, mMouth);
    }

    @Override
    public void onYearChange(int year) {
    }


    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // onDateChange runs first so the date fields and requestData match the picked day before
        // the presenter acts on the selection.
        onDateChange(calendar);
        getPresenter().onDateSelected(calendar.getDay(), isFrist, isClick);
        Log.e("day-->", calendar.getDay() + "-->" + calendar.getMonth() + "--->" + calendar.getYear() + "--->" + isClick);
    }

    @Override
    public void onClick(View view) {
        // One handler serves the header arrows and every panel button; remarks is still null until
        // initView has run.
        getPresenter().onClick(view, requestData, mDay, hours, Typesof, title, remarks);
    }

    public void nextMouth() {
        bindingView.calendarView.scrollToNext();
    }

    public void lastMouth() {
        bindingView.calendarView.scrollToPre();
    }


    @Override
    public void initView() {
        // A ViewStub can be inflated only once, so this must run a single time per activity. It
        // also clears isFrist below.
        addButton = ((ViewStub) findViewById(R.id.add_button)).inflate();
        remarks = addButton.findViewById(R.id.remarks);
        dissmiss_ll = addButton.findViewById(R.id.dissmiss_ll);
        button_ll = addButton.findViewById(R.id.button_ll);
        time = addButton.findViewById(R.id.time);
        sure_tv = addButton.findViewById(R.id.sure_tv);
        canel_tv = addButton.findViewById(R.id.canel_tv);
        del_iv = addButton.findViewById(R.id.del_iv);
        time_rec = addButton.findViewById(R.id.time_rec);
        type_tv = addButton.findViewById(R.id.type_tv);
        jiaban_type = addButton.findViewById(R.id.jiaban_type);
        ty = addButton.findViewById(R.id.ty);
        money_tv = addButton.findViewById(R.id.money_tv);
        wap_rd = addButton.findViewById(R.id.wap_rd);

        time.setText(mYear + getString(R.string.year) + mMouth + getString(R.string.mouth) + mDay + getString(R.string.day) + "");
        button_ll.setAnimation(AnimationUtil.moveToViewLocation());
        isFrist = false;

        dissmiss_ll.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
        del_iv.setOnClickListener(this);
        canel_tv.setOnClickListener(this);
        jiaban_type.setOnClickListener(this);
        wap_rd.setVisibility(View.VISIBLE);
        // Hour choices are laid out six per row.
        time_rec.setLayoutManager(new GridLayoutManager(mContext, 6));

        // The adapter must exist before getTime below, since timeData adds the returned list to
        // it.
        timeAdapter = new TimeAdapter();
        time_rec.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(this);

        wap_rd.setOnCheckedChangeListener(this);
        jiaban_type.setOnClickListener(this);
        getPresenter().getTime();

    }

    @Override
    public void setVisistble(int visistble, TranslateAnimation translateAnimation) {
        button_ll.setVisibility(visistble);
        button_ll.setAnimation(translateAnimation);
        // The panel date label is refreshed from mYear, mMouth and mDay each time the panel is
        // shown or hidden.
        time.setText(mYear + getString(R.string.year) + mMouth + getString(R.string.mouth) + mDay + getString(R.string.day) + "");
    }

    @Override
    public void showData(List<com.haibin.calendarview.Calendar> schemes, HashMap<Integer, DataListBean.DataBean> map) {
        bindingView.calendarView.setSchemeDate(schemes);
        Log.e("schemes--->", schemes.size() + "");
    }

    @Override
    public void error(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void AddDelSuccess(String msg) {
        ToastUtil.showToast(msg);
        // The panel exists only after initView, hence the isFrist check. The data change broadcast
        // then lets other observers reload.
        if (!isFrist) {
            button_ll.setVisibility(View.GONE);
            button_ll.setAnimation(AnimationUtil.moveToViewBottom());
        }
        AppLication.getInstance().getDataChangeObservable().dataChange();
    }

    @Override
    public void DelFail(String msg) {
        ToastUtil.showToast(msg);
        button_ll.setVisibility(View.GONE);
        button_ll.setAnimation(AnimationUtil.moveToViewBottom());
    }


    @Override
    public void timeData(List<Timebean> mList) {
        timeAdapter.addData(mList);
    }

    @Override
    public void setSHowData(String topMoeny, String type, String typesofDate, String money, String time, String type2, String remarksText) {
        // type2 and time become the current selection, so later hour or type changes start from
        // the stored entry.
        Typesof = type2;
        type_tv.setText(topMoeny);
        ty.setText(type);

        hours = time;
        remarks.setText(remarksText);
        jiaban_type.setText(typesofDate);
        // Amount is hours times hourly rate. For example, time "2.5" and money "20" give 50.0
        // before decimalPlaces formats it and the yuan suffix is added. A non-numeric string
        // throws NumberFormatException.
        money_tv.setText(StringUtils.decimalPlaces("" + Double.parseDouble(time) * Float.parseFloat(money)) + getString(R.string.yuan));
        // The grid highlight index is hours times two, truncated by the cast: 2.5 gives 5, and 2.7
        // also gives 5.
        int types = (int) (Double.parseDouble(time) * 2);
        timeAdapter.setType(types);
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTypesof(String Typesof, String time, String typeNmae) {
        // Only the type code and its label are kept; the time argument is not stored. The amount
        // is then recomputed with the current hours.
        this.Typesof = Typesof;
        jiaban_type.setText(typeNmae);
        getPresenter().OnItemClick(hours, Typesof);
    }

    @Override
    public void kill() {
        finish();
    }

    @Override
    public void setOnItemData(String money) {
        money_tv.setText(money);
    }

    @Override
    public void onClick(Object object, int position) {
        // A grid tap stores that item's hours, highlights it by position and has the presenter
        // recompute the amount for the current type.
        hours = ((Timebean) object).getTime();
        timeAdapter.setType(position);
        getPresenter().OnItemClick(hours, Typesof);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        getPresenter().onCheckedChanged(group, checkedId);

    }


    /**
     * Assigned in initView; null before the panel is inflated.
     */
    private TextView type_tv;
    private RadioGroup wap_rd;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean tag;
        // Back is always consumed here and the presenter decides what to do. addButton is null if
        // the panel was never inflated.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getPresenter().exit(mContext, addButton);
            tag = true;
        } else {
            tag = super.onKeyDown(keyCode, event);
        }
        return tag;
    }
}
