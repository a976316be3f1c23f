/*
 * Callback interfaces through which models return results. Each nested interface groups the
 * success callbacks for one screen, and error from the parent interface is shared by all of them.
 */
package com.tallavel.worktime.base;

import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;

public interface BaseDataBridge {
    /**
     * Failure path shared by each nested callback interface.
     */
    void error(String error);

    interface LoginData extends BaseDataBridge {
        void LoginData(LookUpTablesDataBean lookUpTablesDataBean);

        void TouristsLogin(BaseBean baseBean);
    }

    interface BindPhoneData extends BaseDataBridge {
        void LookuptableData(LookUpTablesDataBean lookUpTablesDataBean);

        void BindPhoneData(BaseBean baseBean);

        void addDataToTable(BaseBean baseBean);
    }

    interface CalendarData extends BaseDataBridge {
        void LookuptableData(LookUpTablesDataBean lookUpTablesDataBean);

        void addDataToTable(BaseBean baseBean);

        void delDataFromTable(BaseBean baseBean);
    }
}
