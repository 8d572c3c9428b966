package com.zenreno.student.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.c.a.k;
import com.zenreno.library.prefs.BooleanPreference;
import com.zenreno.library.prefs.StringPreference;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.AppMembersInjector;
import com.zenreno.student.data.AuthInterceptor;
import com.zenreno.student.data.AuthInterceptorFactory;
import com.zenreno.student.data.AuthInterceptorMembersInjector;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.LoginCheckerFactory;
import com.zenreno.student.data.LoginCheckerMembersInjector;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.StudentRepository_Factory;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.data.UserStorageFactory;
import com.zenreno.student.data.UserStorageMembersInjector;
import com.zenreno.student.di.module.ApiServiceFactory;
import com.zenreno.student.di.module.ApplicationFactory;
import com.zenreno.student.di.module.CourseNotifyFactory;
import com.zenreno.student.di.module.CurrentCityFactory;
import com.zenreno.student.di.module.GetuiIdFactory;
import com.zenreno.student.di.module.GsonFactory;
import com.zenreno.student.di.module.OrderNotifyFactory;
import com.zenreno.student.di.module.PicassoFactory;
import com.zenreno.student.di.module.RestAdapterFactory;
import com.zenreno.student.di.module.SharedPreferencesFactory;
import com.zenreno.student.di.module.UserMyselfFactory;
import com.zenreno.student.di.module.UserTokenFactory;
import com.zenreno.student.receiver.GetuiPushReceiver;
import com.zenreno.student.receiver.GetuiPushReceiverMembersInjector;
import com.zenreno.student.ui.course.CourseDetailActivity;
import com.zenreno.student.ui.course.CourseDetailActivityMembersInjector;
import com.zenreno.student.ui.course.CourseListView;
import com.zenreno.student.ui.course.CourseListViewMembersInjector;
import com.zenreno.student.ui.course.CourseRateListView;
import com.zenreno.student.ui.course.CourseRateListViewMembersInjector;
import com.zenreno.student.ui.course.CourseRateView;
import com.zenreno.student.ui.course.CourseRateViewMembersInjector;
import com.zenreno.student.ui.course.CoursesListAdapter;
import com.zenreno.student.ui.course.CoursesListAdapterMembersInjector;
import com.zenreno.student.ui.course.CreateCourseEvaluationsActivity;
import com.zenreno.student.ui.course.CreateCourseEvaluationsActivityMembersInjector;
import com.zenreno.student.ui.forum.CommentView;
import com.zenreno.student.ui.forum.CommentViewMembersInjector;
import com.zenreno.student.ui.forum.CreatePostsActivity;
import com.zenreno.student.ui.forum.CreatePostsActivityMembersInjector;
import com.zenreno.student.ui.forum.ForumInfoActivity;
import com.zenreno.student.ui.forum.ForumInfoActivityMembersInjector;
import com.zenreno.student.ui.forum.ForumView;
import com.zenreno.student.ui.forum.ForumViewMembersInjector;
import com.zenreno.student.ui.forum.PostCommentsActivity;
import com.zenreno.student.ui.forum.PostCommentsActivityMembersInjector;
import com.zenreno.student.ui.forum.PostListView;
import com.zenreno.student.ui.forum.PostListViewMembersInjector;
import com.zenreno.student.ui.forum.PostView;
import com.zenreno.student.ui.forum.PostViewMembersInjector;
import com.zenreno.student.ui.forum.PostsListAdapter;
import com.zenreno.student.ui.forum.PostsListAdapterMembersInjector;
import com.zenreno.student.ui.home.GuideActivity;
import com.zenreno.student.ui.home.GuideActivityMembersInjector;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.home.HomeActivityMembersInjector;
import com.zenreno.student.ui.home.SplashActivity;
import com.zenreno.student.ui.home.SplashActivityMembersInjector;
import com.zenreno.student.ui.login.ChangePasswordActivity;
import com.zenreno.student.ui.login.ChangePasswordActivityMembersInjector;
import com.zenreno.student.ui.login.CreateUserActivity;
import com.zenreno.student.ui.login.CreateUserActivityMembersInjector;
import com.zenreno.student.ui.login.LoginActivity;
import com.zenreno.student.ui.login.LoginActivityMembersInjector;
import com.zenreno.student.ui.login.RegisterActivity;
import com.zenreno.student.ui.login.RegisterActivityMembersInjector;
import com.zenreno.student.ui.person.ChangeMobileNumberCodeActivity;
import com.zenreno.student.ui.person.ChangeMobileNumberCodeActivityMembersInjector;
import com.zenreno.student.ui.person.ChangeMobileNumberInputActivity;
import com.zenreno.student.ui.person.ChangeMobileNumberInputActivityMembersInjector;
import com.zenreno.student.ui.person.EditSelfProfileActivity;
import com.zenreno.student.ui.person.EditSelfProfileActivityMembersInjector;
import com.zenreno.student.ui.person.MobileNumberActivity;
import com.zenreno.student.ui.person.MobileNumberActivityMembersInjector;
import com.zenreno.student.ui.person.MyCourseRateListView;
import com.zenreno.student.ui.person.MyCourseRateListView_MembersInjector;
import com.zenreno.student.ui.person.NotifySettingActivity;
import com.zenreno.student.ui.person.NotifySettingActivity_MembersInjector;
import com.zenreno.student.ui.person.OrderListView;
import com.zenreno.student.ui.person.OrderListView_MembersInjector;
import com.zenreno.student.ui.person.PersonView;
import com.zenreno.student.ui.person.PersonView_MembersInjector;
import com.zenreno.student.ui.person.SettingsActivity;
import com.zenreno.student.ui.person.SettingsActivityMembersInjector;
import com.zenreno.student.ui.person.UpdatePasswordActivity;
import com.zenreno.student.ui.person.UpdatePasswordActivityMembersInjector;
import com.zenreno.student.ui.recommend.BannerView;
import com.zenreno.student.ui.recommend.BannerViewMembersInjector;
import com.zenreno.student.ui.recommend.ChooseCityActivity;
import com.zenreno.student.ui.recommend.ChooseCityActivityMembersInjector;
import com.zenreno.student.ui.recommend.RecommendedView;
import com.zenreno.student.ui.recommend.RecommendedViewMembersInjector;
import com.zenreno.student.ui.recommend.ReservationActivity;
import com.zenreno.student.ui.recommend.ReservationMembersInjector;
import com.zenreno.student.ui.recommend.SubjectsActivity;
import com.zenreno.student.ui.recommend.SubjectsActivityMembersInjector;
import com.zenreno.student.ui.recommend.SubjectsGridView;
import com.zenreno.student.ui.recommend.SubjectsGridViewMembersInjector;
import com.zenreno.student.ui.recommend.TeacherProfileActivity;
import com.zenreno.student.ui.recommend.TeacherProfileMembersInjector;
import com.zenreno.student.ui.recommend.TeacherProfileTitleMembersInjector;
import com.zenreno.student.ui.recommend.TeacherProfileTitleView;
import com.zenreno.student.ui.recommend.TeacherSearchActivity;
import com.zenreno.student.ui.recommend.TeachersAdapter;
import com.zenreno.student.ui.recommend.TeachersAdapterMembersInjector;
import com.zenreno.student.ui.recommend.TeachersListView;
import com.zenreno.student.ui.recommend.TeachersListViewMembersInjector;
import com.squareup.a.ak;

