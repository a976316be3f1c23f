/*
 * Fragment counterpart of the base activity. onCreateView inflates the subclass layout, creates
 * the presenter and attaches this fragment as its view, then runs inint, initData and initEvent in
 * that order before returning the root view.
 */
package com.tallavel.worktime.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>, B extends ViewDataBinding> extends Fragment {
    protected B bindingView;
    protected View view;
    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout parameters but not attached, since the
        // fragment manager adds the returned view.
        bindingView = DataBindingUtil.inflate(inflater, getContenLayoutView(), container, false);
        view = bindingView.getRoot();
        presenter = createPresenter();
        // Unchecked cast: the subclass must implement V.
        presenter.attachView((V) this);
        inint();
        initData();
        initEvent();
        return view;
    }

    protected abstract P createPresenter();

    protected abstract int getContenLayoutView();

    protected abstract void inint();

    protected abstract void initData();

    protected abstract void initEvent();

    public P getPresenter() {
        return presenter;
    }

    /**
     * Takes the message text directly, unlike the activity version; the dialog is returned without
     * being shown.
     */
    public Dialog getLoadingDialog(String msg) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(msg);
        return dialog;
    }
}
