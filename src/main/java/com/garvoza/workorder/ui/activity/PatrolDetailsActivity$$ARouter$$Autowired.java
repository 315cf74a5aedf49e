/*
 * Fills PatrolDetailsActivity's mPatrolId from the launching intent's "id" extra when ARouter
 * injects into that activity, keeping the field's current value when the intent has no extras or
 * no such key.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a PatrolDetailsActivity; any other object fails with a
    // ClassCastException.
    PatrolDetailsActivity substitute = (PatrolDetailsActivity)target;
    substitute.mPatrolId = substitute.getIntent().getExtras() == null ? substitute.mPatrolId : substitute.getIntent().getExtras().getString("id", substitute.mPatrolId);
  }
}
