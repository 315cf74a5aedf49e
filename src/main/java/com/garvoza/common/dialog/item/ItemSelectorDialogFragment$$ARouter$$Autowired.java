/*
 * Router injector that copies the "item_selector_list" string from an ItemSelectorDialogFragment's
 * arguments into its mItemSelectorList field.
 */
package com.garvoza.common.dialog.item;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ItemSelectorDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemSelectorDialogFragment substitute = (ItemSelectorDialogFragment)target;
    // A missing key yields null, which parseItems turns into an empty list.
    substitute.mItemSelectorList = substitute.getArguments().getString("item_selector_list");
  }
}
