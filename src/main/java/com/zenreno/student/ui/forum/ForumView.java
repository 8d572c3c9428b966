/*
 * Main forum screen as a view: a toolbar with a tappable title for choosing a subject, above a
 * PostListView of posts. Taps arrive as toolbar clicks and as TagEvent strings on the default
 * EventBus, which the view listens to only while it is attached to a window. The hosting activity
 * must pass its results to handleActivityResult. There, a subject chosen under request code 1025
 * changes the title and the list's subject and is moved to the front of the recent-subject list
 * sent with the next title tap.
 */
package com.zenreno.student.ui.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.TagEvent;
import com.zenreno.student.navigation.Navigator;

import java.util.ArrayList;

import javax.inject.Inject;

public class ForumView extends FrameLayout {

    @Inject UserStorage userProvider;
    @Inject LoginChecker loginChecker;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.post_list_view) PostListView mPostListView;
    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.layout_toolbar) RelativeLayout mLayoutToolbar;

    /**
     * Subjects chosen before, newest first, with no two sharing an id. The list lives only as long
     * as this view.
     */
    private final ArrayList<Subject> subjects = new ArrayList<>();

    @OnClick(R.id.tv_title)
    void onTitleClick() {
        // getContext() must be an Activity, because the picker result is delivered to it, and 1025
        // is the code handleActivityResult waits for.
        Navigator.openSubjectsForResult((Activity) getContext(), true, subjects, 1025);
    }

    public ForumView(Context context) {
        this(context, null);
    }

    public ForumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_forum, this);
        App.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.ic_navigation_view);
        mToolbar.inflateMenu(R.menu.menu_forum);
        mToolbar.setOnMenuItemClickListener(new ForumViewMenuItemListener(this));
        mToolbar.setNavigationOnClickListener(new ForumViewMyForumClickListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEvent(TagEvent tagEvent) {
        if (tagEvent.tag.equals("my_forum_click")) {
            Navigator.openForumInfo(getContext());
        } else if (tagEvent.tag.equals("create_new_post")) {
            Navigator.openCreatePosts((Activity) getContext());
        } else if (tagEvent.tag.startsWith("click_post_")) {
            // The id is whatever follows the last underscore, e.g. "click_post_42" gives "42". A
            // post not in the loaded list opens nothing.
            String postId = tagEvent.tag.substring(tagEvent.tag.lastIndexOf("_") + 1);
            for (int i = 0; i < mPostListView.getList().size(); i++) {
                Post post = (Post) mPostListView.getList().get(i);
                if (post.id.equals(postId)) {
                    Navigator.openPostComments(getContext(), post);
                    break;
                }
            }
        } else if (tagEvent.tag.startsWith("favor_post_")) {
            // A like asked for before login is carried out on the listed post, as the tap would.
            Post post = (Post) DisplayUtils.findById(mPostListView.getList(), tagEvent.tag.substring(tagEvent.tag.lastIndexOf("_") + 1));
            // A post that is not found is ignored. A liked post has its vote cancelled and an
            // unliked one gets a vote, so the tag toggles the like.
            if (post != null && post.isVote) {
                mPostListView.userRepository.cancelVote(getContext(), "Post", post.id);
            } else if (post != null) {
                mPostListView.userRepository.vote(getContext(), "Post", post.id);
            }
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1025:
                    Subject subject = data.getParcelableExtra("subject");
                    // Only subjects not marked as fold are remembered. An earlier entry with the
                    // same id is removed and the new one is put at index 0, e.g. [A, B, C] with B
                    // chosen becomes [B, A, C]. The title and the list switch even for a folded
                    // subject.
                    if (!subject.isFold()) {
                        for (int i = 0; i < subjects.size(); i++) {
                            if (subjects.get(i).id.equals(subject.id)) {
                                subjects.remove(i);
                                break;
                            }
                        }
                        subjects.add(0, subject);
                    }
                    mTvTitle.setText(subject.name);
                    mPostListView.setSubjectId(subject.id);

                    break;
            }
        }
    }

}
