/*
 * Shows one day's overtime or leave record, chosen by the string argument: "1" selects the leave
 * wording in setTodayData, and any other value selects the overtime multipliers. initData and
 * update build a base64 key from the stored TableKey and the current year and month, then ask the
 * presenter for that record. The results come back through the OvertimeView callbacks, chiefly
 * setTodayData and showData. Taps on the toolbar, the hour grid and the radio group are forwarded
 * to the presenter together with the shared state hours, Typesof and the remarks field. The
 * presenter answers through callbacks such as initView, setVisistble, setSHowData and setTypesof,
 * which update the add/clear panel. A successful add or delete triggers the shared data-change
 * observable, which in turn leads update() to reload the record.
 */
package com.tallavel.worktime.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tallavel.worktime.Popupwindow.ChosePicPopupWindow;
import com.tallavel.worktime.R;
import com.tallavel.worktime.adapter.TimeAdapter;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseFragment;
import com.tallavel.worktime.base.baseadapter.OnItemClickListener;
import com.tallavel.worktime.bean.Timebean;
import com.tallavel.worktime.databinding.FragmentOvertimeLeaveBinding;
import com.tallavel.worktime.mvp.presenter.OvertimePresenter;
import com.tallavel.worktime.mvp.view.OvertimeView;
import com.tallavel.worktime.util.AnimationUtil;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.StringUtils;
import com.tallavel.worktime.util.ToastUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 加班界面*/
public class OvertimeLeaveFragment extends BaseFragment<OvertimeView,OvertimePresenter, FragmentOvertimeLeaveBinding> implements OvertimeView, View.OnClickListener, OnItemClickListener, RadioGroup.OnCheckedChangeListener, Observer {
    // the fragment initialization parameters

    private static final String ARG_PARAM1 = "param1";
    /**
     * Holds today's year, 1-based month and day, refreshed in initData and update and used for the
     * date text in the panel.
     */
    private int mYear;// 当前年份
    private int mMouth; //当前月份
    private int mDay;// 当前日期
    private String mParam1;
    private RecyclerView time_rec;// RecyclerView
    private TimeAdapter timeAdapter;// Adapter
    private View addButton; //添加添加和消除加班的布局
    /**
     * Stays true until initView has inflated the panel, so AddDelSuccess never touches button_ll
     * while that field is still null.
     */
    private boolean isFrist = true;//是否为第一次点击
    private LinearLayout dissmiss_ll;// 布局的的外层线性布局
    private LinearLayout button_ll;// 布局的内层性布局
    private ImageView del_iv;// 关闭布局的图标
    private TextView time;// 显时间
    private TextView jiaban_type;// 显示加班类型
    private TextView sure_tv;// 确定
    private TextView canel_tv;// 取消
    private EditText remarks;// 备注
    private TextView type_tv;// 顶部显示加班或者请假类型
    private TextView money_tv;//顶部显示的费用
    private TextView ty;//确定清除加班按钮上的文字
    /**
     * Hour count kept as text, taken from the loaded record or a tapped grid cell. setSHowData
     * parses it with Float.parseFloat, so it must stay numeric.
     */
    private String hours = "0";// 小时数
    private String textType;//用作于传值
    /**
     * Type code from "0" to "3", matching the four radio buttons that setCkeck selects.
     */
    private String Typesof = "0";// 加班类型默认事1.5倍
    private String remarksText;// 显示的备注
    private String requestData;// 请求服务器的base64数据

