/*
 * Declares the HTTP endpoints the student app calls, as a Retrofit 1 interface whose
 * implementation Retrofit builds at runtime from the annotations. Every method returns void and
 * takes a Callback last, so each request runs asynchronously and its parsed reply or error goes to
 * that callback. {id}-style path segments are filled from @Path arguments, @Query arguments are
 * appended to the URL, @Field arguments form a URL-encoded body and @Part arguments a multipart
 * body. StudentRepository sends votes, reports, post deletion and the push id through it.
 */
package com.zenreno.student.data;

import com.zenreno.library.data.model.AlipayParams;
import com.zenreno.library.data.model.BannerResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.data.model.Comment;
import com.zenreno.library.data.model.CommentsResult;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.PostsResult;
import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.StudentReceivedEvaluationsResult;
import com.zenreno.library.data.model.SubjectsResult;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.data.model.TeachersResult;
import com.zenreno.library.data.model.User;
import com.zenreno.library.data.model.WeixinPay;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

public interface ApiService {

    /**
     * Sends the number and password as form fields in the POST body rather than in the URL; the
     * callback receives a User.
     */
    @FormUrlEncoded
    @POST("/students/login.json")
    void login(
            @Field("mobile_number") String mobileNumber,
            @Field("password") String password,
            Callback<User> callback);

    /**
     * Requests a security code for the number; checkSecurityCode, createUser, forgotPassword,
     * updateMobileNumber and updateForgotPassword each take a number and a code as a pair.
     */
    @GET("/get_security_code.json")
    void getSecurityCode(
            @Query("mobile_number") String mobileNumber,
            Callback<BaseResult> callback);

    /**
     * Both values go as query parameters of a GET, so the code appears in the request URL.
     */
    @GET("/check_security_code.json")
    void checkSecurityCode(
            @Query("mobile_number") String mobileNumber,
            @Query("code") String code,
            Callback<BaseResult> callback);

    /**
     * mobile_number and code sit at the top level, while name and password use the student[...]
     * bracket keys, the same prefix the PUT /students.json methods use.
     */
    @FormUrlEncoded
    @POST("/students.json")
    void createUser(
            @Field("mobile_number") String mobileNumber,
            @Field("code") String code,
            @Field("student[name]") String name,
            @Field("student[password]") String password,
            Callback<User> callback);

    /**
     * Overload with only the callback: the same POST /students.json, but with no form fields.
     */
    @POST("/students.json")
    void createUser(
            Callback<User> callback);

    /**
     * Sends only the number and code; the new password goes through updateForgotPassword, which
     * repeats the number and code alongside it.
     */
    @FormUrlEncoded
    @POST("/students/forgot_password.json")
    void forgotPassword(
            @Field("mobile_number") String mobileNumber,
            @Field("code") String code,
            Callback<BaseResult> callback);

    @FormUrlEncoded
    @POST("/students/update_mobile_number.json")
    void updateMobileNumber(
            @Field("mobile_number") String mobileNumber,
            @Field("code") String code,
            Callback<User> callback);

    @FormUrlEncoded
    @POST("/students/update_forgot_password.json")
    void updateForgotPassword(
            @Field("mobile_number") String mobileNumber,
            @Field("code") String code,
            @Field("password") String password,
            Callback<BaseResult> callback);

    @GET("/subjects.json")
    void getSubjects(
            Callback<SubjectsResult> callback);

    /**
     * Takes a prebuilt multipart body instead of annotated parameters, so the caller decides which
     * parts the order carries; the reply is an Order.
     */
    @POST("/orders.json")
    void createOrder(
            @Body MultipartTypedOutput params,
            Callback<Order> callback);

    /**
     * order_id fills the {order_id} segment, e.g. id "42" requests /orders/42/alipay_params.json.
     */
    @GET("/orders/{order_id}/alipay_params.json")
    void getAlipayParams(
            @Path("order_id") String id,
            Callback<AlipayParams> callback);

    /**
     * Paged by the page query parameter, the convention the other list calls here share.
     */
    @GET("/teachers/favor.json")
    void getFavouriteTeachers(
            @Query("page") int page,
            Callback<TeachersResult> callback);

    /**
     * Overload without city sends only page and recommend, e.g. page 2 and true give
     * /teachers.json?page=2&recommend=true; the next overload adds a city parameter.
     */
    @GET("/teachers.json")
    void getRecommendTeachers(
            @Query("page") int page,
            @Query("recommend") boolean recommend,
            Callback<TeachersResult> callback);