import retrofit.RestAdapter;

/**
 * Builds every provider and members injector once, in initialize, from a single AppModule, then
 * hands each inject call to the injector made for that type. The class is final and its fields are
 * private, so initialize is the only place they are assigned.
 */
public final class DaggerAppComponent implements AppComponent {
  private a.a_2<ChooseCityActivity> chooseCityActivityInjector;

  private c.a.a_2<k> gsonProvider;

  private a.a_2<OrderListView> orderListViewInjector;

  private a.a_2<TeachersListView> teachersListViewInjector;

  private a.a_2<PostCommentsActivity> postCommentsActivityInjector;

  private a.a_2<GetuiPushReceiver> getuiPushReceiverInjector;

  private c.a.a_2<SharedPreferences> sharedPreferencesProvider;

  private a.a_2<LoginActivity> loginActivityInjector;

  private a.a_2<RegisterActivity> registerActivityInjector;

  /**
   * Both user fields are typed to SubjectRepository: userInjector comes from
   * SubjectRepositoryMembersInjector and userProvider from SubjectRepositoryFactory.
   */
  private a.a_2<com.zenreno.student.data.subject.SubjectRepository> userInjector;

  private c.a.a_2<ak> squareupProvider;

  /**
   * The four StringPreference providers share one type, so the compiler cannot catch one passed
   * where another belongs. helperProvider comes from UserMyselfFactory, helperProvider2 from
   * GetuiIdFactory, helperProvider3 from CurrentCityFactory and preferencesHelperProvider from
   * UserTokenFactory.
   */
  private c.a.a_2<StringPreference> helperProvider;

