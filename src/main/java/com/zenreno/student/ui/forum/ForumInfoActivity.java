/*
 * Forum home for the signed-in user: it shows the stored user's avatar, name and nickname, and
 * opens profile editing, the user's own posts, commented posts and post messages. The header is
 * filled in onCreate and again on each RefreshEvent from the default EventBus. The activity
 * listens for these events from onCreate until onDestroy.
 */
package com.zenreno.student.ui.forum;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.library.widget.LinearItem;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.RefreshEvent;
import com.zenreno.student.navigation.Navigator;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ForumInfoActivity extends BaseActivity {

    @Inject Picasso picasso;
    @Inject UserStorage userProvider;

    @Bind(R.id.profile_image) CircleImageView mProfileImage;
    @Bind(R.id.tv_name) TextView mTvName;
    @Bind(R.id.tv_nickname) TextView mTvNickname;
    @Bind(R.id.layout_user) LinearLayout mLayoutUser;
    @Bind(R.id.linear_my_post) LinearItem mLinearMyPost;
    @Bind(R.id.linear_my_comment) LinearItem mLinearMyComment;
    @Bind(R.id.linear_messages) LinearItem mLinearMessage;

    @OnClick(R.id.layout_user)
    void onUserClick() {
        Navigator.openEditSelfProfile(this);
    }

    @OnClick(R.id.linear_my_post)
    void onMyPostClick() {
        Navigator.openMyPosts(this);
    }

    @OnClick(R.id.linear_my_comment)
    void onMyCommentClick() {
        Navigator.openMyCommentedPosts(this);
    }

    @OnClick(R.id.linear_messages)
    void onMessagesClick() {
        Navigator.openPostMessages(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_info);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        // showUserInfo has to run after inject, since it reads userProvider and picasso.
        showUserInfo();

        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    /**
     * getUser() is read afresh for each field, so a refresh picks up whatever the storage now
     * holds. With an empty avatar no load is made, and the image view keeps what it already shows.
     */
    private void showUserInfo() {
        // set title
        setTitle(userProvider.getUser().name);
        // set profile image
        if (!TextUtils.isEmpty(userProvider.getUser().avatar)) {
            picasso.load(userProvider.getUser().avatar).resize(180, 180).centerCrop().placeholder(R.drawable.ic_default_avatar).into(mProfileImage);
        }
        // set text
        mTvName.setText(userProvider.getUser().name);
        mTvNickname.setText(userProvider.getUser().nickname);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its public onEvent name and RefreshEvent parameter, so both
     * must stay as they are.
     */
    public void onEvent(RefreshEvent event) {
        showUserInfo();
    }
}
