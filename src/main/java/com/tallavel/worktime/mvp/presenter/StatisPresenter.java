/*
 * Computes daily and monthly pay statistics from attendance records. LookUpToday stores the date
 * to match and asks the model for the Attendance data. LookuptableData parses the reply into a
 * DataListBean, caches it and calls setData, which combines it with the wage settings loaded in
 * the constructor. The day and month buttons flip isToady and recompute from the cached list
 * without a new request, so a lookup must set the cache and nowTime before the figures mean
 * anything. Net pay is the monthly wage plus overtime pay, minus deductions for leave types "0"
 * and "1".
 */
package com.tallavel.worktime.mvp.presenter;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.base.BasePresenter;
import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.DataListBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;
import com.tallavel.worktime.bean.UserBean;
import com.tallavel.worktime.mvp.model.CalendarModelImpl;
import com.tallavel.worktime.mvp.view.StatisView;

public class StatisPresenter extends BasePresenter<StatisView> implements BaseDataBridge.CalendarData {
    /**
     * Set when a record for nowTime is found and reset right after its figures are sent, so each
     * setData call starts from false.
     */
    private boolean isHasToday = false;
    private String nowTime;
    private DataListBean dataListBean;
    /**
     * True for the single-day view and false for the month view; read by setData and by the
     * previous and next month buttons.
     */
    private boolean isToady = true;
    private UserBean userBean;
    private BaseModel.CalendarModel calendarModel;
    private String json;

    public StatisPresenter() {
        calendarModel = new CalendarModelImpl();
        // Wage settings are read once here, so settings saved later take effect only in a new
        // presenter.
        json = (String) SharedPreferencesUtil.getParam("userBean", "");
        userBean = new Gson().fromJson(json, UserBean.class);
    }

    public void isDeati(String detail) {
        // Only the exact text "requestData" selects the non-detail layout.
        if (detail.equals("requestData")) {
            getBaseView().NotDeatil();
        } else
            getBaseView().Detail();
    }

    public void onClick(View v, int mYear, int mDay) {

        switch (v.getId()) {
            case R.id.now_day://今日
                isToady = true;
                getBaseView().NowDay();
                // Recomputes from the cached list; if no lookup has succeeded, the view gets
                // zeros.
                setData(dataListBean, isToady);
                break;
            case R.id.now_mouth://本月
                isToady = false;
                setData(dataListBean, isToady);
                getBaseView().NowMouth();
                break;
            case R.id.last_iv://上一月

                // Month navigation applies only in the month view.
                if (!isToady) {
                    getBaseView().setLastMouth(mDay);
                }
                break;
            case R.id.next_iv://下一月
                if (!isToady) {
                    getBaseView().setNextMouth(mDay);
                }
                break;

        }
    }

    public void LookUpToday(String detail, String nowTime) {
        // nowTime must be stored before the request because setData compares each record's date
        // with it.
        this.nowTime = nowTime;
        Log.e("this.nowTime--->", this.nowTime);
        calendarModel.LookUpTable("YOUR_APP_KEY", "Attendance", detail, this);
    }


    @Override
    public void LookuptableData(LookUpTablesDataBean lookUpTablesDataBean) {
        if (lookUpTablesDataBean.getRetCode().equals("200")) {

            Gson gson = new Gson();
            // The reply value is a JSON string holding the record list.
            DataListBean dataListBean = gson.fromJson(lookUpTablesDataBean.getResult().getV(), DataListBean.class);
            this.dataListBean = dataListBean;
            setData(dataListBean, isToady);

        } else {
            // On a non-200 reply, zeros are shown in either mode with the wage from settings or
            // "0". The cache is cleared, so later button taps also show zeros.
            if (isToady) {
                getBaseView().setData("0", "0",
                        "0", "0",
                        "0", "0", userBean == null ? "0" : userBean.getWave());
            } else {
                getBaseView().setData("0", "0",
                        "0", "0",
                        "0", "0", userBean == null ? "0" : userBean.getWave());
            }
            dataListBean = null;
        }
    }

