/*
 * Sends the calendar's lookup, put and delete calls for one table key through TableRequest,
 * without a dialog. Lookups decode to LookUpTablesDataBean and answer LookuptableData. Puts and
 * deletes decode to BaseBean and answer addDataToTable or delDataFromTable. Network failures reach
 * the bridge's error method instead.
 */
package com.tallavel.worktime.mvp.model;

import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;

public class CalendarModelImpl implements BaseModel.CalendarModel {
    @Override
    public void LookUpTable(String key, String table, String k, BaseDataBridge.CalendarData calendarData) {
        TableRequest.send("lookup", key, table, k, null, LookUpTablesDataBean.class, null,
                calendarData, calendarData::LookuptableData);
    }

    @Override
    public void AddDataToTable(String key, String table, String k, String v, BaseDataBridge.CalendarData calendarData) {
        // Only the put passes v; lookup and delete pass null, so no v field is sent.
        TableRequest.send("put", key, table, k, v, BaseBean.class, null, calendarData, calendarData::addDataToTable);
    }

    @Override
    public void DelDataFromTable(String key, String table, String k, BaseDataBridge.CalendarData calendarData) {
        TableRequest.send("delete", key, table, k, null, BaseBean.class, null, calendarData, calendarData::delDataFromTable);
    }
}
