/*
 * Shows the user's profile header and forwards its menu taps to MinePresenter. The isNumberLogin
 * flag read from SharedPreferences in inint is what initData and onClick hand to the presenter.
 * The fragment registers with the app-wide data-change observable in onCreate and leaves it in
 * onDestroy. While registered, each update() re-reads the flag and the stored TableKey, then
 * redraws the avatar, name and phone line.
 */
package com.tallavel.worktime.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseFragment;
import com.tallavel.worktime.databinding.FragmentMineBinding;
import com.tallavel.worktime.mvp.presenter.MinePresenter;
import com.tallavel.worktime.mvp.view.MineView;
import com.tallavel.worktime.util.SharedPreferencesUtil;

import java.util.Observable;
import java.util.Observer;

public class MineFragment extends BaseFragment<MineView, MinePresenter, FragmentMineBinding> implements MineView, View.OnClickListener ,Observer {
    /**
     * Starts as true, but inint overwrites it, and a missing preference yields false.
     */
    private boolean isNumberLogin =true;
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets update() refresh the header whenever another screen reports
        // changed data.
        AppLication.getInstance().getDataChangeObservable().addObserver(this);
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getContenLayoutView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void inint() {
        isNumberLogin = (boolean) SharedPreferencesUtil.getParam("isNumberLogin",false);
    }

    @Override
    protected void initData() {
        getPresenter().IsNumberLogin(isNumberLogin);
    }

    @Override
    protected void initEvent() {
    bindingView.login.setOnClickListener(this);
    bindingView.feedBack.setOnClickListener(this);
    bindingView.moneySet.setOnClickListener(this);
    bindingView.giveGood.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The presenter gets the tapped view together with the current login flag, so the same tap
        // can lead to different actions for a number login and a guest.
        getPresenter().onClick(view,isNumberLogin);
    }

    @Override
    public void setPic(int res, String name, String phone) {
            bindingView.touxiang.setImageResource(res);
            bindingView.name.setText(name);
            bindingView.phone.setText(phone);

    }

    @Override
    public void update(Observable o, Object arg) {
        Log.e("update-->","更新了");
            isNumberLogin =(boolean) SharedPreferencesUtil.getParam("isNumberLogin",false);
            Log.e("update-->","更新了--->"+isNumberLogin);
            // The regex masks each digit that has three digits before it and four after it, so
            // "13812345678" becomes "138****5678".
            String  name = ((String) SharedPreferencesUtil.getParam("TableKey", "")).replaceAll("(?<=[\\d]{3})\\d(?=[\\d]{4})", "*");
          // A number login shows the masked value in both the name and phone fields with the boy
          // avatar. Otherwise R.drawable.youke and a fixed "no bound phone number" text are shown.
          if(isNumberLogin){
              bindingView.name.setText(name);
              bindingView.touxiang.setImageResource(R.drawable.boy);
              bindingView.phone.setText(name);
          }else{
              bindingView.name.setText(name);
              bindingView.touxiang.setImageResource(R.drawable.youke);
              bindingView.phone.setText("未绑定手机号");

          }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal, the app-wide observable would keep the destroyed fragment
        // referenced and would still call update() on it.
        AppLication.getInstance().getDataChangeObservable().deleteObserver(this);
    }
}
