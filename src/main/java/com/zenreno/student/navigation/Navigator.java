/*
 * Static helpers that open the student app's screens: each public method builds an explicit Intent
 * for one Activity class, puts the values that screen needs into extras or the data URI, and
 * starts it. Some start for a result, so the answer comes back to the calling Activity's
 * onActivityResult under the given requestCode, and some follow the start with a slide animation.
 * The extra keys are the only link between these values and the target screen, so renaming a key
 * here requires the same change wherever it is read. No method keeps state.
 */
package com.zenreno.student.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.imageviewer.ImageViewInfo;
import com.zenreno.library.imageviewer.ImageViewerActivity;
import com.zenreno.library.ui.WebViewActivity;
import com.zenreno.student.R;
import com.zenreno.student.RouteActivity;
import com.zenreno.student.ui.course.CourseDetailActivity;
import com.zenreno.student.ui.course.CourseRateListActivity;
import com.zenreno.student.ui.course.CreateCourseEvaluationsActivity;
import com.zenreno.student.ui.forum.CreatePostsActivity;
import com.zenreno.student.ui.forum.ForumInfoActivity;
import com.zenreno.student.ui.forum.MyCommentedPostsActivity;
import com.zenreno.student.ui.forum.MyPostsActivity;
import com.zenreno.student.ui.forum.PostCommentsActivity;
import com.zenreno.student.ui.forum.PostMessagesActivity;
import com.zenreno.student.ui.home.GuideActivity;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.login.ChangePasswordActivity;
import com.zenreno.student.ui.login.LoginActivity;
import com.zenreno.student.ui.login.RegisterActivity;
import com.zenreno.student.ui.person.ChangeMobileNumberInputActivity;
import com.zenreno.student.ui.person.EditSelfProfileActivity;
import com.zenreno.student.ui.person.EditorActivity;
import com.zenreno.student.ui.person.MobileNumberActivity;
import com.zenreno.student.ui.person.MyFavorActivity;
import com.zenreno.student.ui.person.MyOrdersActivity;
import com.zenreno.student.ui.person.MyRatesActivity;
import com.zenreno.student.ui.person.SettingsActivity;
import com.zenreno.student.ui.person.UpdatePasswordActivity;
import com.zenreno.student.ui.recommend.ReservationActivity;
import com.zenreno.student.ui.recommend.SubjectTeachersActivity;
import com.zenreno.student.ui.recommend.SubjectsActivity;
import com.zenreno.student.ui.recommend.TeacherProfileActivity;
import com.zenreno.student.ui.recommend.TeacherSearchActivity;

import java.util.ArrayList;

public class Navigator {

    /**
     * Used by openSubjectsForResult; is_choose_mode is always true here.
     */
    private static Intent createSubjectsIntent(final Context context, final boolean showQuickChoose, final ArrayList<Subject> quickChoose) {
        final Intent intent = new Intent(context, SubjectsActivity.class);
        intent.putExtra("show_quick_choose", showQuickChoose);
        intent.putExtra("quick_choose", quickChoose);
        intent.putExtra("is_choose_mode", true);
        return intent;
    }

