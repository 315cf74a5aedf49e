// Stand-in for Android-PickerView (com.contrarywind, the part the project's copy lacks), which no
// registry serves: only the members this project calls.
package com.contrarywind.interfaces;

/**
 * An item that gives the wheels its own label.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
