/*
 * Fills `TransferWorkPointActivity`'s work point record from the launching Intent's
 * `"work_point_bean"` parcelable extra when ARouter injection runs on that activity.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.workorder.bean.WorkPointBean;

public class TransferWorkPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferWorkPointActivity substitute = (TransferWorkPointActivity)target;
    // No default is kept here: a missing extra leaves `mWorkPointBean` null, and a parcelable of
    // another type fails the cast.
    substitute.mWorkPointBean = (WorkPointBean.RecordsBean) substitute.getIntent().getParcelableExtra("work_point_bean");
  }
}
