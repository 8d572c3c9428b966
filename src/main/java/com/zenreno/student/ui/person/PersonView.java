/*
 * Profile page view. At construction it shows the stored user's avatar and name, then asks
 * ApiService for that student's data with a UserInfoCallback. While attached to a window it is
 * registered on the default EventBus, and each RefreshEvent redraws the avatar and name from
 * UserStorage. Clicks on the title and menu entries open other screens through Navigator, and the
 * order entry also logs an analytics event first.
 */
package com.zenreno.student.ui.person;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.RefreshEvent;
import com.zenreno.student.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

public class PersonView extends FrameLayout {

    @Inject
    com.squareup.picasso.Picasso picasso;

    @Inject
    UserStorage userRepository;

    @Inject
    ApiService apiService;


    @Bind(R.id.profile_image)
    CircleImageView mProfileImage;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_my_order)
    TextView mTvMyOrder;
    @Bind(R.id.tv_my_receive_comment)
    TextView mTvMyReceiveComment;
    @Bind(R.id.tv_my_favor)
    TextView mTvMyFavor;
    @Bind(R.id.tv_setting)
    TextView mTvSetting;

    public PersonView(Context context) {
        this(context, null);
    }

    public PersonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: the layout must be inflated before ButterKnife can find its views, and
        // injection must run before updateProfile, which uses picasso and userRepository.
        inflate(context, R.layout.widget_fragmnet_person, this);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);

        updateProfile();
        // The request is sent once per construction. The callback gets this view and its context,
        // so the view has no hand in what happens to the response.
        apiService.getStudents(userRepository.getUser().id, new UserInfoCallback(this, getContext(), false));
    }

    private void updateProfile() {
        // The avatar is resized to 180x180 and center-cropped. default_avatar shows until the
        // image loads.
        picasso.load(userRepository.getUser().avatar)
                .placeholder(R.drawable.default_avatar)
                .resize(180, 180)
                .centerCrop()
                .into(mProfileImage);

        mTvName.setText(userRepository.getUser().name);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach ties EventBus delivery to the time the
        // view is on screen, so a detached view gets no RefreshEvent.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its onEvent name and RefreshEvent parameter, so renaming it
     * stops refresh delivery.
     */
    public void onEvent(RefreshEvent event) {
        updateProfile();
    }

    @OnClick(R.id.ll_title)
    void onTitleClick() {
        Navigator.openEditSelfProfile(getContext());
    }

    @OnClick(R.id.tv_my_order)
    void onMyOrderClick() {
        MobclickAgent.onEvent(getContext(), "event_my_orders_click");

        Navigator.openMyOrders(getContext());
    }

    @OnClick(R.id.tv_my_receive_comment)
    void onMyReceivedCommentClick() {
        Navigator.openMyRates(getContext());
    }

    @OnClick(R.id.tv_my_favor)
    void onFavorClick() {
        Navigator.openMyFavor(getContext());
    }

    @OnClick(R.id.tv_setting)
    void onSettingClick() {
        Navigator.openSettings(getContext());
    }
}
