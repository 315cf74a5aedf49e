package com.contrarywind.adapter;

/**
 * Source of wheel items, read by index and looked up by item.
 */
public interface NewWheelAdapter<T> {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);
    
    /**
     * Gets the index of an item.
     *
     * @return the item index
     */
    int indexOf(T o);

}