    public OvertimeLeaveFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param i parmamter
     * @return A new instance of fragment OvertimeLeaveFragment.
     */
    public static OvertimeLeaveFragment newInstance(String i) {
        OvertimeLeaveFragment fragment = new OvertimeLeaveFragment();
        Bundle args = new Bundle();
        // The mode string is kept in the arguments Bundle so that it survives fragment recreation;
        // onCreate reads it back into mParam1.
        args.putString(ARG_PARAM1, i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observer registration is paired with deleteObserver in onDestroy.
        AppLication.getInstance().getDataChangeObservable().addObserver(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected OvertimePresenter createPresenter() {
        // The presenter receives today's day of month as text, the mode argument, and a loading
        // dialog labelled with the save-loading string.
        return new OvertimePresenter("" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH), mParam1,getLoadingDialog(getString(R.string.sava_loading)));
    }

    @Override
    protected int getContenLayoutView() {
        return R.layout.fragment_overtime_leave;
    }


    @Override
    protected void inint() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(bindingView.bar.toolBar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.hua);
            // The navigation icon does not go up; it opens a ChosePicPopupWindow centred over this
            // fragment's root view.
            bindingView.bar.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChosePicPopupWindow chosePicPopupWindow = new ChosePicPopupWindow(view.getContext());
                    chosePicPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
            });
        }
        bindingView.bar.rightIcon.setImageResource(R.drawable.shezhi);

    }

    @Override
    protected void initData() {
        getPresenter().initData(mParam1);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);// 当前年份
        mMouth = c.get(Calendar.MONTH) + 1; //当前月份
        mDay = c.get(Calendar.DATE);// 当前日期
        // Year and month are concatenated without padding, so month 3 adds the single digit "3".
        requestData = "" + c.get(Calendar.YEAR) + (c.get(Calendar.MONTH) + 1);// 获得当前年月
        bindingView.time.setText(c.get(Calendar.YEAR) + getString(R.string.year) + (c.get(Calendar.MONTH) + 1) + getString(R.string.mouth) + c.get(Calendar.DAY_OF_MONTH));// 显示中间的时间
        Log.e("requestData-->", requestData);
        // The stored TableKey is prefixed before base64 encoding, so the request key covers both
        // the account and the month.
        requestData = (StringUtils.string2Base64(SharedPreferencesUtil.getParam("TableKey", "") + requestData));
        getPresenter().requestData("YOUR_APP_KEY", "Attendance", requestData);// 访问服务器获得返回数据

    }

    @Override
    protected void initEvent() {
        bindingView.toCadlear.setOnClickListener(this);
        bindingView.addAttenion.setOnClickListener(this);
        bindingView.bar.rightIcon.setOnClickListener(this);
        bindingView.setMoney.setOnClickListener(this);
        bindingView.button.radioRg.setOnCheckedChangeListener(this);// 请假类型的RadioGroup
        bindingView.statisLl.setOnClickListener(this);
        bindingView.cilcleType.setOnClickListener(this);
    }

    @Override
    public void showData(int res, String addType, String type, String one, String two, String three, int vis, int setMoney) {
        bindingView.bjIv.setImageResource(res);
        bindingView.addType.setText(addType);
        bindingView.cilcleType.setText(addType);
        bindingView.button.type.setText(type);
        bindingView.button.oneRadio.setText(one);
        bindingView.button.twoRadio.setText(two);
        bindingView.button.threeRadio.setText(three);
        bindingView.button.fourRadio.setVisibility(vis);
        bindingView.setMoney.setVisibility(setMoney);

    }

    @Override
    public void error(String error){
        Log.e("error-->", error);
    }
    @Override
    public void initView() {
        // A ViewStub can be inflated only once and a second inflate() throws, so this panel setup
        // has to run a single time.
        addButton = ((ViewStub) view.findViewById(R.id.add_button)).inflate();

        dissmiss_ll = addButton.findViewById(R.id.dissmiss_ll);
        remarks = addButton.findViewById(R.id.remarks);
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

        time.setText(mYear + getString(R.string.year) + mMouth + getString(R.string.mouth) + mDay + getString(R.string.day));// 加班中显示的时间，当前时间
        // Slides the inner panel in as soon as it first appears.
        button_ll.setAnimation(AnimationUtil.moveToViewLocation());
        dissmiss_ll.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
        del_iv.setOnClickListener(this);
        canel_tv.setOnClickListener(this);
        time.setVisibility(View.VISIBLE);
        jiaban_type.setOnClickListener(this);
        isFrist = false;
        // Lays out the hour choices from TimeAdapter in a six-column grid; taps come back through
        // onClick(Object, int).
        time_rec.setLayoutManager(new GridLayoutManager(getContext(), 6));
        timeAdapter = new TimeAdapter();
        time_rec.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(this);
        // Asks the presenter to fill the panel labels for the current type and to supply the
        // grid's hour list, which arrives in timeData.
        getPresenter().setShow(Typesof);
        getPresenter().getTime();

    }

    @Override
    public void setVisistble(int visistble, TranslateAnimation translateAnimation) {
        button_ll.setVisibility(visistble);
        button_ll.setAnimation(translateAnimation);
        // Only when the panel reopens does it re-request the labels for Typesof and restore the
        // type text saved by setonCheckedChangedData.
        if (visistble == View.VISIBLE) {
            getPresenter().setShow(Typesof);
            jiaban_type.setText(textType);
        }
    }

    @Override
    public void timeData(List<Timebean> mList) {
        timeAdapter.addData(mList);
    }

    @Override
    public void setToday(String time, String money, String type, int vis, String hours) {
        bindingView.centerLl.setVisibility(vis);
        bindingView.cilcleType.setVisibility(vis);
        bindingView.addAttenion.setVisibility(View.VISIBLE);
        bindingView.hoursTv.setText(time);
        bindingView.moneyTv.setText(money);
        // Keeps the hour count for later clicks and money calculations.
        this.hours = hours;
    }

    @Override
    public void AddDelSuccess(String success) {
        // Hides the panel with a slide-down only if it was ever inflated.
        if (!isFrist) {
            button_ll.setVisibility(View.GONE);
            button_ll.setAnimation(AnimationUtil.moveToViewBottom());
        }
        // Reports the change app-wide; observers registered on this observable, including this
        // fragment's update(), then refresh.
        AppLication.getInstance().getDataChangeObservable().dataChange();
    }

    @Override
    public void setSHowData(String top, String button, String typeName, String times) {
        type_tv.setText(top);// 设置顶部显示的text
        ty.setText(button);// 设置按钮上的文字
        remarks.setText(remarksText);
        jiaban_type.setText(typeName);
        if (hours != null && times != null) {
            // Money equals hours times the multiplier; for example, hours "2" and times "1.5" give
            // 3.0, which is formatted and followed by the yuan text.
            money_tv.setText(StringUtils.decimalPlaces("" + (Float.parseFloat(hours) * (Float.parseFloat(times)))) + getString(R.string.yuan));// 设置上部显示的金额
        }

        // The selected grid position is twice the hour count, so hours "1.5" highlights position
        // 3.
        int types = (int) (Float.parseFloat(hours) * 2);
        timeAdapter.setType(types);// 设置当前被选的btn的position
        timeAdapter.notifyDataSetChanged();// 更新Adapter
    }

    @Override
    public void setonCheckedChangedData(String Typesof, String text, String HourlyWage, String Times) {
        // Only records the new type and its label; the panel shows them the next time setVisistble
        // makes it visible.
        this.Typesof = Typesof;// 改变加班类型
        textType = text;// 设置文字显示
        Log.e("this.Typesof--->", this.Typesof);
    }

    @Override
    public void DelFail(String error){
        // On a failed delete, the centre area is shown again and all three totals read "0".
        bindingView.centerLl.setVisibility(View.VISIBLE);
        bindingView.cilcleType.setVisibility(View.VISIBLE);
        bindingView.incomeTv.setText("0");
        bindingView.changebanckTv.setText("0");
        bindingView.lastMoneyTv.setText("0");
    }

    @Override
    public void ToastError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setTodayData(String income, String pay, String lastMoney, String type, String time, String timeMoney, int vis, int visCenter, int setMoney, String remarks) {

        bindingView.incomeTv.setNumberString(StringUtils.decimalPlaces(income));// 显示收入
        bindingView.changebanckTv.setNumberString(StringUtils.decimalPlaces(pay));// 显示预计扣款
        bindingView.lastMoneyTv.setNumberString(StringUtils.decimalPlaces(lastMoney));// 显示剩余金额
        bindingView.centerLl.setVisibility(visCenter);
        bindingView.cilcleType.setVisibility(visCenter);
        bindingView.hoursTv.setText(time + getString(R.string.hours));// 显示时间
        bindingView.moneyTv.setText(StringUtils.decimalPlaces(timeMoney) + getString(R.string.yuan));// 显示金额
        bindingView.hoursTv.setVisibility(vis);
        bindingView.moneyTv.setVisibility(vis);
        bindingView.typeTv.setVisibility(vis);
        bindingView.setMoney.setVisibility(setMoney);
        // Type codes map to leave kinds when mParam1 is "1" and to multipliers 1.5, 2 and 3
        // otherwise. Code "3" is labelled as compensatory leave in both modes.
        if (type.equals("0")) {// 现事假
            if (mParam1.equals("1")) {// 请假
                bindingView.typeTv.setText("请假|事假");
            } else {// 加班
                bindingView.typeTv.setText("加班|1.5倍");
            }
        } else if (type.equals("1")) {// 现病假
            if (mParam1.equals("1")) {
                bindingView.typeTv.setText("请假|病假");
            } else {
                bindingView.typeTv.setText("加班|2倍");
            }
        } else if (type.equals("2")) {// 现带薪假
            if (mParam1.equals("1")) {
                bindingView.typeTv.setText("请假|带薪休假");
            } else {
                bindingView.typeTv.setText("加班|3倍");
            }
        } else if (type.equals("3")) {// 现调修假
            bindingView.typeTv.setText("请假|调休");
        }
        // Syncs the radio buttons, Typesof, the remarks and hours with the loaded record, so the
        // next panel opening and click start from it.
        setCkeck(type);
        Typesof = type;
        remarksText = remarks;
        this.hours = time;
        // An hour count of "0" means no record for today: the hours, money and type labels are
        // hidden, and the add button is hidden and switched to the set_money background.
        if (time.equals("0")) {
            bindingView.hoursTv.setVisibility(View.GONE);
            bindingView.moneyTv.setVisibility(View.GONE);
            bindingView.cilcleType.setVisibility(View.VISIBLE);
            bindingView.addAttenion.setVisibility(View.GONE);
            bindingView.centerLl.setVisibility(View.VISIBLE);
            bindingView.typeTv.setVisibility(View.GONE);
            bindingView.addAttenion.setBackgroundResource(R.drawable.set_money);
        } else {
            bindingView.addAttenion.setVisibility(View.VISIBLE);
            bindingView.addAttenion.setBackgroundResource(R.drawable.gry_money);
        }

    }

    @Override
    public void onClick(View view) {
        // The presenter gets the current hours, type and the remarks EditText itself, so it can
        // read the text at tap time.
        getPresenter().onClick(view,hours,Typesof,remarks);
    }

    @Override
    public void onClick(Object item, int position) {
        // A grid tap highlights the cell, stores its hour value and asks the presenter to
        // recompute the amount for the current type, which comes back in setOnItemData.
        timeAdapter.setType(position);
        Timebean timebean = (Timebean) item;// 获得点击的Btn
        hours = timebean.getTime();// 设置当前选中的小时数
        getPresenter().OnItemClick(hours, Typesof);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        // Radio changes go to the presenter, which answers through setonCheckedChangedData.
        getPresenter().onCheckedChanged(radioGroup, checkedId);
    }

    /**
     * Codes outside "0" to "3" leave the radio selection unchanged.
     */
    public void setCkeck(String type) {
        if (type.equals("0")) {//事假
            bindingView.button.oneRadio.setChecked(true);
        } else if (type.equals("1")) {//病假
            bindingView.button.twoRadio.setChecked(true);
        } else if (type.equals("2")) {//带薪
            bindingView.button.threeRadio.setChecked(true);
        } else if (type.equals("3")) {//调修
            bindingView.button.fourRadio.setChecked(true);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Repeats the date and request steps of initData without presenter.initData, so the labels
        // set there stay as they are and only today's record is reloaded.
        Log.e("update--->", mParam1 + "--->" + SharedPreferencesUtil.getParam("userBean", ""));
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);// 当前年份
        mMouth = c.get(Calendar.MONTH) + 1; //当前月份
        mDay = c.get(Calendar.DATE);// 当前日期
        requestData = "" + c.get(Calendar.YEAR) + (c.get(Calendar.MONTH) + 1);// 获得当前年月
        bindingView.time.setText(c.get(Calendar.YEAR) + getString(R.string.year) + (c.get(Calendar.MONTH) + 1) + getString(R.string.mouth) + c.get(Calendar.DAY_OF_MONTH));// 显示中间的时间
        Log.e("requestData-->", requestData);
        requestData = (StringUtils.string2Base64(SharedPreferencesUtil.getParam("TableKey", "") + requestData));
        getPresenter().requestData("YOUR_APP_KEY", "Attendance", requestData);// 访问服务器获得返回数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLication.getInstance().getDataChangeObservable().deleteObserver(this);
    }

    @Override
    public void setTypesof(String Typesof, String times, String typeNmae) {
        this.Typesof= Typesof;
        jiaban_type.setText(typeNmae);
        Log.e("typeName--->",typeNmae);
        // Recomputes the amount with the current hours under the new type.
        getPresenter().OnItemClick(hours,Typesof);
    }

    @Override
    public void setOnItemData(String data) {
        money_tv.setText(data);
    }
}
