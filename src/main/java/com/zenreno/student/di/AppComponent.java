/*
 * Declares the injection entry points for the student app's screens, custom views, list adapters
 * and push receiver. Each inject overload takes one target and fills its injectable members from a
 * shared graph. DaggerAppComponent implements the interface and builds that graph once when it is
 * constructed, so an instance comes from DaggerAppComponent.builder() with an AppModule set.
 * Because every method is named inject, Java picks the overload at compile time from the
 * argument's static type. A target must therefore be passed as its own class, not through a
 * superclass reference such as Activity or View.
 */
package com.zenreno.student.di;

import com.zenreno.student.receiver.GetuiPushReceiver;
import com.zenreno.student.ui.course.CourseDetailActivity;
import com.zenreno.student.ui.course.CourseListView;
import com.zenreno.student.ui.course.CourseRateListView;
import com.zenreno.student.ui.course.CourseRateView;
import com.zenreno.student.ui.course.CoursesListAdapter;
import com.zenreno.student.ui.course.CreateCourseEvaluationsActivity;
import com.zenreno.student.ui.forum.CommentView;
import com.zenreno.student.ui.forum.CreatePostsActivity;
import com.zenreno.student.ui.forum.ForumInfoActivity;
import com.zenreno.student.ui.forum.ForumView;
import com.zenreno.student.ui.forum.PostCommentsActivity;
import com.zenreno.student.ui.forum.PostListView;
import com.zenreno.student.ui.forum.PostView;
import com.zenreno.student.ui.forum.PostsListAdapter;
import com.zenreno.student.ui.home.GuideActivity;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.home.SplashActivity;
import com.zenreno.student.ui.login.ChangePasswordActivity;
import com.zenreno.student.ui.login.CreateUserActivity;
import com.zenreno.student.ui.login.LoginActivity;
import com.zenreno.student.ui.login.RegisterActivity;
import com.zenreno.student.ui.person.ChangeMobileNumberCodeActivity;
import com.zenreno.student.ui.person.ChangeMobileNumberInputActivity;
import com.zenreno.student.ui.person.EditSelfProfileActivity;
import com.zenreno.student.ui.person.MobileNumberActivity;
import com.zenreno.student.ui.person.MyCourseRateListView;
import com.zenreno.student.ui.person.NotifySettingActivity;
import com.zenreno.student.ui.person.OrderListView;
import com.zenreno.student.ui.person.PersonView;
import com.zenreno.student.ui.person.SettingsActivity;
import com.zenreno.student.ui.person.UpdatePasswordActivity;
import com.zenreno.student.ui.recommend.BannerView;
import com.zenreno.student.ui.recommend.ChooseCityActivity;
import com.zenreno.student.ui.recommend.RecommendedView;
import com.zenreno.student.ui.recommend.ReservationActivity;
import com.zenreno.student.ui.recommend.SubjectsActivity;
import com.zenreno.student.ui.recommend.SubjectsGridView;
import com.zenreno.student.ui.recommend.TeacherProfileActivity;
import com.zenreno.student.ui.recommend.TeacherProfileTitleView;
import com.zenreno.student.ui.recommend.TeacherSearchActivity;
import com.zenreno.student.ui.recommend.TeachersAdapter;
import com.zenreno.student.ui.recommend.TeachersListView;

/**
 * A new injectable class needs both an overload here and a matching injector field and method in
 * DaggerAppComponent, or the implementing class will not compile.
 */
public interface AppComponent {
    /*HomeActivity*/
    void inject(GuideActivity guideActivity);

    /**
     * HomeActivity receives userStorageProvider and loginCheckerProvider, exactly the pair
     * ForumView receives.
     */
    void inject(HomeActivity homeActivity);

    void inject(SplashActivity splashActivity);

    /*login*/
    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(CreateUserActivity createUserActivity);

    /**
     * LoginActivity gets four dependencies, more than any other login screen: apiService,
     * userStorage, the UserTokenFactory preference and studentRepository.
     */
    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    /*person*/
    void inject(ChangeMobileNumberCodeActivity changeMobileNumberCodeActivity);

    void inject(ChangeMobileNumberInputActivity changeMobileNumberInputActivity);

    void inject(EditSelfProfileActivity editSelfProfileActivity);

    void inject(MobileNumberActivity mobileNumberActivity);

    void inject(MyCourseRateListView myCourseRateListView);

    /**
     * Receives the course and order BooleanPreference objects, the same two scoped instances that
     * GetuiPushReceiver is given.
     */
    void inject(NotifySettingActivity notifySettingActivity);

    /**
     * PersonView gets userStorage, Picasso and apiService, the same three that
     * EditSelfProfileActivity gets.
     */
    void inject(PersonView personView);

    void inject(SettingsActivity settingsActivity);

    void inject(UpdatePasswordActivity updatePasswordActivity);

    void inject(OrderListView orderListView);

    /*recommend*/
    void inject(BannerView bannerView);

    void inject(ChooseCityActivity chooseCityActivity);

    void inject(RecommendedView recommendedView);

    void inject(ReservationActivity reservationActivity);

    void inject(SubjectsActivity subjectsActivity);

    void inject(SubjectsGridView subjectsGridView);

    void inject(TeacherProfileActivity teacherProfileActivity);

    void inject(TeacherProfileTitleView teacherProfileTitleView);

    /**
     * The implementation passes the activity straight to MembersInjectors.noOp(), so this call
     * sets none of the activity's fields.
     */
    void inject(TeacherSearchActivity teacherSearchActivity);

    /**
     * TeachersAdapter is given only the shared Picasso instance.
     */
    void inject(TeachersAdapter teachersAdapter);

    void inject(TeachersListView teachersListView);

    /*forum*/
    void inject(CommentView commentView);

    void inject(CreatePostsActivity createPostsActivity);

    void inject(ForumInfoActivity forumInfoActivity);

    void inject(ForumView forumView);

    void inject(PostCommentsActivity postCommentsActivity);

    void inject(PostListView postListView);

    void inject(PostView postView);

    /**
     * PostsListAdapter and PostView receive the same four dependencies: Picasso,
     * studentRepository, userStorage and loginChecker.
     */
    void inject(PostsListAdapter postsListAdapter);

    /*course*/
    void inject(CourseDetailActivity courseDetailActivity);

    void inject(CourseListView courseListView);

    void inject(CourseRateListView courseRateListView);

    /**
     * CourseRateView gets only Picasso, while CourseRateListView gets only apiService.
     */
    void inject(CourseRateView courseRateView);

    void inject(CoursesListAdapter coursesListAdapter);

    void inject(CreateCourseEvaluationsActivity createCourseEvaluationsActivity);

    /*push*/
    void inject(GetuiPushReceiver getuiPushReceiver);
}
