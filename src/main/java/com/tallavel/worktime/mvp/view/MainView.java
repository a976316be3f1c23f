/*
 * Callbacks for the main screen: switching to the mine, leave and overtime sections, refreshing
 * data, and receiving the fragment list to show.
 */
package com.tallavel.worktime.mvp.view;

import android.support.v4.app.Fragment;

import com.tallavel.worktime.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {
    void mine();

    void qingjia();

    void jiaban();

    void updateData();

    void showData(List<Fragment> mList);
}
