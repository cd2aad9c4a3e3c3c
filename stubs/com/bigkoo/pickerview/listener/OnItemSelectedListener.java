// Stand-in for Android-PickerView 3.x listener.OnItemSelectedListener: a WheelView came to rest on an item.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
