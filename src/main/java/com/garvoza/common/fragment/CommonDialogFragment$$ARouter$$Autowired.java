/*
 * inject casts its target to CommonDialogFragment, which must have a non-null arguments Bundle. It
 * then copies the parcelable stored under common_dialog_info and the int stored under
 * dialog_layout into that fragment's package-private fields. If the layout key is absent, the
 * Bundle gives 0, and getLayoutId then falls back to the default layout.
 */
package com.garvoza.common.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.bean.CommonDialogInfo;

public class CommonDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonDialogFragment substitute = (CommonDialogFragment)target;
    substitute.mCommonDialogInfo = (CommonDialogInfo) substitute.getArguments().getParcelable("common_dialog_info");
    substitute.layoutId = substitute.getArguments().getInt("dialog_layout");
  }
}
