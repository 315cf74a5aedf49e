/*
 * When inject is called with an ApprovalDetailsActivity, copies the launch intent's "id" and
 * "notice_id" extras into its mId and mNoticeId fields. If the extras bundle or a key is missing,
 * that field keeps its current value.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApprovalDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    ApprovalDetailsActivity substitute = (ApprovalDetailsActivity)target;
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
    substitute.mNoticeId = substitute.getIntent().getExtras() == null ? substitute.mNoticeId : substitute.getIntent().getExtras().getString("notice_id", substitute.mNoticeId);
  }
}
