/*
 * Item click callback; the item arrives as Object, so callers must cast it.
 */
package com.tallavel.worktime.base.baseadapter;

public interface OnItemClickListener {
    void onClick(Object item, int position);
}
