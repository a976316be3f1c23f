/*
 * Single callback that gives the profile screen a picture resource, a name and a phone number.
 */
package com.tallavel.worktime.mvp.view;

import com.tallavel.worktime.base.BaseView;

public interface MineView extends BaseView {
    void setPic(int resource, String name, String phone);

}
