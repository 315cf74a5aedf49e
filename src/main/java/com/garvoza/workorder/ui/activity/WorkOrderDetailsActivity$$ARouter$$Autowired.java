/*
 * Copies the "work_order_id" string extra from the launching intent into the target activity's
 * mId, keeping the current mId when there are no extras or the key is absent; the target must be a
 * WorkOrderDetailsActivity, as the cast fails otherwise.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkOrderDetailsActivity substitute = (WorkOrderDetailsActivity)target;
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("work_order_id", substitute.mId);
  }
}
