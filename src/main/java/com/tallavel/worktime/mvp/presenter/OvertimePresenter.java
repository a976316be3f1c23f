/*
 * Backs the overtime or leave tab for one fixed day. It loads the month under k, shows that day's
 * hours and the month's totals, and lets a panel edit the day. requestData stores k, redraws the
 * static labels and starts the lookup. The reply replaces dataListBean and computes overtime
 * income, leave deduction and net pay. Confirm and delete edit the month through Attendance and
 * store it. Other clicks open the calendar, statistics or salary screens.
 */
package com.tallavel.worktime.mvp.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.tallavel.worktime.Popupwindow.ChosePicPopupWindow;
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
import com.tallavel.worktime.mvp.view.OvertimeView;
import com.tallavel.worktime.util.ActivityUtil;
import com.tallavel.worktime.util.AnimationUtil;
import com.tallavel.worktime.util.SharedPreferencesUtil;

public class OvertimePresenter extends BasePresenter<OvertimeView> implements BaseDataBridge.CalendarData {
    private final BaseModel.CalendarModel calendarModel = new CalendarModelImpl();
    /**
     * Parsed once from the constructor's text; a non-numeric value throws NumberFormatException
     * here.
     */
    private final int day;
    private final Dialog dialog;
    private String mode;
    private String k;
    /**
     * The first open builds the panel through initView; later opens only slide it in.
     */
    private boolean isFrist = true;
    private DataListBean dataListBean = new DataListBean();

    public OvertimePresenter(String day, String mode, Dialog dialog) {
        this.day = Integer.parseInt(day);
        this.mode = mode;
        this.dialog = dialog;
    }

    public void initData(String mode) {
        this.mode = mode;
        String[] types = Attendance.typeNames(mode);
        // The background index comes from preferences, defaulting to 0. Only the first three type
        // names are passed. The first visibility flag is VISIBLE only in leave mode, and the
        // second only when the saved user has no wage.
        getBaseView().showData(ChosePicPopupWindow.PICS[(int) SharedPreferencesUtil.getParam("bj", 0)],
                Attendance.name(mode), Attendance.name(mode) + "类型", types[0], types[1], types[2],
                mode.equals("1") ? View.VISIBLE : View.GONE, Attendance.noWage(Attendance.user()) ? View.VISIBLE : View.GONE);
    }

    public void requestData(String key, String table, String k) {
        this.k = k;
        initData(mode);
        calendarModel.LookUpTable(key, table, k, this);
    }

    public void setShow(String type) {
        getBaseView().setSHowData(Attendance.title(mode), Attendance.name(mode), Attendance.typeName(mode, type),
                Attendance.rate(Attendance.user(), mode, type));
    }

    public void getTime() {
        getBaseView().timeData(Attendance.times());
    }

    public void OnItemClick(String hours, String type) {
        getBaseView().setOnItemData(Attendance.money(hours, Attendance.rate(Attendance.user(), mode, type)));
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The type code is the checked button's position among the group's children, so child
        // order must match the type arrays. Checking the third child gives "2".
        String type = "" + radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        UserBean user = Attendance.user();
        getBaseView().setonCheckedChangedData(type, Attendance.typeName(mode, type), user.getHourlyWage(), Attendance.rate(user, mode, type));
    }

    public void onClick(View v, String hours, String type, EditText remarks) {
        switch (v.getId()) {
            case R.id.cilcle_type:
            case R.id.add_attenion:
                // Open and close only move the panel; they never touch dataListBean.
                if (isFrist) {
                    isFrist = false;
                    getBaseView().initView();
                } else {
                    getBaseView().setVisistble(View.VISIBLE, AnimationUtil.moveToViewLocation());
                }
                break;
            case R.id.dissmiss_ll:
            case R.id.del_iv:
                getBaseView().setVisistble(View.GONE, AnimationUtil.moveToViewBottom());
                break;
            case R.id.jiaban_type:
                String next = Attendance.nextType(mode, type);
                getBaseView().setTypesof(next, Attendance.rate(Attendance.user(), mode, next), Attendance.typeName(mode, next));
                break;
            case R.id.sure_tv:
                // Saves under this presenter's fixed day.
                Attendance.save(dataListBean, day, mode, hours, type, remarks.getText().toString());
                Attendance.store(calendarModel, dialog, dataListBean, k, this);
                break;
            case R.id.canel_tv:
                if (Attendance.clear(dataListBean, day, mode)) {
                    Attendance.store(calendarModel, dialog, dataListBean, k, this);
                } else {
                    getBaseView().DelFail(AppLication.getInstance().getString(R.string.no_record));
                }
                break;
            // Navigation cases pass the view's context; statistics also receives the current
            // month's key.
            case R.id.to_cadlear:
                ActivityUtil.ToCalendar(v.getContext());
                break;
            case R.id.statis_ll:
                ActivityUtil.ToStatistics(v.getContext(), k);
                break;
            case R.id.set_money:
            case R.id.right_icon:
                ActivityUtil.ToSalarySetting(v.getContext());
                break;
        }
    }


    @Override
    public void LookuptableData(LookUpTablesDataBean lookUpTablesDataBean) {
        // Replaces the month wholesale, so later saves build on the reply, not on earlier
        // in-memory edits.
        dataListBean = Attendance.parse(lookUpTablesDataBean);
        UserBean user = Attendance.user();
        float[] month = Attendance.month(dataListBean, user);
        DataListBean.DataBean today = Attendance.find(dataListBean, day);
        String hours = Attendance.hours(today, mode);
        String type = Attendance.type(today, mode);
        // Net pay is wage plus income minus deduction: wage 3000, income 80 and deduction 80 give
        // "3000.0". The day's money is hours times rate, for example 3 × 20 = "60.0", unformatted
        // and without the yuan suffix.
        getBaseView().setTodayData("" + month[0], "" + month[1], "" + (Float.parseFloat(user.getWave()) + month[0] - month[1]),
                type, hours, "" + Float.parseFloat(hours) * Float.parseFloat(Attendance.rate(user, mode, type)),
                View.VISIBLE, View.GONE, Attendance.noWage(user) ? View.VISIBLE : View.GONE, today == null ? "" : today.getRemarks());
    }

    @Override
    public void addDataToTable(BaseBean baseBean) {
        stored(baseBean);
    }

    @Override
    public void delDataFromTable(BaseBean baseBean) {
        stored(baseBean);
    }

    private void stored(BaseBean baseBean) {
        dialog.dismiss();
        // No reload follows a write here, so the totals refresh only when requestData runs again.
        if (baseBean.getRetCode().equals("200")) {
            getBaseView().AddDelSuccess(baseBean.getMsg());
        } else {
            getBaseView().ToastError(baseBean.getMsg());
        }
    }

    @Override
    public void error(String error) {
        // Matches the dialog shown by Attendance.store.
        dialog.dismiss();
        getBaseView().ToastError(error);
    }
}
