/*
 * Host screen with three tabs over one content container. The presenter builds the fragment list
 * and calls showData, which adds every fragment once; later tab taps go to the presenter, and
 * jiaban, qingjia or mine show the fragment at index 0, 1 or 2 and hide the rest.
 */
package com.tallavel.worktime.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.tallavel.worktime.R;
import com.tallavel.worktime.base.BaseActivity;
import com.tallavel.worktime.databinding.ActivityMainBinding;
import com.tallavel.worktime.mvp.presenter.MainPresenter;
import com.tallavel.worktime.mvp.view.MainView;

import java.util.List;

public class MainActivity extends BaseActivity<MainView, MainPresenter, ActivityMainBinding> implements MainView, View.OnClickListener {
    /**
     * Null until showData runs, so show must not be called earlier, and it needs at least three
     * entries for the tab indices.
     */
    private List<Fragment> mList;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        setIs_need_toobal(false);
    }

    @Override
    protected void initData() {
        getPresenter().initData();
    }

    @Override
    protected void initEvent() {
        bindingView.jiaban.setOnClickListener(this);
        bindingView.qingjia.setOnClickListener(this);
        bindingView.mine.setOnClickListener(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onClick(View v) {
        getPresenter().onClick(v);
    }

    @Override
    public void showData(List<Fragment> mList) {
        this.mList = mList;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mList) {
            transaction.add(R.id.content, fragment);
        }
        // commitNow applies the adds synchronously, so the show and hide transaction in jiaban
        // finds the fragments already attached.
        transaction.commitNow();
        jiaban();
    }

    private void show(int index, View tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mList.size(); i++) {
            if (i == index) {
                transaction.show(mList.get(i));
            } else {
                transaction.hide(mList.get(i));
            }
        }
        transaction.commitNow();
        // Only the tab passed in stays selected; the other two are cleared.
        bindingView.jiaban.setSelected(tab == bindingView.jiaban);
        bindingView.qingjia.setSelected(tab == bindingView.qingjia);
        bindingView.mine.setSelected(tab == bindingView.mine);
    }

    @Override
    public void mine() {
        show(2, bindingView.mine);
    }

    @Override
    public void qingjia() {
        show(1, bindingView.qingjia);
    }

    @Override
    public void jiaban() {
        show(0, bindingView.jiaban);
    }

    @Override
    public void updateData() {
    }
}
