/*
 * Copies the "id" string extra of the target HasInspectActivity's intent into its mId field,
 * keeping the prior value when there are no extras or the key is missing or null.
 */
package com.garvoza.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HasInspectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HasInspectActivity substitute = (HasInspectActivity)target;
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
  }
}