  private c.a.a_2<StringPreference> helperProvider2;

  private c.a.a_2<StringPreference> helperProvider3;

  private c.a.a_2<Application> applicationProvider;

  private a.a_2<PersonView> personViewInjector;

  private c.a.a_2<AuthInterceptor> authInterceptorProvider;

  private a.a_2<ChangeMobileNumberCodeActivity> changeMobileNumberCodeActivityInjector;

  private a.a_2<CreateCourseEvaluationsActivity> createCourseEvaluationsActivityInjector;

  private a.a_2<SubjectsActivity> subjectsActivityInjector;

  private a.a_2<GuideActivity> guideActivityInjector;

  private a.a_2<SplashActivity> splashActivityInjector;

  private a.a_2<ChangeMobileNumberInputActivity> changeMobileNumberInputActivityInjector;

  private a.a_2<ForumInfoActivity> forumInfoActivityInjector;

  private a.a_2<HomeActivity> homeActivityInjector;

  /**
   * Typed to LoginChecker and filled from LoginCheckerFactory; teachersInjector is the
   * LoginChecker members injector that factory is given.
   */
  private c.a.a_2<LoginChecker> teacherProfileProvider;

  private a.a_2<BannerView> bannerViewInjector;

  private a.a_2<UpdatePasswordActivity> updatePasswordActivityInjector;

  private a.a_2<CourseListView> courseListViewInjector;

  private c.a.a_2<com.zenreno.student.data.subject.SubjectRepository> userProvider;

  private c.a.a_2<UserStorage> userStorageProvider;

  private a.a_2<RecommendedView> recommendedViewInjector;

  private a.a_2<TeacherProfileTitleView> teacherProfileTitleViewInjector;

  private a.a_2<UserStorage> userStorageInjector;

  private a.a_2<SubjectsGridView> subjectsGridViewInjector;

  private c.a.a_2<StringPreference> preferencesHelperProvider;

  private a.a_2<MyCourseRateListView> myCourseRateListViewInjector;

  private a.a_2<ChangePasswordActivity> changePasswordActivityInjector;

  private a.a_2<PostListView> postListViewInjector;

  private a.a_2<TeacherProfileActivity> teacherProfileActivityInjector;

  private a.a_2<SettingsActivity> settingsActivityInjector;

  private a.a_2<CourseDetailActivity> courseDetailActivityInjector;

  private a.a_2<ReservationActivity> reservationActivityInjector;

  private a.a_2<CoursesListAdapter> coursesListAdapterInjector;

  private c.a.a_2<RestAdapter> restAdapterProvider;

  private a.a_2<TeachersAdapter> teachersAdapterInjector;

  private a.a_2<NotifySettingActivity> notifySettingActivityInjector;

  private a.a_2<MobileNumberActivity> mobileNumberActivityInjector;

  /**
   * Both BooleanPreference providers share a type. cacheProvider comes from OrderNotifyFactory and
   * notificationProvider from CourseNotifyFactory, so swapping them at a call site still compiles.
   */
  private c.a.a_2<BooleanPreference> cacheProvider;

  private a.a_2<PostsListAdapter> postsListAdapterInjector;

