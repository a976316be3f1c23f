/*
 * Holds the view a presenter reports to; getBaseView returns null until attachView is called.
 */
package com.tallavel.worktime.base;

public class BasePresenter<V extends BaseView> {
    private V baseView;

    public void attachView(V baseView) {
        this.baseView = baseView;
    }

    public V getBaseView() {
        return baseView;
    }
}
