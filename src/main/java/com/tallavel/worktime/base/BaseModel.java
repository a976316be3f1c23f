/*
 * Model interfaces for each screen's data operations. Every method takes string arguments plus a
 * BaseDataBridge callback and returns nothing, so results come back only through that callback.
 */
package com.tallavel.worktime.base;

import android.app.Dialog;

public interface BaseModel {
    interface LoginModel {
        /**
         * The only method that also receives a Dialog and a showDialog flag alongside its
         * callback.
         */
        void Login(String key, String table, String k, boolean showDialog, Dialog dialog, BaseDataBridge.LoginData loginData);

        void TouristsLogin(String key, String table, String k, String v, BaseDataBridge.LoginData loginData);
    }

    interface BindPhone {
        void LookUpTable(String key, String table, String k, BaseDataBridge.BindPhoneData bindPhoneData);

        void Bind(String key, String table, String k, String v, BaseDataBridge.BindPhoneData bindPhoneData);
    }

    interface CalendarModel {
        void LookUpTable(String key, String table, String k, BaseDataBridge.CalendarData calendarData);

        void AddDataToTable(String key, String table, String k, String v, BaseDataBridge.CalendarData calendarData);

        void DelDataFromTable(String key, String table, String k, BaseDataBridge.CalendarData calendarData);
    }
}
