/*
 * Copies the Parcelable stored under "picker_options" in the fragment's arguments into
 * mPickerOptions. ARouter's autowired injection finds this class by the target's class name plus
 * the $$ARouter$$Autowired suffix.
 */
package com.garvoza.common.dialog.pickerview.picker;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.common.dialog.pickerview.configure.PickerOptions;

public class TimePickerDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TimePickerDialogFragment substitute = (TimePickerDialogFragment)target;
    // The fragment needs arguments, since getArguments() is dereferenced. A missing key gives
    // null, which lazyInit replaces with a new PickerOptions.
    substitute.mPickerOptions = (PickerOptions) substitute.getArguments().getParcelable("picker_options");
  }
}