    /**
     * overridePendingTransition comes right after startActivity, which is when Android applies it
     * to that transition; openSubjectsForResult and openCreatePosts keep the same order.
     */
    public static void openTeacherSearch(final Activity activity) {
        final Intent intent = new Intent(activity, TeacherSearchActivity.class);
        activity.startActivity(intent);
        // enter / exit animation resources
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Passes mobile_number and code as extras and starts for a result, so the outcome returns to
     * activity.onActivityResult with requestCode.
     */
    public static void openChangePassword(final Activity activity, final String mobileNumber, final String code,
                                          final int requestCode) {
        final Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("mobile_number", mobileNumber);
        intent.putExtra("code", code);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * showRegister and openHome travel as is_show_register and open_home; started for a result
     * like openChangePassword.
     */
    public static void openLogin(final Activity activity, final boolean showRegister, final int requestCode,
                                 final boolean openHome) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("is_show_register", showRegister);
        intent.putExtra("open_home", openHome);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Takes an Activity rather than a Context because it needs both startActivityForResult and
     * overridePendingTransition.
     */
    public static void openSubjectsForResult(final Activity activity, final boolean showQuickChoose, final ArrayList<Subject> quickChoose, final int requestCode) {
        activity.startActivityForResult(createSubjectsIntent(activity, showQuickChoose, quickChoose), requestCode);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * startActivity on a plain Context with no FLAG_ACTIVITY_NEW_TASK, which Android requires
     * outside an Activity, so the context passed here and to the other Context-taking openers must
     * be an Activity.
     */
    public static void openHome(final Context context) {
        final Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order goes under order_info and isOrder under is_order; Order has to be Parcelable or
     * Serializable for a putExtra overload to accept it.
     */
    public static void openCourseDetail(final Context context, final Order order, final boolean isOrder) {
        final Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("order_info", order);
        intent.putExtra("is_order", isOrder);
        context.startActivity(intent);
    }

    /**
     * Both overloads open the same comments screen: this one puts the whole Post under post, the
     * String one puts only an id under post_id, so the screen gets one key or the other, never
     * both.
     */
    public static void openPostComments(final Context context, final Post post) {
        final Intent intent = new Intent(context, PostCommentsActivity.class);
        intent.putExtra("post", post);
        context.startActivity(intent);
    }

    public static void openSubjectTeachers(final Context context, final Subject subject) {
        final Intent intent = new Intent(context, SubjectTeachersActivity.class);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    public static void openTeacherProfile(final Context context, final Teacher teacher) {
        final Intent intent = new Intent(context, TeacherProfileActivity.class);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }

    /**
     * Single-image shortcut, e.g. one ImageViewInfo gives imageview_infos of size 1 and
     * enter_position 0.
     */
    public static void openImageViewer(final Context context, final ImageViewInfo imageViewInfo,
                                       final int statusBarHeight, final int navigationBarHeight) {
        final ArrayList<ImageViewInfo> imageViewInfos = new ArrayList<ImageViewInfo>();
        imageViewInfos.add(imageViewInfo);
        openImageViewerList(context, imageViewInfos, 0, statusBarHeight, navigationBarHeight);
    }

    /**
     * putParcelableArrayListExtra accepts only Parcelable elements, so ImageViewInfo is
     * Parcelable; the bar heights go as top_margin and bottom_margin.
     */
    private static void openImageViewerList(final Context context, final ArrayList<ImageViewInfo> imageViewInfos,
                                            final int position, final int statusBarHeight, final int navigationBarHeight) {
        final Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putParcelableArrayListExtra("imageview_infos", imageViewInfos);
        intent.putExtra("enter_position", position);
        intent.putExtra("top_margin", statusBarHeight);
        intent.putExtra("bottom_margin", navigationBarHeight);
        context.startActivity(intent);
    }

    /**
     * isResetPwd and isShowLogin go as is_reset_pwd and is_show_login; started with plain
     * startActivity, so no result comes back.
     */
    public static void openRegister(final Context context, final boolean isResetPwd, final boolean isShowLogin) {
        final Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("is_reset_pwd", isResetPwd);
        intent.putExtra("is_show_login", isShowLogin);
        context.startActivity(intent);
    }

    public static void openCreatePosts(final Activity activity) {
        final Intent intent = new Intent(activity, CreatePostsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Sends the current text and the screen title, sets is_choose_mode true as
     * createSubjectsIntent does, and starts for a result returned under requestCode.
     */
    public static void openEditor(final Activity activity, final String originText, final String title,
                                  final int requestCode) {
        final Intent intent = new Intent(activity, EditorActivity.class);
        intent.putExtra("origin_text", originText);
        intent.putExtra("title", title);
        intent.putExtra("is_choose_mode", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openGuide(final Context context) {
        final Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    public static void openPostComments(final Context context, final String postId) {
        final Intent intent = new Intent(context, PostCommentsActivity.class);
        intent.putExtra("post_id", postId);
        context.startActivity(intent);
    }

    /**
     * Same teacher key as openTeacherProfile, so one Teacher object opens either screen.
     */
    public static void openReservation(final Context context, final Teacher teacher) {
        final Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }

    public static void openCreateCourseEvaluations(final Context context, final String courseId) {
        final Intent intent = new Intent(context, CreateCourseEvaluationsActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    public static void openMyFavor(final Context context) {
        final Intent intent = new Intent(context, MyFavorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes only the id under teacher_id, unlike openTeacherProfile and openReservation, which
     * pass the whole Teacher.
     */
    public static void openCourseRateList(final Context context, final String teacherId) {
        final Intent intent = new Intent(context, CourseRateListActivity.class);
        intent.putExtra("teacher_id", teacherId);
        context.startActivity(intent);
    }

    public static void openSettings(final Context context) {
        final Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The url becomes the Intent's data through Uri.parse rather than an extra, so it is carried
     * by getData, not getExtras.
     */
    public static void openWebView(final Context context, final String url) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openUpdatePassword(final Context context) {
        final Intent intent = new Intent(context, UpdatePasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Unlike openWebView, the route URI goes with ACTION_VIEW and the BROWSABLE and DEFAULT
     * categories, the shape of an Intent produced by a link; because the component is set
     * explicitly, Android delivers it to RouteActivity without matching intent filters.
     */
    public static void openRoute(final Context context, final String route) {
        final Intent intent = new Intent(context, RouteActivity.class);
        intent.setData(Uri.parse(route));
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * The remaining openers pass no extras and differ only in the Activity class they start.
     */
    public static void openChangeMobileNumber(final Context context) {
        final Intent intent = new Intent(context, ChangeMobileNumberInputActivity.class);
        context.startActivity(intent);
    }

    public static void openMobileNumber(final Context context) {
        final Intent intent = new Intent(context, MobileNumberActivity.class);
        context.startActivity(intent);
    }

    public static void openEditSelfProfile(final Context context) {
        final Intent intent = new Intent(context, EditSelfProfileActivity.class);
        context.startActivity(intent);
    }

    public static void openMyPosts(final Context context) {
        final Intent intent = new Intent(context, MyPostsActivity.class);
        context.startActivity(intent);
    }

    public static void openMyCommentedPosts(final Context context) {
        final Intent intent = new Intent(context, MyCommentedPostsActivity.class);
        context.startActivity(intent);
    }

    public static void openForumInfo(final Context context) {
        final Intent intent = new Intent(context, ForumInfoActivity.class);
        context.startActivity(intent);
    }

    public static void openMyRates(final Context context) {
        final Intent intent = new Intent(context, MyRatesActivity.class);
        context.startActivity(intent);
    }

    public static void openMyOrders(final Context context) {
        final Intent intent = new Intent(context, MyOrdersActivity.class);
        context.startActivity(intent);
    }

    public static void openPostMessages(final Context context) {
        final Intent intent = new Intent(context, PostMessagesActivity.class);
        context.startActivity(intent);
    }

}