    @GET("/teachers.json")
    void getRecommendTeachers(
            @Query("city") String city,
            @Query("page") int page,
            @Query("recommend") boolean recommend,
            Callback<TeachersResult> callback);

    /**
     * Filters /teachers.json by subject_id and passes order and class_location through as strings;
     * getRecommendTeachers and searchTeachers hit the same path with other query keys.
     */
    @GET("/teachers.json")
    void getTeacherBySubject(
            @Query("page") int page,
            @Query("subject_id") String subjectId,
            @Query("order") String order,
            @Query("class_location") String classLocation,
            Callback<TeachersResult> callback);

    @GET("/teachers.json")
    void getTeacherBySubject(
            @Query("city") String city,
            @Query("page") int page,
            @Query("subject_id") String subjectId,
            @Query("order") String order,
            @Query("class_location") String classLocation,
            Callback<TeachersResult> callback);

    @GET("/teachers/{id}.json")
    void getTeacher(
            @Path("id") String id,
            Callback<Teacher> callback);

    /**
     * Free-text search uses the search key on /teachers.json, with the same order and
     * class_location keys as getTeacherBySubject.
     */
    @GET("/teachers.json")
    void searchTeachers(
            @Query("page") int page,
            @Query("search") String search,
            @Query("order") String order,
            @Query("class_location") String classLocation,
            Callback<TeachersResult> callback);

    @GET("/teachers.json")
    void searchTeachers(
            @Query("city") String city,
            @Query("page") int page,
            @Query("search") String search,
            @Query("order") String order,
            @Query("class_location") String classLocation,
            Callback<TeachersResult> callback);

    /**
     * getOrders, getAllOrders and getCourses all read /orders.json and differ only in the filter:
     * order_status, none, or course_status. The int parameters are primitives, so a value is
     * always sent, e.g. 0 goes as order_status=0.
     */
    @GET("/orders.json")
    void getOrders(
            @Query("page") int page,
            @Query("order_status") int orderStatus,
            Callback<OrderResult> callback);

    @GET("/orders.json")
    void getAllOrders(
            @Query("page") int page,
            Callback<OrderResult> callback);

    @GET("/orders.json")
    void getCourses(
            @Query("page") int page,
            @Query("course_status") int courseStatus,
            Callback<OrderResult> callback);

    // student/evaluations
    @GET("/students/evaluations.json")
    void getMyReceivedEvaluations(
            @Query("page") int page,
            Callback<StudentReceivedEvaluationsResult> callback);

    // favor
    @POST("/teachers/{id}/favor.json")
    void favorTeacher(
            @Path("id") String id,
            Callback<BaseResult> callback);

    // un_favor
    @DELETE("/teachers/{id}/favor.json")
    void unFavorTeacher(
            @Path("id") String id,
            Callback<BaseResult> callback);

    /**
     * updateUserName, updateAvatar, updateUserBirthday, updateUserGender and updateNickName each
     * send a single multipart part to PUT /students.json, so one call carries one attribute and
     * the reply is a User.
     */
    @Multipart
    @PUT("/students.json")
    void updateUserName(
            @Part("student[name]") String name,
            Callback<User> callback);

    /**
     * The avatar is a TypedFile part, so the file's bytes are uploaded with the MIME type the
     * TypedFile was built with.
     */
    @Multipart
    @PUT("/students.json")
    void updateAvatar(
            @Part("student[avatar]") TypedFile userAvatar,
            Callback<User> callback);

    @Multipart
    @PUT("/students.json")
    void updateUserBirthday(
            @Part("student[birthday]") String birthday,
            Callback<User> callback);

    @Multipart
    @PUT("/students.json")
    void updateUserGender(
            @Part("student[gender]") int gender,
            Callback<User> callback);

    /**
     * Unlike the profile updates this uses a URL-encoded form on /students/password.json and sends
     * the old password with the new one.
     */
    @FormUrlEncoded
    @PUT("/students/password.json")
    void updatePassword(
            @Field("old_password") String oldPassword,
            @Field("password") String password,
            Callback<BaseResult> callback);

    @Multipart
    @PUT("/students.json")
    void updateNickName(
            @Part("student[nickname]") String nickName,
            Callback<User> callback);

    @GET("/students/{id}.json")
    void getStudents(
            @Path("id") String id,
            Callback<User> callback);

    @GET("/students/banners.json")
    void getBanners(
            Callback<BannerResult> callback);

    /**
     * Sends the push id and device token together; StudentRepository.uploadGetuiId calls this, and
     * GetuiIdCallback stores the pair locally only when the reply succeeds.
     */
    @FormUrlEncoded
    @PUT("/students.json")
    void upateGetuiId(
            @Field("student[getui_id]") String getuiId,
            @Field("student[device_token]") String deviceToken,
            Callback<BaseResult> callback);

