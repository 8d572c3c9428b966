/*
 * Exercises the recommend tab and everything reachable from it as a user would: city choice,
 * search with paging and filters, the subject grid and picker, teacher profiles with favour and
 * share, booking with both payment routes, and the favourites list. Each test launches the app
 * through AppHost, passes the guide and waits for the recommend list. It then clicks views found
 * by their visible text and waits on the main looper for lists, toasts or dialogs to settle. Gated
 * actions open the login screen; logIn signs a fresh student up on the server and logs in there,
 * and the test repeats the action afterwards. The tall 1000dp screen keeps more rows laid out,
 * while the paging test switches to 470dp so the list must scroll.
 */
package com.zenreno.student.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.share.ShareDialog;
import com.zenreno.student.AppHost;
import com.zenreno.student.R;
import com.zenreno.student.navigation.Navigator;
import com.zenreno.student.ui.course.CourseDetailActivity;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.login.LoginActivity;
import com.zenreno.student.ui.person.MyFavorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubs.server.StubServer;

/** Recommend tab, city, search, filters, subjects, teacher profile, booking and favourites, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendJobsTest {

    @After
    public void resetStandIns() {
        // Both switches are static, so without this reset a paid answer or an installed WeChat
        // would carry into the next test.
        PayTask.setAnswerPaidForTest(false);
        WXAPIFactory.setWXAppInstalledForTest(false);
    }

    @Test
    public void recommendTabListsTheCityTeachersUnderTheSubjectGrid() {
        TeachersListView list = (TeachersListView) home().findViewById(R.id.teachers_list_view);
        // The recommend list holds the four teachers of the default city, in server order.
        assertEquals(Arrays.asList("王芳", "刘强", "赵磊", "孙丽"), names(list));
        List<String> shown = AppHost.texts(list);
        // The grid texts all come before the first teacher's name, so this slice is exactly the
        // grid, ending with the more cell.
        assertEquals(Arrays.asList("钢琴", "小提琴", "吉他", "古筝", "声乐", "架子鼓", "更多"),
                shown.subList(shown.indexOf("钢琴"), shown.indexOf("王芳")));
        // The hot label sits two texts after the first teacher's name and appears once, so no
        // other teacher carries it.
        assertEquals(shown.indexOf("王芳") + 2, shown.indexOf("热门"));
        assertEquals(shown.indexOf("热门"), shown.lastIndexOf("热门"));
    }

    @Test
    public void hotLabelStaysOnTheFirstTeacherWhileAPageLoads() {
        TeachersListView list = (TeachersListView) home().findViewById(R.id.teachers_list_view);
        // Turning loading on adds a loading row after the teachers, and the first row must keep
        // its hot label meanwhile.
        list.adapter.setLoading(true);
        AppHost.idle();
        // Child 0 comes before the teacher rows, so child 1 is the first teacher and child 2 the
        // second.
        assertEquals(View.VISIBLE, list.mRecyclerView.getChildAt(1).findViewById(R.id.tv_hot).getVisibility());
        assertEquals(View.GONE, list.mRecyclerView.getChildAt(2).findViewById(R.id.tv_hot).getVisibility());
    }

    @Test
    public void teachersAdapterTakesANullListAsAnEmptyOne() {
        TeachersAdapter none = new TeachersAdapter(null, false, true), empty = new TeachersAdapter(new ArrayList<>(), false, true);
        none.setLoading(true);
        empty.setLoading(true);
        // With loading on, the null list and the empty list must give the same count and the same
        // view type at position 1.
        assertEquals(empty.getItemCount(), none.getItemCount());
        assertEquals(empty.getItemViewType(1), none.getItemViewType(1));
    }

    @Test
    public void chosenCityIsStoredAndTheRecommendListReloads() {
        HomeActivity home = home();
        TeachersListView list = (TeachersListView) home.findViewById(R.id.teachers_list_view);
        chooseCity(home, "上海");
        // Choosing the city reloads the list with that city's single teacher.
        AppHost.waitFor(() -> names(list).equals(Arrays.asList("蒋华")));
        assertEquals("上海", ((TextView) home.findViewById(R.id.tv_area)).getText().toString());
        // A newly built RecommendedView reads the same area, so the choice is stored and not only
        // shown on the home view.
        assertEquals("上海", ((TextView) new RecommendedView(home).findViewById(R.id.tv_area)).getText().toString());

        // "全国" asks with no city at all.
        chooseCity(home, "全国");
        // With no city the server returns all six teachers.
        AppHost.waitFor(() -> names(list).size() == 6);
        assertTrue(names(list).containsAll(Arrays.asList("王芳", "蒋华", "韩冰")));
    }

    @Test
    public void searchListsMatchingTeachersAndIgnoresAnEmptyQuery() {
        TeacherSearchActivity search = openSearch(home());
        TeachersListView list = search.mTeachersListView;
        // An empty query sends nothing: the page stays 0 and the empty text stays hidden.
        search(search, "");
        AppHost.idle();
        assertEquals(0, list.page);
        assertEquals(View.GONE, list.mTvEmpty.getVisibility());

        search(search, "钢琴");
        AppHost.waitFor(() -> names(list).size() == 4);
        assertTrue(names(list).containsAll(Arrays.asList("王芳", "吴敏", "陈静", "卫红")));
        // Results bring up the sort and location tabs.
        assertEquals(View.VISIBLE, list.mLayoutTab.getVisibility());

        search(search, "没有这位老师");
        AppHost.waitFor(() -> list.mTvEmpty.getVisibility() == View.VISIBLE);
        assertTrue(list.teachers.isEmpty());
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void teachersListLoadsTheNextPageWhenScrolledToTheEnd() {
        TeacherSearchActivity search = openSearch(home());
        TeachersListView list = search.mTeachersListView;
        // This query matches eleven teachers, served as two pages of ten, and the short screen
        // keeps the end of page one off screen.
        search(search, "。");
        AppHost.waitFor(() -> list.page == 1 && list.adapter.getItemCount() == 10);
        assertEquals(2, list.totalPages);
        // Scrolling to position 9, the last row of page one, loads page two, so the count reaches
        // 11.
        list.mRecyclerView.scrollToPosition(9);
        AppHost.waitFor(() -> list.teachers.size() == 11 && list.adapter.getItemCount() == 11);
        assertEquals(2, list.page);
    }

    @Test
    public void sortAndClassLocationFiltersReloadTheList() {
        TeacherSearchActivity search = openSearch(home());
        TeachersListView list = search.mTeachersListView;
        search(search, "钢琴");
        AppHost.waitFor(() -> names(list).size() == 4);

        click(list.mLayoutTabLeft);
        // Ascending order reorders the same four results.
        click(popup().getContentView().findViewById(R.id.tv_order_asc));
        AppHost.waitFor(() -> names(list).equals(Arrays.asList("吴敏", "王芳", "卫红", "陈静")));

        click(list.mLayoutTabRight);
        View pop = popup().getContentView();
        // Choosing the student's home and confirming keeps the three teachers who teach there, and
        // the popup closes.
        click(pop.findViewById(R.id.tv_class_address_student));
        click(pop.findViewById(R.id.tv_set_class_location));
        AppHost.waitFor(() -> names(list).equals(Arrays.asList("王芳", "卫红", "陈静")));
        assertFalse(popup().isShowing());
    }

    @Test
    public void subjectGridOpensTheSubjectTeachersAndAllSubjects() {
        HomeActivity home = home();
        // tap finds the grid cell by its text and clicks its nearest clickable ancestor.
        tap(home.findViewById(R.id.teachers_list_view), "钢琴");
        SubjectTeachersActivity piano = (SubjectTeachersActivity) AppHost.follow(home);
        // The subject screen shows the chosen subject as its title.
        assertEquals("钢琴", piano.getTitle().toString());
        AppHost.waitFor(() -> names(piano.mTeachersListView).size() == 4);
        // A teacher of several subjects shows the price of this one.
        assertTrue(AppHost.texts(piano.mTeachersListView).containsAll(Arrays.asList("卫红", "230元/45分钟")));

        tap(home.findViewById(R.id.teachers_list_view), "更多");
        SubjectsActivity all = (SubjectsActivity) AppHost.follow(home);
        // The full subject list comes from the server, so its cells appear only after a wait.
        AppHost.waitFor(() -> AppHost.texts(all.mSubjectGrid).contains("架子鼓"));
        tap(all.mSubjectGrid, "架子鼓");
        SubjectTeachersActivity drums = (SubjectTeachersActivity) AppHost.follow(all);
        AppHost.waitFor(() -> names(drums.mTeachersListView).equals(Arrays.asList("郑伟")));
    }

    @Test
    public void subjectPickerReturnsTheChosenSubject() {
        HomeActivity home = home();
        Subject guitar = new Subject();
        guitar.id = "3";
        guitar.name = "吉他";
        // One recent subject feeds the quick-choose row of the picker.
        ArrayList<Subject> recent = new ArrayList<>(Arrays.asList(guitar));

        Navigator.openSubjectsForResult(home, true, recent, 1025);
        SubjectsActivity picker = (SubjectsActivity) AppHost.follow(home);
        AppHost.waitFor(() -> AppHost.texts(picker.mSubjectGrid).contains("声乐"));
        tap(picker.mSubjectGrid, "声乐");
        // A grid pick returns the subject as a parcel with RESULT_OK and closes the picker; here
        // it has id 5.
        assertEquals("5", chosen(picker).id);

        Navigator.openSubjectsForResult(home, true, recent, 1025);
        SubjectsActivity quick = (SubjectsActivity) AppHost.follow(home);
        tap(quick.mLayoutQuickChooseContent, "吉他");
        // A quick-row pick returns the recent subject as passed in.
        assertEquals("3", chosen(quick).id);

        Navigator.openSubjectsForResult(home, false, null, 1);
        SubjectsActivity any = (SubjectsActivity) AppHost.follow(home);
        // Opened with false and no recent list, the picker offers choosing all, which returns a
        // subject named 全部 with isFold set.
        click(any.findViewById(R.id.tv_choose_all_subject));
        assertEquals("全部", chosen(any).name);
        assertTrue(chosen(any).isFold());
    }

    @Test
    public void teacherProfileShowsDetailsCardsAndEvaluations() {
        TeacherProfileActivity profile = openProfile(home(), "王芳");
        // Evaluations arrive after the details, so the wait targets one of them.
        AppHost.waitFor(() -> AppHost.texts(profile.mLayoutCardContainer).contains("讲解清楚，就是作业有点多。"));
        List<String> shown = AppHost.texts(profile.mLayoutCardContainer);
        assertTrue(shown.containsAll(Arrays.asList("基本资料", "10年", "北京 海淀区中关村南大街5号", "学生家; 老师家",
                "空闲时间", "王老师很耐心，孩子进步很快。", "教师自述")));
        // The booking button shows on the profile.
        assertEquals(View.VISIBLE, profile.mTvReservation.getVisibility());
    }

    @Test
    public void favourNeedsLoginThenChangesTheServerAndTheMenu() throws Exception {
        HomeActivity home = home();
        TeacherProfileActivity profile = openProfile(home, "王芳");
        // The first favour tap meets the login gate, tagged favor_teacher.
        shadowOf(profile).clickMenuItem(R.id.action_favor_add);
        logIn((LoginActivity) AppHost.follow(profile), "favor_teacher");
        // After login the gated tap is not replayed, so the teacher stays unfavoured until the
        // next tap.
        assertFalse(profile.teacher.isFavor);

        shadowOf(profile).clickMenuItem(R.id.action_favor_add);
        // Favouring reaches the server and swaps the menu's add item for the remove item.
        AppHost.waitFor(() -> profile.teacher.isFavor && menuShows(profile, R.id.action_favor_remove));
        profile.finish();

        TeacherProfileActivity again = openProfile(home, "王芳");
        // A newly opened profile reads the favour back from the server.
        assertTrue(again.teacher.isFavor);
        shadowOf(again).clickMenuItem(R.id.action_favor_remove);
        AppHost.waitFor(() -> !again.teacher.isFavor && menuShows(again, R.id.action_favor_add));
        again.finish();
        assertFalse(openProfile(home, "王芳").teacher.isFavor);
    }

    @Test
    public void shareOpensTheShareDialogAndWechatNeedsTheApp() {
        TeacherProfileActivity profile = openProfile(home(), "王芳");
        // WeChat reads as not installed, because resetStandIns leaves that switch off.
        shadowOf(profile).clickMenuItem(R.id.action_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), "微信好友");
        // Choosing WeChat closes the dialog, and the not-installed toast follows.
        assertFalse(dialog.isShowing());
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingCreatesTheOrderAndShowsTheAlipayOutcome() throws Exception {
        ReservationActivity booking = bookingForm();
        // Course length option 1 prices the lesson at 260 元.
        click(booking.mLayoutCourseLength.getChildAt(1));
        assertEquals("260元", booking.mTvPrice.getText().toString());
        // Seven days ahead, slot 1, and pay type 0, whose outcome comes from PayTask.
        pickTime(booking, 7, 1);
        pickPayType(booking, 0);
        // Time and pay type are set, but commit stays disabled until the address is filled in.
        assertFalse(booking.mTvCommit.isEnabled());
        // 学生家 is preselected for this teacher, so the address is needed.
        booking.mEtCourseAddress.setText("海淀区学院路1号");
        assertTrue(booking.mTvCommit.isEnabled());

        click(booking.mTvCommit);
        // With PayTask answering not paid, a failure dialog shows and commit is enabled again for
        // a retry.
        awaitPayDialog("支付失败");
        assertTrue(booking.mTvCommit.isEnabled());

        PayTask.setAnswerPaidForTest(true);
        click(booking.mTvCommit);
        awaitPayDialog("支付成功");
        // The positive button opens the course detail with the paid order at 260, and the form
        // finishes.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent detail = shadowOf(booking).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        Order order = detail.getParcelableExtra("order_info");
        assertEquals(Order.OrderStatus.paid.getValue(), order.status);
        assertEquals(260, order.price);
        assertTrue(booking.isFinishing());
    }

    @Test
    public void wechatPayNeedsTheAppAndShowsItsAnswer() throws Exception {
        ReservationActivity booking = bookingForm();
        booking.mEtCourseAddress.setText("海淀区学院路1号");
        pickTime(booking, 7, 1);
        pickPayType(booking, 1);
        click(booking.mTvCommit);
        // Without WeChat installed the order is not paid: a toast, commit enabled again and no
        // progress dialog left showing.
        AppHost.waitFor(() -> "您的手机未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(booking.mTvCommit.isEnabled());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());

        WXAPIFactory.setWXAppInstalledForTest(true);
        click(booking.mTvCommit);
        // With WeChat installed a start is recorded; following it brings back the
        // cancelled-payment dialog.
        AppHost.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);
        AppHost.follow(booking);
        awaitPayDialog("您已经取消了支付");
        assertTrue(booking.mTvCommit.isEnabled());
    }

    @Test
    public void orderRefusedByTheServerLeavesTheFormUsable() throws Exception {
        ReservationActivity booking = bookingForm();
        booking.mEtCourseAddress.setText("海淀区学院路1号");
        // 王芳 is busy on Monday mornings.
        int days = 1;
        // Walks from tomorrow to the next Monday: today a Monday gives 7, today a Sunday gives 1.
        while (dayFromNow(days).get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            days++;
        }
        // Slot 0 on that Monday is the time the server refuses.
        pickTime(booking, days, 0);
        pickPayType(booking, 0);
        click(booking.mTvCommit);
        AppHost.waitFor(() -> "老师这个时段没空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(booking.mTvCommit.isEnabled());
        // After the refusal toast, commit is usable again and no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myFavouritesListFollowsFavourAndUnfavour() throws Exception {
        HomeActivity home = home();
        TeacherProfileActivity profile = openProfile(home, "刘强");
        shadowOf(profile).clickMenuItem(R.id.action_favor_add);
        logIn((LoginActivity) AppHost.follow(profile), "favor_teacher");
        shadowOf(profile).clickMenuItem(R.id.action_favor_add);
        AppHost.waitFor(() -> profile.teacher.isFavor);
        profile.finish();

        click(home.findViewById(2131558579));
        // The favourites entry on the person tab opens MyFavorActivity.
        click(home.findViewById(R.id.tv_my_favor));
        MyFavorActivity favor = (MyFavorActivity) AppHost.follow(home);
        TeachersListView list = (TeachersListView) favor.findViewById(R.id.teachers_list_view);
        AppHost.waitFor(() -> names(list).equals(Arrays.asList("刘强")));

        // A teacher favoured elsewhere (here reached as from a course) shows when the list is back.
        Teacher other = new Teacher();
        // Only the id is set, so the profile loads the rest from the server; hence the wait for
        // its teacher.
        other.id = "t3";
        Navigator.openTeacherProfile(favor, other);
        TeacherProfileActivity third = (TeacherProfileActivity) AppHost.follow(favor);
        AppHost.waitFor(() -> third.teacher != null);
        shadowOf(third).clickMenuItem(R.id.action_favor_add);
        AppHost.waitFor(() -> third.teacher.isFavor);
        third.finish();
        // Resuming the favourites screen by hand makes it fetch again, so the teacher favoured
        // elsewhere joins the list.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(favor);
        AppHost.waitFor(() -> names(list).equals(Arrays.asList("刘强", "赵磊")));

        // Unfavoured on its profile, the row goes at once.
        tap(list, "刘强");
        TeacherProfileActivity second = (TeacherProfileActivity) AppHost.follow(favor);
        AppHost.waitFor(() -> second.teacher != null);
        shadowOf(second).clickMenuItem(R.id.action_favor_remove);
        AppHost.waitFor(() -> !second.teacher.isFavor);
        second.finish();
        // No resume this time: the removed row is already gone once the profile closes.
        assertEquals(Arrays.asList("赵磊"), names(list));
    }

    // ---- helpers

    /** Launches the app, enters as a new anonymous student from the guide, and waits for the recommend list. */
    private static HomeActivity home() {
        Activity guide = AppHost.launch();
        // This click on the guide enters the app as a new anonymous student.
        click(guide.findViewById(2131558574));
        AppHost.waitFor(guide::isFinishing);
        HomeActivity home = (HomeActivity) AppHost.follow(guide);
        TeachersListView list = (TeachersListView) home.findViewById(R.id.teachers_list_view);
        // Teachers and grid arrive separately, so both are waited for.
        AppHost.waitFor(() -> !list.teachers.isEmpty());
        AppHost.waitFor(() -> AppHost.texts(list).contains("更多"));
        return home;
    }

    private static List<String> names(TeachersListView list) {
        List<String> names = new ArrayList<>();
        for (Teacher teacher : list.teachers) {
            names.add(teacher.name);
        }
        return names;
    }

    /** Taps the clickable view that shows the text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the text view to its nearest clickable ancestor, since the text itself is
        // usually not clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Clicks and runs what the click posted (Butter Knife's debouncing re-enables clicks there). */
    private static void click(View view) {
        view.performClick();
        AppHost.idle();
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Only the outermost call, on the root view, fails with the missing text; nested calls
        // return null so the search goes on through their siblings.
        if (view == view.getRootView()) {
            throw new AssertionError("no " + text);
        }
        return null;
    }

    private static void chooseCity(HomeActivity home, String city) {
        click(home.findViewById(R.id.tv_area));
        Activity cities = AppHost.follow(home);
        tap(cities.getWindow().getDecorView(), city);
        // Choosing a city closes the city screen.
        assertTrue(cities.isFinishing());
    }

    private static TeacherSearchActivity openSearch(HomeActivity home) {
        click(home.findViewById(R.id.layout_search));
        return (TeacherSearchActivity) AppHost.follow(home);
    }

    private static void search(TeacherSearchActivity search, String text) {
        search.mEtSearch.setText(text);
        // Fires the keyboard's search action, which starts the search with the typed text.
        search.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static PopupWindow popup() {
        // The latest popup shown in the app, here the sort or location menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Subject chosen(Activity picker) {
        // The picker must set RESULT_OK and finish before the subject extra is read.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent().getParcelableExtra("subject");
    }

    private static TeacherProfileActivity openProfile(HomeActivity home, String name) {
        tap(home.findViewById(R.id.teachers_list_view), name);
        TeacherProfileActivity profile = (TeacherProfileActivity) AppHost.follow(home);
        // The title matches the tapped name at once, while the teacher details load in the
        // background.
        assertEquals(name, profile.mTvTitle.getText().toString());
        AppHost.waitFor(() -> profile.teacher != null);
        return profile;
    }

    private static boolean menuShows(TeacherProfileActivity profile, int item) {
        return profile.mToolbar.getMenu().findItem(item).isVisible();
    }

    /** Signs a new student up on the server, then logs in on the login screen the gate opened. */
    private static void logIn(LoginActivity login, String requestFrom) throws Exception {
        // Checks which gate opened the login screen.
        assertEquals(requestFrom, login.getIntent().getStringExtra("request_from"));
        // nanoTime in microseconds modulo 10^8 fills the eight digits, e.g. 12345678901 µs gives
        // 13945678901, so repeated calls get new numbers.
        String mobile = "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        post("GET", "/get_security_code.json?mobile_number=" + mobile, null);
        // Sign-up needs the code the server issued just before for this number.
        post("POST", "/students.json", "mobile_number=" + mobile + "&student%5Bname%5D=Test&student%5Bpassword%5D=123456&code="
                + StubServer.lastCode(mobile));
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_input_code)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        AppHost.waitFor(login::isFinishing);
    }

    private static void post(String method, String path, String form) {
        // The path doubles as the failure message when the server answers non-2xx.
        assertNotNull(path, AppHost.call(method, path, form));
    }

    /** The booking form for 王芳, reached from her profile through the login gate. */
    private static ReservationActivity bookingForm() throws Exception {
        TeacherProfileActivity profile = openProfile(home(), "王芳");
        // The first tap meets the login gate, tagged reservation; the second, after login, opens
        // the form.
        click(profile.mTvReservation);
        logIn((LoginActivity) AppHost.follow(profile), "reservation");
        click(profile.mTvReservation);
        return (ReservationActivity) AppHost.follow(profile);
    }

    private static Calendar dayFromNow(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    private static void pickTime(ReservationActivity booking, int days, int slot) {
        click(booking.mLinearCourseTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = dayFromNow(days);
        // Sets the date from dayFromNow; its positive button then brings up the slot list dialog.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, slot, 0);
        AppHost.idle();
    }

    private static void pickPayType(ReservationActivity booking, int type) {
        click(booking.mLinearPayType);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, type, 0);
        AppHost.idle();
    }

    private static void awaitPayDialog(String message) {
        // Matches only a showing AlertDialog whose message equals the expected text, so a progress
        // dialog shown meanwhile does not count.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }
}
