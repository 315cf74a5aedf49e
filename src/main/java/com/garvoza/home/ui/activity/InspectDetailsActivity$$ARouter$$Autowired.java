/*
 * Copies the parcelable extra "bean" from the launching intent into
 * InspectDetailsActivity.mInspectBean; the field is package-private so this class in the same
 * package can assign it.
 */
package com.garvoza.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.home.bean.InspectListBean;

public class InspectDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InspectDetailsActivity substitute = (InspectDetailsActivity)target;
    // If the intent has no "bean" extra, the field is set to null.
    substitute.mInspectBean = (InspectListBean)substitute.getIntent().getParcelableExtra("bean");
  }
}
