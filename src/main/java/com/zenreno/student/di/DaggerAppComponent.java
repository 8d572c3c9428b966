/*
 * Builds the app's whole dependency graph once, in the constructor, from the AppModule held by
 * Builder. Each inject overload then hands its target to a prebuilt members injector.
 * Module-backed objects, plus UserStorage, LoginChecker, AuthInterceptor and both repositories,
 * are wrapped in dagger.internal.ScopedProvider. Each of these is therefore created on its first
 * get and then shared by every target of this component instance. Values flow from the Application
 * to SharedPreferences, then to the preference objects, the AuthInterceptor, the RestAdapter and
 * finally ApiService, which most screens receive. initialize must assign each provider before
 * anything that takes it, because a create call captures whatever the field holds at that moment.
 */
package com.zenreno.student.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenreno.library.preference.BooleanPreference;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepositoryMembersInjector;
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
import com.squareup.picasso.Picasso;

import retrofit.RestAdapter;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Built from currentCityProvider alone, the same scoped CityManager that RecommendedView and
   * TeachersListView receive.
   */
  private dagger.MembersInjector<ChooseCityActivity> chooseCityActivityInjector;

  /**
   * Scoped Gson from GsonFactory, built from the module alone; in initialize only UserStorage's
   * injector takes it.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private dagger.MembersInjector<OrderListView> orderListViewInjector;

  /**
   * Built from apiServiceProvider and currentCityProvider, the same pair of providers that
   * RecommendedView's injector takes.
   */
  private dagger.MembersInjector<TeachersListView> teachersListViewInjector;

  private dagger.MembersInjector<PostCommentsActivity> postCommentsActivityInjector;

  /**
   * Takes more arguments than any other injector here: the no-op parent plus apiService,
   * studentRepository, the GetuiIdFactory preference and both notify preferences.
   */
  private dagger.MembersInjector<GetuiPushReceiver> getuiPushReceiverInjector;

  /**
   * One SharedPreferences per component, derived from applicationProvider. All six preference
   * factories read from it, and among the injectors only Splash's and StudentRepository's take it
   * directly.
   */
  private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private dagger.MembersInjector<LoginActivity> loginActivityInjector;

  private dagger.MembersInjector<RegisterActivity> registerActivityInjector;

  /**
   * Both fields are typed to SubjectRepository: subjectRepositoryInjector comes from
   * SubjectRepositoryMembersInjector and subjectRepositoryProvider from SubjectRepositoryFactory.
   */
  private dagger.MembersInjector<com.zenreno.student.data.subject.SubjectRepository> subjectRepositoryInjector;

  /**
   * Scoped Picasso from PicassoFactory; every view, adapter and activity injector that takes it
   * receives the same instance.
   */
  private javax.inject.Provider<Picasso> squareupProvider;

  /**
   * The four StringPreference providers share one type, so the compiler cannot catch one passed
   * where another belongs. userMyselfProvider comes from UserMyselfFactory, getuiIdProvider from
   * GetuiIdFactory, currentCityProvider from CurrentCityFactory and preferencesHelperProvider from
   * UserTokenFactory.
   */
  private javax.inject.Provider<CityManager> userMyselfProvider;

  private javax.inject.Provider<CityManager> getuiIdProvider;

  private javax.inject.Provider<CityManager> currentCityProvider;

  /**
   * Root of the graph: the Application comes from the module, and SharedPreferences and
   * StudentRepository are built from it.
   */
  private javax.inject.Provider<Application> applicationProvider;

  private dagger.MembersInjector<PersonView> personViewInjector;

  /**
   * Scoped interceptor made by AuthInterceptorFactory with authInterceptorInjector;
   * RestAdapterFactory takes it, which ties the API client to the UserTokenFactory preference.
   */
  private javax.inject.Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * Takes userStorage and the UserTokenFactory preference besides apiService, unlike
   * ChangeMobileNumberInputActivity's injector, which takes apiService alone.
   */
  private dagger.MembersInjector<ChangeMobileNumberCodeActivity> changeMobileNumberCodeActivityInjector;

  private dagger.MembersInjector<CreateCourseEvaluationsActivity> createCourseEvaluationsActivityInjector;

  /**
   * Only Picasso is supplied, whereas SubjectsGridView also gets the SubjectRepository.
   */
  private dagger.MembersInjector<SubjectsActivity> subjectsActivityInjector;

  private dagger.MembersInjector<GuideActivity> guideActivityInjector;

  private dagger.MembersInjector<SplashActivity> splashActivityInjector;

  private dagger.MembersInjector<ChangeMobileNumberInputActivity> changeMobileNumberInputActivityInjector;

  private dagger.MembersInjector<ForumInfoActivity> forumInfoActivityInjector;

  private dagger.MembersInjector<HomeActivity> homeActivityInjector;

  /**
   * Typed to LoginChecker and filled from LoginCheckerFactory; loginCheckerInjector is the
   * LoginChecker members injector that factory is given.
   */
  private javax.inject.Provider<LoginChecker> loginCheckerProvider;

  private dagger.MembersInjector<BannerView> bannerViewInjector;

  private dagger.MembersInjector<UpdatePasswordActivity> updatePasswordActivityInjector;

  private dagger.MembersInjector<CourseListView> courseListViewInjector;

  /**
   * Scoped, so the SubjectRepository created on the first SubjectsGridView injection is reused by
   * every later one from this component.
   */
  private javax.inject.Provider<com.zenreno.student.data.subject.SubjectRepository> subjectRepositoryProvider;

  /**
   * Scoped UserStorage; after apiServiceProvider, it is the provider taken by the most injectors
   * in initialize.
   */
  private javax.inject.Provider<UserStorage> userStorageProvider;

  private dagger.MembersInjector<RecommendedView> recommendedViewInjector;

  private dagger.MembersInjector<TeacherProfileTitleView> teacherProfileTitleViewInjector;

  /**
   * Fills a UserStorage with the UserMyselfFactory preference and Gson; UserStorageFactory
   * receives it to complete the single scoped instance.
   */
  private dagger.MembersInjector<UserStorage> userStorageInjector;

  private dagger.MembersInjector<SubjectsGridView> subjectsGridViewInjector;

  private javax.inject.Provider<CityManager> preferencesHelperProvider;

  private dagger.MembersInjector<MyCourseRateListView> myCourseRateListViewInjector;

  private dagger.MembersInjector<ChangePasswordActivity> changePasswordActivityInjector;

  private dagger.MembersInjector<PostListView> postListViewInjector;

  private dagger.MembersInjector<TeacherProfileActivity> teacherProfileActivityInjector;

  private dagger.MembersInjector<SettingsActivity> settingsActivityInjector;

  private dagger.MembersInjector<CourseDetailActivity> courseDetailActivityInjector;

  private dagger.MembersInjector<ReservationActivity> reservationActivityInjector;

  private dagger.MembersInjector<CoursesListAdapter> coursesListAdapterInjector;

  /**
   * Built from the module and authInterceptorProvider; ApiServiceFactory is its only consumer.
   */
  private javax.inject.Provider<RestAdapter> restAdapterProvider;

  private dagger.MembersInjector<TeachersAdapter> teachersAdapterInjector;

  private dagger.MembersInjector<NotifySettingActivity> notifySettingActivityInjector;

  private dagger.MembersInjector<MobileNumberActivity> mobileNumberActivityInjector;

  /**
   * Both BooleanPreference providers share a type. orderNotifyProvider comes from OrderNotifyFactory and
   * courseNotifyProvider from CourseNotifyFactory, so swapping them at a call site still compiles.
   */
  private javax.inject.Provider<BooleanPreference> orderNotifyProvider;

  private dagger.MembersInjector<PostsListAdapter> postsListAdapterInjector;

  private javax.inject.Provider<BooleanPreference> courseNotifyProvider;

  private dagger.MembersInjector<CommentView> commentViewInjector;

  /**
   * studentRepositoryProvider and studentRepositoryInjector are typed to StudentRepository; the injector comes from
   * StudentRepositoryMembersInjector.
   */
  private javax.inject.Provider<StudentRepository> studentRepositoryProvider;

  /**
   * StudentRepository_Factory receives this injector, so the repository's fields are filled when
   * its scoped instance is first made.
   */
  private dagger.MembersInjector<StudentRepository> studentRepositoryInjector;

  private dagger.MembersInjector<CreateUserActivity> createUserActivityInjector;

  /**
   * Reads only preferencesHelperProvider; AuthInterceptorFactory receives it to fill the
   * interceptor it creates.
   */
  private dagger.MembersInjector<AuthInterceptor> authInterceptorInjector;

  private dagger.MembersInjector<CourseRateListView> courseRateListViewInjector;

  /**
   * Takes Picasso and apiService; like PostListView's injector, it takes no userStorage, unlike
   * the other forum injectors.
   */
  private dagger.MembersInjector<CreatePostsActivity> createPostsActivityInjector;

  private dagger.MembersInjector<EditSelfProfileActivity> editSelfProfileActivityInjector;

  private dagger.MembersInjector<CourseRateView> courseRateViewInjector;

  /**
   * Scoped ApiService from ApiServiceFactory; both repositories, the push receiver and most screen
   * injectors share this one instance.
   */
  private javax.inject.Provider<ApiService> apiServiceProvider;

  private dagger.MembersInjector<LoginChecker> loginCheckerInjector;

  private dagger.MembersInjector<ForumView> forumViewInjector;

  private dagger.MembersInjector<PostView> postViewInjector;

  /**
   * Reached through Builder.build(), which has already rejected a missing dataModule. The assert
   * runs only when assertions are enabled; otherwise a null builder fails on the first dataModule
   * read in initialize.
   */
  DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of every component: set dataModule, then call build(). Each build() makes a fresh graph
   * whose scoped objects are not shared with components built earlier.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Each create call receives the current value of the fields
   * passed to it, so moving a line above the assignment of a provider it uses would pass null
   * instead.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider caches the first value its wrapped factory returns, so the module's
    // Application is read once per component and then reused.
    this.applicationProvider = dagger.internal.ScopedProvider.create(ApplicationFactory.create(builder.dataModule));
    // Needs applicationProvider already assigned; every later preference factory chains from this
    // provider.
    this.sharedPreferencesProvider = dagger.internal.ScopedProvider.create(SharedPreferencesFactory.create(builder.dataModule, applicationProvider));
    // The UserTokenFactory preference, received as one scoped object by the splash,
    // AuthInterceptor, login, user-creation, settings, mobile-code and guide injectors.
    this.preferencesHelperProvider = dagger.internal.ScopedProvider.create(UserTokenFactory.create(builder.dataModule, sharedPreferencesProvider));
    // MembersInjectors.noOp() fills the superclass-injector argument of each screen injector, so
    // no inherited members are injected through this component.
    this.splashActivityInjector = SplashActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), sharedPreferencesProvider, preferencesHelperProvider);
    // The interceptor is field-injected with the UserTokenFactory preference, so
    // preferencesHelperProvider must already hold its value.
    this.authInterceptorInjector = AuthInterceptorMembersInjector.create(preferencesHelperProvider);
    this.authInterceptorProvider = dagger.internal.ScopedProvider.create(AuthInterceptorFactory.create(authInterceptorInjector));
    // Takes the interceptor provider, so it sits after authInterceptorProvider and before
    // ApiService, which in turn takes this provider.
    this.restAdapterProvider = dagger.internal.ScopedProvider.create(RestAdapterFactory.create(builder.dataModule, authInterceptorProvider));
    // ScopedProvider defers creation, so the ApiService is built during the first injection that
    // asks for it, not here.
    this.apiServiceProvider = dagger.internal.ScopedProvider.create(ApiServiceFactory.create(builder.dataModule, restAdapterProvider));
    // RegisterActivity needs only apiServiceProvider, so it can be built as soon as the API chain
    // above exists.
    this.registerActivityInjector = RegisterActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    // The UserMyselfFactory preference; UserStorage's injector is its only consumer in this
    // method.
    this.userMyselfProvider = dagger.internal.ScopedProvider.create(UserMyselfFactory.create(builder.dataModule, sharedPreferencesProvider));
    // Gson depends only on the module; it is placed here because UserStorage, assigned next, needs
    // it.
    this.gsonProvider = dagger.internal.ScopedProvider.create(GsonFactory.create(builder.dataModule));
    // UserStorage needs both userMyselfProvider and gsonProvider assigned first. Many injectors below
    // then take userStorageProvider.
    this.userStorageInjector = UserStorageMembersInjector.create(userMyselfProvider, gsonProvider);
    this.userStorageProvider = dagger.internal.ScopedProvider.create(UserStorageFactory.create(userStorageInjector));
    // GetuiPushReceiver also takes this provider, so the receiver and StudentRepository hold the
    // same preference object.
    this.getuiIdProvider = dagger.internal.ScopedProvider.create(GetuiIdFactory.create(builder.dataModule, sharedPreferencesProvider));
    // StudentRepository's injector takes apiService, sharedPreferences, getuiIdProvider and
    // application in that position. getuiIdProvider is assigned just above for this reason.
    this.studentRepositoryInjector = StudentRepositoryMembersInjector.create(apiServiceProvider, sharedPreferencesProvider, getuiIdProvider, applicationProvider);
    // One StudentRepository per component, shared by LoginActivity, the post list, posts adapter,
    // post view, post comments screen and push receiver.
    this.studentRepositoryProvider = dagger.internal.ScopedProvider.create(StudentRepository_Factory.create(studentRepositoryInjector));
    // Requires studentRepositoryProvider, which is why this follows the repository lines rather
    // than sitting beside RegisterActivity.
    this.loginActivityInjector = LoginActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, userStorageProvider, preferencesHelperProvider, studentRepositoryProvider);
    this.createUserActivityInjector = CreateUserActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, preferencesHelperProvider, userStorageProvider);
    this.changePasswordActivityInjector = ChangePasswordActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    // CurrentCityFactory preference shared by RecommendedView, TeachersListView and
    // ChooseCityActivity, so all three receive one object.
    this.currentCityProvider = dagger.internal.ScopedProvider.create(CurrentCityFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.recommendedViewInjector = RecommendedViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, currentCityProvider);
    // Picasso depends only on the module, so its placement matters only relative to the injectors
    // after it that take it.
    this.squareupProvider = dagger.internal.ScopedProvider.create(PicassoFactory.create(builder.dataModule));
    // TeachersAdapter needs only Picasso, assigned just above.
    this.teachersAdapterInjector = TeachersAdapterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider);
    // SubjectRepository is field-injected with apiServiceProvider alone, then wrapped in a scoped
    // provider whose only consumer here is SubjectsGridView.
    this.subjectRepositoryInjector = com.zenreno.student.data.subject.SubjectRepositoryMembersInjector.create(apiServiceProvider);
    this.subjectRepositoryProvider = dagger.internal.ScopedProvider.create(com.zenreno.student.data.subject.SubjectRepositoryFactory.create(subjectRepositoryInjector));
    // Needs both squareupProvider and subjectRepositoryProvider, so it follows both assignments.
    this.subjectsGridViewInjector = SubjectsGridViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider, subjectRepositoryProvider);
    this.teacherProfileTitleViewInjector = TeacherProfileTitleMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider, apiServiceProvider);
    // LoginChecker depends only on userStorageProvider, so it must follow it. The teacher profile,
    // posts, post view, home and forum injectors take the resulting loginCheckerProvider.
    this.loginCheckerInjector = LoginCheckerMembersInjector.create(userStorageProvider);
    this.loginCheckerProvider = dagger.internal.ScopedProvider.create(LoginCheckerFactory.create(loginCheckerInjector));
    // Takes loginCheckerProvider, so it must come after that provider is assigned.
    this.teacherProfileActivityInjector = TeacherProfileMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, loginCheckerProvider);
    this.teachersListViewInjector = TeachersListViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, currentCityProvider);
    // PersonView uses an underscore-named injector class, as do MyCourseRateListView,
    // NotifySettingActivity and OrderListView; the calling pattern is the same.
    this.personViewInjector = PersonView_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider, squareupProvider, apiServiceProvider);
    // Settings gets userStorage and the UserTokenFactory preference but no apiService.
    this.settingsActivityInjector = SettingsActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider, preferencesHelperProvider);
    this.updatePasswordActivityInjector = UpdatePasswordActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.mobileNumberActivityInjector = MobileNumberActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider);
    this.changeMobileNumberInputActivityInjector = ChangeMobileNumberInputActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.changeMobileNumberCodeActivityInjector = ChangeMobileNumberCodeActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, userStorageProvider, preferencesHelperProvider);
    this.editSelfProfileActivityInjector = EditSelfProfileActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider, squareupProvider, apiServiceProvider);
    this.postListViewInjector = PostListViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, studentRepositoryProvider);
    // Same four providers, in the same order, as PostView's injector.
    this.postsListAdapterInjector = PostsListAdapterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider, studentRepositoryProvider, userStorageProvider, loginCheckerProvider);
    this.subjectsActivityInjector = SubjectsActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider);
    this.createPostsActivityInjector = CreatePostsActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider, apiServiceProvider);
    // Only currentCityProvider, which was assigned earlier together with the recommend views.
    this.chooseCityActivityInjector = ChooseCityActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), currentCityProvider);
    this.reservationActivityInjector = ReservationMembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider, apiServiceProvider);
    // Both BooleanPreference providers must exist before the push receiver and notify settings
    // injectors. Those injectors take courseNotifyProvider, then orderNotifyProvider, in that order.
    this.courseNotifyProvider = dagger.internal.ScopedProvider.create(CourseNotifyFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.orderNotifyProvider = dagger.internal.ScopedProvider.create(OrderNotifyFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.getuiPushReceiverInjector = GetuiPushReceiverMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, studentRepositoryProvider, getuiIdProvider, courseNotifyProvider, orderNotifyProvider);
    // Gets apiService, studentRepository and userStorage, but not loginCheckerProvider, unlike
    // PostView and the posts adapter.
    this.postCommentsActivityInjector = PostCommentsActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, studentRepositoryProvider, userStorageProvider);
    this.postViewInjector = PostViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider, studentRepositoryProvider, userStorageProvider, loginCheckerProvider);
    this.commentViewInjector = CommentViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider, userStorageProvider, apiServiceProvider);
    this.forumInfoActivityInjector = ForumInfoActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider, squareupProvider);
    this.notifySettingActivityInjector = NotifySettingActivity_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), courseNotifyProvider, orderNotifyProvider);
    this.courseListViewInjector = CourseListViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.coursesListAdapterInjector = CoursesListAdapterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider);
    // Picasso and apiService, in that order, like CreatePostsActivity's injector.
    this.courseDetailActivityInjector = CourseDetailActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider, apiServiceProvider);
    this.createCourseEvaluationsActivityInjector = CreateCourseEvaluationsActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.courseRateViewInjector = CourseRateViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), squareupProvider);
    this.courseRateListViewInjector = CourseRateListViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.myCourseRateListViewInjector = MyCourseRateListView_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    this.orderListViewInjector = OrderListView_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
    // Same three providers, in the same order, as ChangeMobileNumberCodeActivity: apiService,
    // userStorage and the UserTokenFactory preference.
    this.guideActivityInjector = GuideActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, userStorageProvider, preferencesHelperProvider);
    // HomeActivity and ForumView get the same pair, userStorage and loginChecker, so both see one
    // LoginChecker instance.
    this.homeActivityInjector = HomeActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider, loginCheckerProvider);
    this.forumViewInjector = ForumViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), userStorageProvider, loginCheckerProvider);
    // Last assignment; nothing later in initialize depends on it, so new injectors can be appended
    // after it once their providers exist.
    this.bannerViewInjector = BannerViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider);
  }

  /**
   * Each inject forwards to an injector built in initialize. Because injectors hold providers
   * rather than values, scoped objects are created during the first injectMembers call that needs
   * them.
   */
  @Override
  public void inject(GetuiPushReceiver getuiPushReceiver) {
    getuiPushReceiverInjector.injectMembers(getuiPushReceiver);
  }

  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    courseDetailActivityInjector.injectMembers(courseDetailActivity);
  }

  @Override
  public void inject(CourseListView courseListView) {
    courseListViewInjector.injectMembers(courseListView);
  }

  @Override
  public void inject(CourseRateListView courseRateListView) {
    courseRateListViewInjector.injectMembers(courseRateListView);
  }

  @Override
  public void inject(CourseRateView courseRateView) {
    courseRateViewInjector.injectMembers(courseRateView);
  }

  /**
   * Gets only Picasso, like TeachersAdapter and CourseRateView.
   */
  @Override
  public void inject(CoursesListAdapter coursesListAdapter) {
    coursesListAdapterInjector.injectMembers(coursesListAdapter);
  }

  @Override
  public void inject(CreateCourseEvaluationsActivity createCourseEvaluationsActivity) {
    createCourseEvaluationsActivityInjector.injectMembers(createCourseEvaluationsActivity);
  }

  @Override
  public void inject(CommentView commentView) {
    commentViewInjector.injectMembers(commentView);
  }

  @Override
  public void inject(CreatePostsActivity createPostsActivity) {
    createPostsActivityInjector.injectMembers(createPostsActivity);
  }

  @Override
  public void inject(ForumInfoActivity forumInfoActivity) {
    forumInfoActivityInjector.injectMembers(forumInfoActivity);
  }

  @Override
  public void inject(ForumView forumView) {
    forumViewInjector.injectMembers(forumView);
  }

  @Override
  public void inject(PostCommentsActivity postCommentsActivity) {
    postCommentsActivityInjector.injectMembers(postCommentsActivity);
  }

  @Override
  public void inject(PostListView postListView) {
    postListViewInjector.injectMembers(postListView);
  }

  /**
   * Injecting two PostView instances gives both the same StudentRepository and LoginChecker,
   * because both providers are scoped.
   */
  @Override
  public void inject(PostView postView) {
    postViewInjector.injectMembers(postView);
  }

  @Override
  public void inject(PostsListAdapter postsListAdapter) {
    postsListAdapterInjector.injectMembers(postsListAdapter);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    guideActivityInjector.injectMembers(guideActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityInjector.injectMembers(homeActivity);
  }

  /**
   * Splash gets SharedPreferences directly plus the UserTokenFactory preference, which was itself
   * built from that same SharedPreferences.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void inject(CreateUserActivity createUserActivity) {
    createUserActivityInjector.injectMembers(createUserActivity);
  }

  /**
   * Worked case: the first LoginActivity injection gets from apiServiceProvider, whose factories
   * pull in the RestAdapter, AuthInterceptor, UserTokenFactory preference and SharedPreferences
   * down to the Application, creating each once; a second LoginActivity reuses all of them.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(ChangeMobileNumberCodeActivity changeMobileNumberCodeActivity) {
    changeMobileNumberCodeActivityInjector.injectMembers(changeMobileNumberCodeActivity);
  }

  @Override
  public void inject(ChangeMobileNumberInputActivity changeMobileNumberInputActivity) {
    changeMobileNumberInputActivityInjector.injectMembers(changeMobileNumberInputActivity);
  }

  @Override
  public void inject(EditSelfProfileActivity editSelfProfileActivity) {
    editSelfProfileActivityInjector.injectMembers(editSelfProfileActivity);
  }

  /**
   * Only userStorage is injected; no API client comes from this component.
   */
  @Override
  public void inject(MobileNumberActivity mobileNumberActivity) {
    mobileNumberActivityInjector.injectMembers(mobileNumberActivity);
  }

  @Override
  public void inject(MyCourseRateListView myCourseRateListView) {
    myCourseRateListViewInjector.injectMembers(myCourseRateListView);
  }

  @Override
  public void inject(NotifySettingActivity notifySettingActivity) {
    notifySettingActivityInjector.injectMembers(notifySettingActivity);
  }

  @Override
  public void inject(PersonView personView) {
    personViewInjector.injectMembers(personView);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    updatePasswordActivityInjector.injectMembers(updatePasswordActivity);
  }

  @Override
  public void inject(OrderListView orderListView) {
    this.orderListViewInjector.injectMembers(orderListView);
  }

  @Override
  public void inject(BannerView bannerView) {
    bannerViewInjector.injectMembers(bannerView);
  }

  @Override
  public void inject(ChooseCityActivity chooseCityActivity) {
    chooseCityActivityInjector.injectMembers(chooseCityActivity);
  }

  /**
   * RecommendedView and TeachersListView both get apiService and the current-city CityManager.
   */
  @Override
  public void inject(RecommendedView recommendedView) {
    recommendedViewInjector.injectMembers(recommendedView);
  }

  /**
   * Receives userStorage and apiService through ReservationMembersInjector.
   */
  @Override
  public void inject(ReservationActivity reservationActivity) {
    reservationActivityInjector.injectMembers(reservationActivity);
  }

  @Override
  public void inject(SubjectsActivity subjectsActivity) {
    subjectsActivityInjector.injectMembers(subjectsActivity);
  }

  /**
   * The first SubjectsGridView injection creates the scoped SubjectRepository, and through its
   * injector the ApiService if that was not yet made.
   */
  @Override
  public void inject(SubjectsGridView subjectsGridView) {
    subjectsGridViewInjector.injectMembers(subjectsGridView);
  }

  /**
   * Gets apiService and loginChecker, whereas TeacherProfileTitleView gets Picasso and apiService.
   */
  @Override
  public void inject(TeacherProfileActivity teacherProfileActivity) {
    teacherProfileActivityInjector.injectMembers(teacherProfileActivity);
  }

  @Override
  public void inject(TeacherProfileTitleView teacherProfileTitleView) {
    teacherProfileTitleViewInjector.injectMembers(teacherProfileTitleView);
  }

  @Override
  public void inject(TeacherSearchActivity teacherSearchActivity) {
    // TeacherSearchActivity has no injector field. It uses dagger.internal.MembersInjectors.noOp() directly, the same
    // expression passed first to every MembersInjector.create in initialize.
    dagger.internal.MembersInjectors.noOp().injectMembers(teacherSearchActivity);
  }

  /**
   * Only the shared Picasso is injected, so every TeachersAdapter from this component uses one
   * Picasso.
   */
  @Override
  public void inject(TeachersAdapter teachersAdapter) {
    teachersAdapterInjector.injectMembers(teachersAdapter);
  }

  @Override
  public void inject(TeachersListView teachersListView) {
    teachersListViewInjector.injectMembers(teachersListView);
  }
}