    /**
     * POST with no body: the order id in the path is the only input, and the reply is a WeixinPay.
     */
    @POST("/orders/{order_id}/prepay.json")
    void weixinOrderPrepay(
            @Path("order_id") String orderId,
            Callback<WeixinPay> callback);

    /**
     * Filters by subject_id; the overload below omits that key.
     */
    @GET("/posts.json")
    void getPosts(
            @Query("page") int page,
            @Query("subject_id") String subjectId,
            Callback<PostsResult> callback);

    @GET("/posts.json")
    void getPosts(
            @Query("page") int page,
            Callback<PostsResult> callback);

    /**
     * createPostComment and createCommentReply post to the same comments endpoint; a reply differs
     * only by the extra comment[replied_comment_id] field.
     */
    @FormUrlEncoded
    @POST("/posts/{id}/comments.json")
    void createPostComment(
            @Path("id") String id,
            @Field("comment[content]") String content,
            Callback<Comment> callback);

    @DELETE("/posts/{id}.json")
    void deletePost(
            @Path("id") String id,
            Callback<BaseResult> callback);

    @Multipart
    @POST("/posts.json")
    void createPosts(
            @Part("post[content]") String content,
            @Part("post[subject_id]") String subjectId,
            Callback<Post> callback);

    /**
     * Adds one image part under post[images_attributes][][image], so this signature carries one
     * image per request.
     */
    @Multipart
    @POST("/posts.json")
    void createPosts(
            @Part("post[content]") String content,
            @Part("post[subject_id]") String subjectId,
            @Part("post[images_attributes][][image]") TypedFile typedFile,
            Callback<Post> callback);

    /**
     * stars is an int field sent as its decimal text, e.g. 4 becomes evaluation[stars]=4; the path
     * id is the course.
     */
    @FormUrlEncoded
    @POST("/courses/{id}/evaluations.json")
    void createCourseEvaluations(
            @Path("id") String courseId,
            @Field("evaluation[stars]") int stars,
            @Field("evaluation[content]") String content,
            Callback<StudentEvaluation> callback);

    @GET("/posts/{post_id}/comments.json")
    void getPostComments(
            @Path("post_id") String postId,
            @Query("page") int page,
            Callback<CommentsResult> callback);

    @DELETE("/comments/{id}.json")
    void deletePostComment(
            @Path("id") String commentId,
            Callback<BaseResult> callback);

    @FormUrlEncoded
    @POST("/posts/{post_id}/comments.json")
    void createCommentReply(
            @Path("post_id") String id,
            @Field("comment[content]") String content,
            @Field("comment[replied_comment_id]") String commentId,
            Callback<Comment> callback);

    /**
     * The fixed created=true stays in the path and page is appended, e.g. page 2 gives
     * /posts.json?created=true&page=2; getMyCommentedPosts does the same with commented=true.
     */
    @GET("/posts.json?created=true")
    void getMyPosts(
            @Query("page") int page,
            Callback<PostsResult> callback);

    @GET("/posts.json?commented=true")
    void getMyCommentedPosts(
            @Query("page") int page,
            Callback<PostsResult> callback);

    /**
     * Paged like the others; the result type is TeacherReceivedEvaluationsResult, not the
     * student-side result of getMyReceivedEvaluations.
     */
    @GET("/teachers/{id}/evaluations.json")
    void getTeachersEvaluations(
            @Path("id") String id,
            @Query("page") int page,
            Callback<TeacherReceivedEvaluationsResult> callback);

    @GET("/posts/{id}.json")
    void getPostsDetail(
            @Path("id") String id,
            Callback<Post> callback);

    /**
     * vote and report send item_type and item_id as form fields, while cancelVote and cancelReport
     * send the same pair as query parameters of a DELETE, so undoing an action needs the same two
     * values that made it.
     */
    @FormUrlEncoded
    @POST("/votes.json")
    void vote(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            Callback<BaseResult> callback);

    @DELETE("/votes.json")
    void cancelVote(
            @Query("item_type") String itemType,
            @Query("item_id") String itemId,
            Callback<BaseResult> callback);

    @FormUrlEncoded
    @POST("/reports.json")
    void report(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("report[content]") String content,
            Callback<BaseResult> callback);

    @DELETE("/reports.json")
    void cancelReport(
            @Query("item_type") String itemType,
            @Query("item_id") String itemId,
            Callback<BaseResult> callback);
    
}