  private c.a.a_2<BooleanPreference> notificationProvider;

  private a.a_2<CommentView> commentViewInjector;

  /**
   * userDataProvider and userDataInjector are typed to StudentRepository; the injector comes from
   * AppMembersInjector.
   */
  private c.a.a_2<StudentRepository> userDataProvider;

  private a.a_2<StudentRepository> userDataInjector;

  private a.a_2<CreateUserActivity> createUserActivityInjector;

  private a.a_2<AuthInterceptor> authInterceptorInjector;

  private a.a_2<CourseRateListView> courseRateListViewInjector;

  private a.a_2<CreatePostsActivity> createPostsActivityInjector;

  private a.a_2<EditSelfProfileActivity> editSelfProfileActivityInjector;

  private a.a_2<CourseRateView> courseRateViewInjector;

  private c.a.a_2<ApiService> apiServiceProvider;

  private a.a_2<LoginChecker> teachersInjector;

  private a.a_2<ForumView> forumViewInjector;

  private a.a_2<PostView> postViewInjector;

  /**
   * Reached from Builder.build, which has already rejected a missing dataModule.
   */
  DaggerAppComponent(Builder builder) {
    // Checked only when assertions are enabled; otherwise a null builder fails in initialize at
    // the first builder.dataModule read.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Builder's constructor is package-private, so code outside this package has to start here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is read at the moment it is passed, so a provider must be assigned above every line
   * that passes it. A line moved above its inputs passes null and still compiles. For example,
   * apiServiceProvider needs restAdapterProvider, which needs authInterceptorProvider, then
   * authInterceptorInjector, then preferencesHelperProvider. Nearly every injector after that
   * takes apiServiceProvider.
   */
  private void initialize(final Builder builder) {
    // applicationProvider has to come first: sharedPreferencesProvider is built from it, and every
    // preference provider is built from sharedPreferencesProvider.
    this.applicationProvider = a.a.d_2.a(ApplicationFactory.create(builder.dataModule));
    this.sharedPreferencesProvider = a.a.d_2.a(SharedPreferencesFactory.create(builder.dataModule, applicationProvider));
    this.preferencesHelperProvider = a.a.d_2.a(UserTokenFactory.create(builder.dataModule, sharedPreferencesProvider));
    // splashActivityInjector needs only the two preference providers above, so it can sit this
    // early.
    this.splashActivityInjector = SplashActivityMembersInjector.create(a.a.b_2.a(), sharedPreferencesProvider, preferencesHelperProvider);
    // AuthInterceptor is produced by its factory from its own members injector, so the injector
    // line must precede the provider line. UserStorage, StudentRepository, SubjectRepository and
    // LoginChecker follow the same two-step order.
    this.authInterceptorInjector = AuthInterceptorMembersInjector.create(preferencesHelperProvider);
    this.authInterceptorProvider = a.a.d_2.a(AuthInterceptorFactory.create(authInterceptorInjector));
    // The rest adapter receives the AuthInterceptor provider, so it can only be built after the
    // UserTokenFactory preference and the interceptor exist.
    this.restAdapterProvider = a.a.d_2.a(RestAdapterFactory.create(builder.dataModule, authInterceptorProvider));
    this.apiServiceProvider = a.a.d_2.a(ApiServiceFactory.create(builder.dataModule, restAdapterProvider));
    this.registerActivityInjector = RegisterActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.helperProvider = a.a.d_2.a(UserMyselfFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.gsonProvider = a.a.d_2.a(GsonFactory.create(builder.dataModule));
    // UserStorage needs both helperProvider and gsonProvider assigned first. Many injectors below
    // then take userStorageProvider.
    this.userStorageInjector = UserStorageMembersInjector.create(helperProvider, gsonProvider);
    this.userStorageProvider = a.a.d_2.a(UserStorageFactory.create(userStorageInjector));
    this.helperProvider2 = a.a.d_2.a(GetuiIdFactory.create(builder.dataModule, sharedPreferencesProvider));
    // StudentRepository's injector takes apiService, sharedPreferences, helperProvider2 and
    // application in that position. helperProvider2 is assigned just above for this reason.
    this.userDataInjector = AppMembersInjector.create(apiServiceProvider, sharedPreferencesProvider, helperProvider2, applicationProvider);
    this.userDataProvider = a.a.d_2.a(StudentRepository_Factory.create(userDataInjector));
    // Arguments after the first are positional. LoginActivity takes userStorageProvider before
    // preferencesHelperProvider, while CreateUserActivity on the next line takes them the other
    // way round.
    this.loginActivityInjector = LoginActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider, userStorageProvider, preferencesHelperProvider, userDataProvider);
    this.createUserActivityInjector = CreateUserActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider, preferencesHelperProvider, userStorageProvider);
    this.changePasswordActivityInjector = ChangePasswordActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.helperProvider3 = a.a.d_2.a(CurrentCityFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.recommendedViewInjector = RecommendedViewMembersInjector.create(a.a.b_2.a(), apiServiceProvider, helperProvider3);
    this.squareupProvider = a.a.d_2.a(PicassoFactory.create(builder.dataModule));
    this.teachersAdapterInjector = TeachersAdapterMembersInjector.create(a.a.b_2.a(), squareupProvider);
    this.userInjector = com.zenreno.student.data.subject.SubjectRepositoryMembersInjector.create(apiServiceProvider);
    this.userProvider = a.a.d_2.a(com.zenreno.student.data.subject.SubjectRepositoryFactory.create(userInjector));
    this.subjectsGridViewInjector = SubjectsGridViewMembersInjector.create(a.a.b_2.a(), squareupProvider, userProvider);
    this.teacherProfileTitleViewInjector = TeacherProfileTitleMembersInjector.create(a.a.b_2.a(), squareupProvider, apiServiceProvider);
    // LoginChecker depends only on userStorageProvider, so it must follow it. The teacher profile,
    // posts, post view, home and forum injectors take the resulting teacherProfileProvider.
    this.teachersInjector = LoginCheckerMembersInjector.create(userStorageProvider);
    this.teacherProfileProvider = a.a.d_2.a(LoginCheckerFactory.create(teachersInjector));
    this.teacherProfileActivityInjector = TeacherProfileMembersInjector.create(a.a.b_2.a(), apiServiceProvider, teacherProfileProvider);
    this.teachersListViewInjector = TeachersListViewMembersInjector.create(a.a.b_2.a(), apiServiceProvider, helperProvider3);
    this.personViewInjector = PersonView_MembersInjector.create(a.a.b_2.a(), userStorageProvider, squareupProvider, apiServiceProvider);
    this.settingsActivityInjector = SettingsActivityMembersInjector.create(a.a.b_2.a(), userStorageProvider, preferencesHelperProvider);
    this.updatePasswordActivityInjector = UpdatePasswordActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.mobileNumberActivityInjector = MobileNumberActivityMembersInjector.create(a.a.b_2.a(), userStorageProvider);
    this.changeMobileNumberInputActivityInjector = ChangeMobileNumberInputActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.changeMobileNumberCodeActivityInjector = ChangeMobileNumberCodeActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider, userStorageProvider, preferencesHelperProvider);
    this.editSelfProfileActivityInjector = EditSelfProfileActivityMembersInjector.create(a.a.b_2.a(), userStorageProvider, squareupProvider, apiServiceProvider);
    this.postListViewInjector = PostListViewMembersInjector.create(a.a.b_2.a(), apiServiceProvider, userDataProvider);
    this.postsListAdapterInjector = PostsListAdapterMembersInjector.create(a.a.b_2.a(), squareupProvider, userDataProvider, userStorageProvider, teacherProfileProvider);
    this.subjectsActivityInjector = SubjectsActivityMembersInjector.create(a.a.b_2.a(), squareupProvider);
    this.createPostsActivityInjector = CreatePostsActivityMembersInjector.create(a.a.b_2.a(), squareupProvider, apiServiceProvider);
    this.chooseCityActivityInjector = ChooseCityActivityMembersInjector.create(a.a.b_2.a(), helperProvider3);
    this.reservationActivityInjector = ReservationMembersInjector.create(a.a.b_2.a(), userStorageProvider, apiServiceProvider);
    // Both BooleanPreference providers must exist before the push receiver and notify settings
    // injectors. Those injectors take notificationProvider, then cacheProvider, in that order.
    this.notificationProvider = a.a.d_2.a(CourseNotifyFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.cacheProvider = a.a.d_2.a(OrderNotifyFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.getuiPushReceiverInjector = GetuiPushReceiverMembersInjector.create(a.a.b_2.a(), apiServiceProvider, userDataProvider, helperProvider2, notificationProvider, cacheProvider);
    this.postCommentsActivityInjector = PostCommentsActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider, userDataProvider, userStorageProvider);
    this.postViewInjector = PostViewMembersInjector.create(a.a.b_2.a(), squareupProvider, userDataProvider, userStorageProvider, teacherProfileProvider);
    this.commentViewInjector = CommentViewMembersInjector.create(a.a.b_2.a(), squareupProvider, userStorageProvider, apiServiceProvider);
    this.forumInfoActivityInjector = ForumInfoActivityMembersInjector.create(a.a.b_2.a(), userStorageProvider, squareupProvider);
    this.notifySettingActivityInjector = NotifySettingActivity_MembersInjector.create(a.a.b_2.a(), notificationProvider, cacheProvider);
    this.courseListViewInjector = CourseListViewMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.coursesListAdapterInjector = CoursesListAdapterMembersInjector.create(a.a.b_2.a(), squareupProvider);
    this.courseDetailActivityInjector = CourseDetailActivityMembersInjector.create(a.a.b_2.a(), squareupProvider, apiServiceProvider);
    this.createCourseEvaluationsActivityInjector = CreateCourseEvaluationsActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.courseRateViewInjector = CourseRateViewMembersInjector.create(a.a.b_2.a(), squareupProvider);
    this.courseRateListViewInjector = CourseRateListViewMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.myCourseRateListViewInjector = MyCourseRateListView_MembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.orderListViewInjector = OrderListView_MembersInjector.create(a.a.b_2.a(), apiServiceProvider);
    this.guideActivityInjector = GuideActivityMembersInjector.create(a.a.b_2.a(), apiServiceProvider, userStorageProvider, preferencesHelperProvider);
    this.homeActivityInjector = HomeActivityMembersInjector.create(a.a.b_2.a(), userStorageProvider, teacherProfileProvider);
    this.forumViewInjector = ForumViewMembersInjector.create(a.a.b_2.a(), userStorageProvider, teacherProfileProvider);
    this.bannerViewInjector = BannerViewMembersInjector.create(a.a.b_2.a(), apiServiceProvider);
  }

  /**
   * Each override below hands the instance to the injector field that initialize built for that
   * exact type.
   */
  @Override
  public void inject(GetuiPushReceiver getuiPushReceiver) {
    getuiPushReceiverInjector.a(getuiPushReceiver);
  }

  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    courseDetailActivityInjector.a(courseDetailActivity);
  }

