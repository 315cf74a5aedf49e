/*
 * Router injector that copies the "item_selector_list" string from a LicenseHeaderDialogFragment's
 * arguments into its mItemSelectorList field.
 */
package com.garvoza.common.dialog.car;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LicenseHeaderDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LicenseHeaderDialogFragment substitute = (LicenseHeaderDialogFragment)target;
    // Bundle.getString returns null for a missing key, and lazyInit then shows an empty grid.
    substitute.mItemSelectorList = substitute.getArguments().getString("item_selector_list");
  }
}
