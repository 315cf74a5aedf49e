/*
 * Copies the "id" string extra of the target AnnouncementDetailsActivity's intent into its mId
 * field. mId keeps its prior value when the intent has no extras, or when the key is missing or
 * maps to null, because getString falls back to the value passed as its default.
 */
package com.garvoza.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnnouncementDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnnouncementDetailsActivity substitute = (AnnouncementDetailsActivity)target;
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
  }
}
