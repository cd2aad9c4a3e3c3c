// Stand-in for Android-PickerView 3.x adapter.WheelAdapter: the items a WheelView picks from.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(Object o);
}
