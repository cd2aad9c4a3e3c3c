/*
 * Caches child views in each row's tag so repeated lookups skip findViewById.
 */
package com.calvovo.library.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * A Holder class for the child views of a convertView.
 * 为View中的每个子View创建一个Holder控件.
 */
public class ViewHolder {

	/**
	 * The row's tag must be unset or this SparseArray; a child not found is stored as null and
	 * searched again next call.
	 */
	public static <T extends View> T get(View view, int id) {
		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}

}