    /**
     * b chooses the day calculation (true) or the month calculation (false). A null list gives
     * zeros, and missing settings or a wave of exactly "0" show the shedin_gongz error instead.
     */
    private void setData(DataListBean dataListBean, boolean b) {
        if (dataListBean != null) {

            // These defaults stand when no record matches.
            String total_gongz = "0";
            String ot_gongz = "0";
            String ot_time = "0";
            String leav_time = "0";
            String deduction = "0";
            if (userBean != null) {
                if (!userBean.getWave().equals("0")) {

                    if (b) {//返回真，那么就是返回当日数据
                        Log.e("dataListBean--->", dataListBean + "");
                        for (int i = 0; i < dataListBean.getData().size(); i++) {


                            Log.e("nowTime-->", dataListBean.getData().get(i).getDataTime() + "-->" + nowTime + "");


                            // Only the first record whose date equals nowTime is used.
                            if (dataListBean.getData().get(i).getDataTime().equals(nowTime + "")) {
                                isHasToday = true;
                                // Overtime type "1" uses the double rate and "2" the triple rate;
                                // "0" or any other value uses the 1.5x rate.
                                if (dataListBean.getData().get(i).getOvertimeType().equals("0")) {//如果为平时加班
                                    total_gongz = userBean.getOneTimes();
                                } else if (dataListBean.getData().get(i).getOvertimeType().equals("1")) {//如果为周末加班
                                    total_gongz = userBean.getTwoTimes();
                                } else if (dataListBean.getData().get(i).getOvertimeType().equals("2")) {//如果为节假日加班
                                    total_gongz = userBean.getThreeTimes();
                                } else {//其他加班
                                    total_gongz = userBean.getOneTimes();
                                }
                                // Leave types "0" and "1" are charged at the hourly wage; other
                                // leave types keep the deduction at "0".
                                if (dataListBean.getData().get(i).getLeaveType().equals("0")
                                        || dataListBean.getData().get(i).getLeaveType().equals("1")) {//事假，病假
                                    deduction = userBean.getHourlyWage();
                                }


                                leav_time = dataListBean.getData().get(i).getLeaveTimeHours();
                                ot_time = dataListBean.getData().get(i).getOvertimeHours();
                                break;
                            }
                        }
                        // With a rate of 37.5 and 2 overtime hours the overtime pay is 75, with an
                        // hourly wage of 25 and 1 leave hour the deduction is 25, and a wave of
                        // 4350 gives 4350 + 75 - 25 = 4400.
                        if (isHasToday) {
                            //实收 = 加班收入 - 请假扣款 + 月工资
                            String shishou_gz = (Float.parseFloat(total_gongz) * Float.parseFloat(ot_time)
                                    - Float.parseFloat(deduction) * Float.parseFloat(leav_time)
                                    + Float.parseFloat(userBean.getWave())) + "";
                            ot_gongz = (Float.parseFloat(total_gongz) * Float.parseFloat(ot_time)) + "";
                            deduction = (Float.parseFloat(deduction) * Float.parseFloat(leav_time)) + "";

                            // The deduction amount is passed in two argument positions.
                            getBaseView().setData(shishou_gz, ot_gongz
                                    , ot_time, deduction
                                    , deduction, leav_time, userBean.getWave());

                            isHasToday = false;
                        } else {
                            getBaseView().setData("0", "0",
                                    "0", "0",
                                    "0", "0", userBean.getWave());
                        }
                    } else {//本月数据更新
                        // Hour totals are carried as strings, parsed and rebuilt on each pass,
                        // while the money totals stay as floats.
                        String overTime = "0";
                        String levwlTime = "0";
                        float totalAllTime = 0;
                        float deductionAllTime = 0;
                        float itemMoney;
                        // Every record in the cached list is summed, with no date check.
                        for (int i = 0; i < dataListBean.getData().size(); i++) {
                           //计算加班时长
                            overTime = (Float.parseFloat(overTime) +
                                    Float.parseFloat(dataListBean.getData().get(i).getOvertimeHours()))
                                    + "";
                            //计算请假时长
                            levwlTime = (Float.parseFloat(levwlTime) +
                                    Float.parseFloat(dataListBean.getData().get(i).getLeaveTimeHours()))
                                    + "";
                            //计算请假扣工资
                            if (dataListBean.getData().get(i).getLeaveType().equals("0")
                                    || dataListBean.getData().get(i).getLeaveType().equals("1")) {//事假，病假
                                itemMoney = Float.parseFloat(userBean.getHourlyWage())
                                        * Float.parseFloat(dataListBean.getData().get(i).getLeaveTimeHours());
                                deductionAllTime = deductionAllTime + itemMoney;
                            } else {//其他不扣工资
                                // Other leave types add zero.
                                itemMoney = Float.parseFloat("0")
                                        * Float.parseFloat(dataListBean.getData().get(i).getLeaveTimeHours());
                                deductionAllTime = deductionAllTime + itemMoney;
                            }
                            //计算加班挣的钱
                            if (dataListBean.getData().get(i).getOvertimeType().equals("0")) {//如果为平时加班
                                itemMoney = Float.parseFloat(userBean.getOneTimes())
                                        * Float.parseFloat(dataListBean.getData().get(i).getOvertimeHours());
                                totalAllTime = totalAllTime + itemMoney;

                            } else if (dataListBean.getData().get(i).getOvertimeType().equals("1")) {//如果为周末加班
                                itemMoney = Float.parseFloat(userBean.getTwoTimes())
                                        * Float.parseFloat(dataListBean.getData().get(i).getOvertimeHours());
                                totalAllTime = totalAllTime + itemMoney;

                            } else if (dataListBean.getData().get(i).getOvertimeType().equals("2")) {//如果为节假日加班
                                itemMoney = Float.parseFloat(userBean.getThreeTimes())
                                        * Float.parseFloat(dataListBean.getData().get(i).getOvertimeHours());
                                totalAllTime = totalAllTime + itemMoney;

                            } else {//其他加班
                                itemMoney = Float.parseFloat(userBean.getOneTimes())
                                        * Float.parseFloat(dataListBean.getData().get(i).getOvertimeHours());
                                totalAllTime = totalAllTime + itemMoney;

                            }

                        }
                        // Two hours at 37.5 plus three weekend hours at 50 give 225, and one leave
                        // hour at 25 deducts 25, so a wave of 4350 yields 4550.
                        String shishou_gz = (Float.parseFloat(userBean.getWave())
                                + totalAllTime - deductionAllTime) + "";
                        getBaseView().setData(shishou_gz, totalAllTime + ""
                                , overTime, deductionAllTime + ""
                                , deductionAllTime + "", levwlTime, userBean.getWave());
                    }

                } else {
                    // A wave of "0" means the wage has not been set.
                    getBaseView().error(AppLication.getInstance().getString(R.string.shedin_gongz));
                }
            } else {
                getBaseView().error(AppLication.getInstance().getString(R.string.shedin_gongz));
            }

        } else {
            // With no cached list, all figures are zero and the wage comes from settings or is
            // "0".
            getBaseView().setData("0", "0",
                    "0", "0",
                    "0", "0", userBean == null ? "0" : userBean.getWave());
        }
    }

    private void setDataTime(int cYear, int cMonth, int cDay) {
    }

    @Override
    public void addDataToTable(BaseBean baseBean) {

    }

    @Override
    public void delDataFromTable(BaseBean baseBean) {

    }

    @Override
    public void error(String error) {

    }


}
