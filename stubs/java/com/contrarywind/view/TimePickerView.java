// Stand-in for Android-PickerView (com.contrarywind, the part the project's copy lacks), which no
// registry serves: the project only declares a field of this type and never builds one.
package com.contrarywind.view;

/**
 * Date/time picker shown over the activity. Nothing in the project creates one.
 */
public class TimePickerView {
}
