/*
 * Builds the personal-center screen. lazyInit binds each row to onClick and shows the cached
 * user's name and first role. It then fetches profile info, which refreshes the avatar and
 * persists the merged user bean. It also subscribes to bus events for avatar and name changes,
 * attaches a badge to the notice row, and opens a server-sent-event stream. The user bean held by
 * UserConfig is the shared state that every step reads or writes. onClick routes each row by path,
 * and some rows open the common web page with a URL and a title.
 */
package com.garvoza.mine.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.base.BaseFragment;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.common.util.GlideCircleTransform;
import com.garvoza.mine.R;
import com.garvoza.mine.bean.UserInfoBean;
import com.garvoza.mine.databinding.FragmentMineBinding;
import com.garvoza.mine.event.NameChangeEvent;
import com.garvoza.mine.event.UserHeadEvent;
import com.garvoza.mine.viewmodel.MineViewModel;
import com.google.gson.Gson;
import com.tylerjroach.eventsource.EventSource;
import com.tylerjroach.eventsource.EventSourceHandler;
import com.tylerjroach.eventsource.MessageEvent;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * <p>描述：个人中心</p>
 */
public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> implements View.OnClickListener {
    /**
     * A single Gson instance, reused to serialize the user bean each time profile info arrives.
     */
    Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    private Badge mBadgeView;

    @Override
    protected void lazyInit() {
        // Each row uses a method reference to this fragment's onClick, which dispatches on the
        // clicked view's id.
        mDataBinding.rlSetting.setOnClickListener(this::onClick);
        mDataBinding.rlPropertyNotice.setOnClickListener(this::onClick);
        mDataBinding.rlMessage.setOnClickListener(this::onClick);
        mDataBinding.rlZf.setOnClickListener(this::onClick);
        mDataBinding.rlVersion.setOnClickListener(this::onClick);
        mDataBinding.rlUserAgreement.setOnClickListener(this::onClick);
        mDataBinding.rlPrivatePolicy.setOnClickListener(this::onClick);
        mDataBinding.rlFontSize.setOnClickListener(this::onClick);
        mDataBinding.tvName.setText(UserConfig.getInstance().getUserBean().getUserName());

        // Only the first role is shown. CollectionUtils.isNotEmpty is false for both null and
        // empty lists, so in either case the role text stays as the layout set it.
        List<LoginBean.RoleSourceListBean> roleSourceList = UserConfig.getInstance().getUserBean().getRoleSourceList();
        if (CollectionUtils.isNotEmpty(roleSourceList)) {
            mDataBinding.tvRole.setText(roleSourceList.get(0).getRoleName());
        }

        // The numeric user id becomes text through string concatenation. The observer is tied to
        // this fragment's lifecycle, so it stops receiving values once the fragment is destroyed.
        mViewModel.getUserInfo(UserConfig.getInstance().getUserBean().getUserId() + "").observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // A null bean skips the updates, but the current user bean is still serialized and
                // stored below.
                if (userInfoBean != null) {
                    if (!TextUtils.isEmpty(userInfoBean.getHeadImageUrl())) {
                        GlideApp.with(MineFragment.this).load(userInfoBean.getHeadImageUrl()).transform(new GlideCircleTransform()).into(mDataBinding.ivUserHead);
                    }
                    // The head image URL is copied even when empty, so an empty value from the
                    // server overwrites the cached one. The sex field is only copied when it is
                    // non-empty.
                    UserConfig.getInstance().getUserBean().setHeadImageUrl(userInfoBean.getHeadImageUrl());
                    if (!TextUtils.isEmpty(userInfoBean.getSex())) {
                        UserConfig.getInstance().getUserBean().setSex(userInfoBean.getSex());
                    }
                }
                // Persists the whole user bean as JSON, so the avatar and sex changes outlast this
                // screen. The avatar and name listeners below read this same bean back from
                // UserConfig.
                String userBeanStr = gson.toJson(UserConfig.getInstance().getUserBean());
                UserConfig.getInstance().storeUserBean(userBeanStr);
            }
        });

        // 添加头像 更新监听
        mRxManager.add(RxBus.getInstance()
                .toObservable(UserHeadEvent.class)
                .subscribe(new Consumer<UserHeadEvent>() {
                    @Override
                    public void accept(UserHeadEvent userHeadEvent) throws Exception {
                        // Reloads from the URL stored in UserConfig rather than from the event, so
                        // the event only has an effect if it is posted after the bean is updated.
                        GlideApp.with(MineFragment.this).load(UserConfig.getInstance().getUserBean().getHeadImageUrl()).transform(new GlideCircleTransform()).into(mDataBinding.ivUserHead);
                    }
                }));

        // 姓名更新监听
        mRxManager.add(RxBus.getInstance()
                .toObservable(NameChangeEvent.class)
                .subscribe(new Consumer<NameChangeEvent>() {
                    @Override
                    public void accept(NameChangeEvent nameChangeEvent) throws Exception {
                        // As with the avatar, the name comes from UserConfig, not from the event,
                        // so the bean must hold the new name before the event is posted.
                        mDataBinding.tvName.setText(UserConfig.getInstance().getUserBean().getUserName());
                    }
                }));

        mBadgeView = new QBadgeView(getActivity()).bindTarget(mDataBinding.rlNotice).setBadgeTextSize(10, true).setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.START).setShowShadow(false);
        // Runs last in lazyInit, after the bus listeners and the badge are set up.
        startEventSource();
    }

    private EventSource eventSource;

    /**
     * Opens a server-sent-event connection to the push endpoint under the common server base URL.
     * It sends the stored access token in a header named token, and routes incoming events to
     * sseHandler.
     */
    private void startEventSource() {
        Map<String, String> headers = new HashMap<>();

        String token = UserConfig.getInstance().getUserBean().accessToken;
        headers.put("token", token);
        String url = com.garvoza.common.BuildConfig.SERVER_URL + "user-service/pushImprove";
        eventSource = new EventSource.Builder(url)
                .eventHandler(sseHandler)
                .headers(headers)
                .build();
        eventSource.connect();
    }

    /**
     * Called from onDestroy. The null check covers a fragment destroyed before lazyInit ever
     * opened a connection.
     */
    private void stopEventSource() {
        if (eventSource != null) {
            eventSource.close();
        }
        sseHandler = null;
    }

    /**
     * The field initializer runs at construction, so the handler already exists when
     * startEventSource passes it to the builder.
     */
    private SSEHandler sseHandler = new SSEHandler();
    /**
     * Receives stream callbacks. The connect, message, comment and closed callbacks only log;
     * onError closes the connection.
     */
    private class SSEHandler implements EventSourceHandler {

        @Override
        public void onConnect() {
            Log.v("SSE Connected", "True");
        }

        @Override
        public void onMessage(String s, MessageEvent messageEvent) {
            Log.v("SSE Message", s);
            Log.v("SSE Message: ", messageEvent.lastEventId);
            Log.v("SSE Message: ", messageEvent.data);
        }

        @Override
        public void onComment(String s) {
            Log.v("SSE Comment", s);
        }

        @Override
        public void onError(Throwable throwable) {
            // Closes the same connection the fragment holds, so an error ends the stream and this
            // code does not start another.
            eventSource.close();
        }

        @Override
        public void onClosed(boolean b) {
            // The boolean is logged under a reconnect label, and nothing here acts on it.
            Log.v("SSE Closed", "reconnect? " + b);
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MineViewModel initViewModel() {
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    /**
     * Takes no arguments; all displayed state is read from UserConfig when lazyInit runs.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onClick(View v) {
        // The id is checked against each row in turn; an id not listed falls through and does
        // nothing.
        int i = v.getId();
        if (i == R.id.rl_setting) {
            ARouter.getInstance().build("/mine/SettingActivity").navigation();
        } else if (i == R.id.rl_property_notice) {
            ARouter.getInstance().build("/mine/PropertyNoticeActivity").navigation();
        } else if (i == R.id.rl_message) {
            ARouter.getInstance().build("/mine/MessageCenterActivity").navigation();
        } else if (i == R.id.rl_zf) {
            // The common web page activity receives its address and title as string extras named
            // web_url and web_title.
            ARouter.getInstance().build("/common/NormalWebActivity").withString("web_url", "https://portal.example:4395/app/#/introduce").withString("web_title", "蓝天服务").navigation();
        } else if (i == R.id.rl_version) {
            ARouter.getInstance().build("/mine/VersionInfoActivity").navigation();
        } else if (i == R.id.rl_user_agreement) {
            ARouter.getInstance().build("/common/NormalWebActivity").withString("web_url", "https://portal.example:4395/app/#/protocols").withString("web_title", "用户协议").navigation();
        } else if (i == R.id.rl_private_policy) {
            ARouter.getInstance().build("/common/NormalWebActivity").withString("web_url", "https://portal.example:4395/app/#/privacy-policies").withString("web_title", "隐私政策").navigation();
        } else if (i == R.id.rl_font_size) {
            ARouter.getInstance().build("/app/FontSizeActivity").navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the stream after the base class's teardown, so the connection is not left open
        // once the fragment is gone.
        stopEventSource();

    }
}
