/*
 * Marker interface for views that presenters can attach to.
 */
package com.tallavel.worktime.base;

public interface BaseView {
}