  @Override
  public void inject(CourseListView courseListView) {
    courseListViewInjector.a(courseListView);
  }

  @Override
  public void inject(CourseRateListView courseRateListView) {
    courseRateListViewInjector.a(courseRateListView);
  }

  @Override
  public void inject(CourseRateView courseRateView) {
    courseRateViewInjector.a(courseRateView);
  }

  @Override
  public void inject(CoursesListAdapter coursesListAdapter) {
    coursesListAdapterInjector.a(coursesListAdapter);
  }

  @Override
  public void inject(CreateCourseEvaluationsActivity createCourseEvaluationsActivity) {
    createCourseEvaluationsActivityInjector.a(createCourseEvaluationsActivity);
  }

  @Override
  public void inject(CommentView commentView) {
    commentViewInjector.a(commentView);
  }

  @Override
  public void inject(CreatePostsActivity createPostsActivity) {
    createPostsActivityInjector.a(createPostsActivity);
  }

  @Override
  public void inject(ForumInfoActivity forumInfoActivity) {
    forumInfoActivityInjector.a(forumInfoActivity);
  }

  @Override
  public void inject(ForumView forumView) {
    forumViewInjector.a(forumView);
  }

  @Override
  public void inject(PostCommentsActivity postCommentsActivity) {
    postCommentsActivityInjector.a(postCommentsActivity);
  }

