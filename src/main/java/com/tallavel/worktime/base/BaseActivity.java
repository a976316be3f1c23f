/*
 * Base for activities that pair a presenter with a data-bound layout. onCreate creates the
 * presenter and attaches this activity as its view, then runs init and inflates the subclass
 * layout. If the toolbar flag is set, it stacks the toolbar layout above the content in a vertical
 * LinearLayout, then runs initData and initEvent. The title, right icon and toolbar flag are read
 * only during onCreate, so subclasses set them in init.
 */
package com.tallavel.worktime.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.tallavel.worktime.R;
import com.tallavel.worktime.databinding.BaseToolbarBinding;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>, B extends ViewDataBinding> extends AppCompatActivity {
    protected B bindingView;
    protected Context mContext;
    private P presenter;
    private boolean is_need_toobal = true;
    private int res;
    private String mTitle;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        presenter = createPresenter();
        // Unchecked cast: the subclass must implement V, or later presenter calls on the view
        // fail.
        presenter.attachView((V) this);
        // Runs before inflation so that the setters below can shape the toolbar.
        init();
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), getContentView(), null, false);
        if (is_need_toobal) {
            BaseToolbarBinding bar = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_toolbar, null, false);
            bar.toolBar.setTitle(mTitle);
            // A value of 0 means no icon, and the ImageView stays as inflated.
            if (res != 0) {
                bar.rightIcon.setImageResource(res);
            }
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(bar.getRoot());
            // The content fills the space below the toolbar.
            root.addView(bindingView.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            setContentView(root);
        } else {
            setContentView(bindingView.getRoot());
        }
        // Called after setContentView, so bindingView and its views are ready.
        initData();
        initEvent();
    }

    protected abstract int getContentView();

    protected abstract void init();

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public void setIs_need_toobal(boolean is_need_toobal) {
        this.is_need_toobal = is_need_toobal;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * msg is a string resource id; the dialog is returned without being shown.
     */
    public Dialog getLoadingDialog(int msg) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(msg));
        return dialog;
    }
}
