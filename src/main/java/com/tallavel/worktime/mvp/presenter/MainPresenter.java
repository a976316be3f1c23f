/*
 * Builds the main screen's three pages in order: the mode "0" and mode "1" OvertimeLeaveFragment
 * tabs, then MineFragment. It hands them to the view, and forwards clicks on three view ids to the
 * view's matching method. The "0" and "1" arguments are the mode codes that Attendance uses.
 */
package com.tallavel.worktime.mvp.presenter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.tallavel.worktime.R;
import com.tallavel.worktime.base.BasePresenter;
import com.tallavel.worktime.fragment.MineFragment;
import com.tallavel.worktime.fragment.OvertimeLeaveFragment;
import com.tallavel.worktime.mvp.view.MainView;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<MainView> {

    public void initData() {
        List<Fragment> mList = new ArrayList<>();
        mList.add(OvertimeLeaveFragment.newInstance("0"));
        mList.add(OvertimeLeaveFragment.newInstance("1"));
        mList.add(MineFragment.newInstance());
        getBaseView().showData(mList);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jiaban:
                getBaseView().jiaban();
                break;
            case R.id.qingjia:
                getBaseView().qingjia();
                break;
            case R.id.mine:
                getBaseView().mine();
                break;
        }
    }
}
