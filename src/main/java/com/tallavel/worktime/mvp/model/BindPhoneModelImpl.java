/*
 * Routes the phone-binding screen's two table calls through TableRequest, neither with a dialog.
 * One is a lookup decoded as LookUpTablesDataBean, the other a put decoded as BaseBean. Each
 * answers its own bridge callback on the main thread, and failures go to the bridge's error
 * method.
 */
package com.tallavel.worktime.mvp.model;

import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;

public class BindPhoneModelImpl implements BaseModel.BindPhone {
    @Override
    public void LookUpTable(String key, String table, String k, BaseDataBridge.BindPhoneData bindPhoneData) {
        TableRequest.send("lookup", key, table, k, null, LookUpTablesDataBean.class, null,
                bindPhoneData, bindPhoneData::LookuptableData);
    }

    @Override
    public void Bind(String key, String table, String k, String v, BaseDataBridge.BindPhoneData bindPhoneData) {
        TableRequest.send("put", key, table, k, v, BaseBean.class, null, bindPhoneData, bindPhoneData::BindPhoneData);
    }
}
