// Stand-in for Android-PickerView's ArrayWheelAdapter (com.contrarywind, the part the project's
// copy lacks), which no registry serves.
package com.contrarywind.adapter;

import java.util.List;

/**
 * Wheel items read straight from a list; the list is kept by reference, so items added to it later
 * show up on the wheel.
 */
public class ArrayWheelAdapter<T> implements NewWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
