/*
 * Injects the "work_order_id" launch extra into WorkOrderHandleActivity.mId through ARouter's
 * ISyringe hook.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkOrderHandleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkOrderHandleActivity substitute = (WorkOrderHandleActivity)target;
    // If the intent has no extras, or has no such key, getString's default keeps the existing mId
    // unchanged.
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("work_order_id", substitute.mId);
  }
}
