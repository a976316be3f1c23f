/*
 * Drives the calendar screen: it loads one month's records, marks days on the calendar, and edits
 * a chosen day in a sliding panel. requestData remembers the key, year and month. The lookup reply
 * rebuilds dataListBean, the scheme list and a day-to-record map for the view. Confirm and delete
 * edit the month through Attendance and store it, and a successful store resets the panel state
 * and reloads the month. mode switches the panel between overtime and leave.
 */
package com.tallavel.worktime.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.haibin.calendarview.Calendar;
import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.base.BasePresenter;
import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.DataListBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;
import com.tallavel.worktime.mvp.model.CalendarModelImpl;
import com.tallavel.worktime.mvp.view.CalendarView;
import com.tallavel.worktime.util.AnimationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalendarPresenter extends BasePresenter<CalendarView> implements BaseDataBridge.CalendarData {
    private final BaseModel.CalendarModel calendarModel = new CalendarModelImpl();
    private final Dialog dialog;
    private DataListBean dataListBean = new DataListBean();
    /**
     * stored uses this key from the last requestData to reload after a write.
     */
    private String k;
    private int year;
    private int month;
    private int day;
    private String mode = "0";
    /**
     * While true, a reload refreshes the panel's contents. A successful write clears it before
     * reloading.
     */
    private boolean isOpen;

    public CalendarPresenter(Dialog dialog) {
        this.dialog = dialog;
    }

    public void requestData(String key, String table, String k, int year, int month) {
        this.k = k;
        this.year = year;
        this.month = month;
        calendarModel.LookUpTable(key, table, k, this);
    }

    public void onDateSelected(int day, boolean isFrist, boolean isClick) {
        this.day = day;
        // A selection that is not a click only moves the current day; the panel stays as it is.
        if (!isClick) {
            return;
        }
        isOpen = true;
        // The caller decides whether this is the first open. The first open has the view build the
        // panel, and later opens slide it in.
        if (isFrist) {
            getBaseView().initView();
        } else {
            getBaseView().setVisistble(View.VISIBLE, AnimationUtil.moveToViewLocation());
        }
        showDay();
    }

    private void showDay() {
        DataListBean.DataBean bean = Attendance.find(dataListBean, day);
        // With no record for the day, type and hours fall back to "0" and the remarks to "".
        String type = Attendance.type(bean, mode);
        getBaseView().setSHowData(Attendance.title(mode), Attendance.name(mode), Attendance.typeName(mode, type),
                Attendance.rate(Attendance.user(), mode, type), Attendance.hours(bean, mode), type, bean == null ? "" : bean.getRemarks());
    }

    private void hide() {
        isOpen = false;
        getBaseView().setVisistble(View.GONE, AnimationUtil.moveToViewBottom());
    }

    /**
     * save and store use the k and day arguments from the view; the day field serves only showDay.
     */
    public void onClick(View v, String k, int day, String hours, String type, String title, EditText remarks) {
        switch (v.getId()) {
            case R.id.left:
                getBaseView().lastMouth();
                break;
            case R.id.right:
                getBaseView().nextMouth();
                break;
            case R.id.dissmiss_ll:
            case R.id.del_iv:
                hide();
                break;
            case R.id.jiaban_type:
                // Cycles the panel's type and refreshes its rate and name; nothing is saved until
                // confirm.
                String next = Attendance.nextType(mode, type);
                getBaseView().setTypesof(next, Attendance.rate(Attendance.user(), mode, next), Attendance.typeName(mode, next));
                break;
            case R.id.sure_tv:
                Attendance.save(dataListBean, day, mode, hours, type, remarks.getText().toString());
                Attendance.store(calendarModel, dialog, dataListBean, k, this);
                break;
            case R.id.canel_tv:
                // clear returns false when the day has no hours in the current mode. Nothing is
                // then sent, and the view is told there is no record.
                if (Attendance.clear(dataListBean, day, mode)) {
                    Attendance.store(calendarModel, dialog, dataListBean, k, this);
                } else {
                    getBaseView().DelFail(AppLication.getInstance().getString(R.string.no_record));
                }
                break;
        }
    }


    public void getTime() {
        getBaseView().timeData(Attendance.times());
    }

    public void OnItemClick(String hours, String type) {
        getBaseView().setOnItemData(Attendance.money(hours, Attendance.rate(Attendance.user(), mode, type)));
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        mode = checkedId == R.id.leave_rb ? "1" : "0";
        showDay();
    }

    public void exit(Context context, View addButton) {
        // Back first closes the panel while its container is visible. Otherwise, or with no add
        // button, the screen closes.
        if (addButton != null && addButton.findViewById(R.id.button_ll).getVisibility() == View.VISIBLE) {
            hide();
        } else {
            getBaseView().kill();
        }
    }

    @Override
    public void LookuptableData(LookUpTablesDataBean lookUpTablesDataBean) {
        dataListBean = Attendance.parse(lookUpTablesDataBean);
        List<Calendar> schemes = new ArrayList<>();
        HashMap<Integer, DataListBean.DataBean> map = new HashMap<>();
        for (DataListBean.DataBean bean : dataListBean.getData()) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            // Year and month come from the last requestData, not from the reply; the day is parsed
            // from the stored text.
            calendar.setDay(Integer.parseInt(bean.getDataTime()));
            // A day with any overtime hours gets the overtime label even if it also holds leave.
            calendar.setScheme(Float.parseFloat(bean.getOvertimeHours()) > 0 ? Attendance.name("0") : Attendance.name("1"));
            schemes.add(calendar);
            map.put(calendar.getDay(), bean);
        }
        getBaseView().showData(schemes, map);
        // Refreshes the panel so it shows the reloaded record rather than the state before the
        // reply.
        if (isOpen) {
            showDay();
        }
    }

    @Override
    public void addDataToTable(BaseBean baseBean) {
        stored(baseBean);
    }

    @Override
    public void delDataFromTable(BaseBean baseBean) {
        stored(baseBean);
    }

    /**
     * Both put and delete end here. The dismiss matches the show in Attendance.store.
     */
    private void stored(BaseBean baseBean) {
        dialog.dismiss();
        if (baseBean.getRetCode().equals("200")) {
            isOpen = false;
            getBaseView().AddDelSuccess(baseBean.getMsg());
            calendarModel.LookUpTable("YOUR_APP_KEY", "Attendance", k, this);
        } else {
            getBaseView().error(baseBean.getMsg());
        }
    }

    @Override
    public void error(String error) {
        dialog.dismiss();
        getBaseView().error(error);
    }
}