  @Override
  public void inject(PostListView postListView) {
    postListViewInjector.a(postListView);
  }

  @Override
  public void inject(PostView postView) {
    postViewInjector.a(postView);
  }

  @Override
  public void inject(PostsListAdapter postsListAdapter) {
    postsListAdapterInjector.a(postsListAdapter);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    guideActivityInjector.a(guideActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityInjector.a(homeActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityInjector.a(splashActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityInjector.a(changePasswordActivity);
  }

  @Override
  public void inject(CreateUserActivity createUserActivity) {
    createUserActivityInjector.a(createUserActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityInjector.a(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityInjector.a(registerActivity);
  }

  @Override
  public void inject(ChangeMobileNumberCodeActivity changeMobileNumberCodeActivity) {
    changeMobileNumberCodeActivityInjector.a(changeMobileNumberCodeActivity);
  }

  @Override
  public void inject(ChangeMobileNumberInputActivity changeMobileNumberInputActivity) {
    changeMobileNumberInputActivityInjector.a(changeMobileNumberInputActivity);
  }

  @Override
  public void inject(EditSelfProfileActivity editSelfProfileActivity) {
    editSelfProfileActivityInjector.a(editSelfProfileActivity);
  }

  @Override
  public void inject(MobileNumberActivity mobileNumberActivity) {
    mobileNumberActivityInjector.a(mobileNumberActivity);
  }

  @Override
  public void inject(MyCourseRateListView myCourseRateListView) {
    myCourseRateListViewInjector.a(myCourseRateListView);
  }

  @Override
  public void inject(NotifySettingActivity notifySettingActivity) {
    notifySettingActivityInjector.a(notifySettingActivity);
  }

  @Override
  public void inject(PersonView personView) {
    personViewInjector.a(personView);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityInjector.a(settingsActivity);
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    updatePasswordActivityInjector.a(updatePasswordActivity);
  }

  @Override
  public void inject(OrderListView orderListView) {
    this.orderListViewInjector.a(orderListView);
  }

  @Override
  public void inject(BannerView bannerView) {
    bannerViewInjector.a(bannerView);
  }

  @Override
  public void inject(ChooseCityActivity chooseCityActivity) {
    chooseCityActivityInjector.a(chooseCityActivity);
  }

  @Override
  public void inject(RecommendedView recommendedView) {
    recommendedViewInjector.a(recommendedView);
  }

  @Override
  public void inject(ReservationActivity reservationActivity) {
    reservationActivityInjector.a(reservationActivity);
  }

  @Override
  public void inject(SubjectsActivity subjectsActivity) {
    subjectsActivityInjector.a(subjectsActivity);
  }

  @Override
  public void inject(SubjectsGridView subjectsGridView) {
    subjectsGridViewInjector.a(subjectsGridView);
  }

  @Override
  public void inject(TeacherProfileActivity teacherProfileActivity) {
    teacherProfileActivityInjector.a(teacherProfileActivity);
  }

  @Override
  public void inject(TeacherProfileTitleView teacherProfileTitleView) {
    teacherProfileTitleViewInjector.a(teacherProfileTitleView);
  }

  @Override
  public void inject(TeacherSearchActivity teacherSearchActivity) {
    // TeacherSearchActivity has no injector field. It uses a.a.b_2.a() directly, the same
    // expression passed first to every MembersInjector.create in initialize.
    a.a.b_2.a().a(teacherSearchActivity);
  }

  @Override
  public void inject(TeachersAdapter teachersAdapter) {
    teachersAdapterInjector.a(teachersAdapter);
  }

  @Override
  public void inject(TeachersListView teachersListView) {
    teachersListViewInjector.a(teachersListView);
  }
}
