/*
 * Copies the string extra "id" into WarningDetailsActivity.mId, which is package-private so this
 * class can assign it. When the intent has no extras or no "id" key, the field keeps its current
 * value.
 */
package com.garvoza.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WarningDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WarningDetailsActivity substitute = (WarningDetailsActivity)target;
    // Bundle.getString with a default returns mId unchanged if the key is absent.
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
  }
}
