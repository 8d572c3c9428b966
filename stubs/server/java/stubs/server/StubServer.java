package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server: answers every call of com.zenreno.student.data.ApiService over
 * in-memory state seeded from seed.json. Success is HTTP 200 with the model JSON as the body;
 * failure is HTTP 4xx with {"error":"message"}. The SMS gateway is stood in for by the log: a
 * security code is printed as "SMS to <number>: code <code>" and kept for lastCode(number).
 * Run: java -cp <classpath> stubs.server.StubServer [port] (default 8080, bound to 127.0.0.1).
 */
public class StubServer {
	static final int PAGE_SIZE = 10;
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final SecureRandom RANDOM = new SecureRandom();
	static final String PAY_KEY = "stub-pay-key";

	static HttpServer server;
	static int port;
	static String base;
	static int nextId;
	static JsonObject seed;
	static Map<String, String> codes;
	static Map<String, JsonObject> subjects, students, teachers, posts, comments, orders, evaluations;
	static Map<String, byte[]> files;
	static List<JsonObject> studentEvaluations, reports;
	static List<String> votes;

	static class Fail extends RuntimeException {
		final int status;

		Fail(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("StubServer listening on http://127.0.0.1:" + port);
	}

	/** Starts on 127.0.0.1 with fresh state from seed.json; port 0 picks a free port. Returns the port. */
	public static synchronized int start(int requestedPort) throws IOException {
		stop();
		load();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
		server.createContext("/", StubServer::handle);
		server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		server.start();
		port = server.getAddress().getPort();
		return port;
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** The last security code sent to this number, or null. */
	public static synchronized String lastCode(String mobileNumber) {
		return codes == null ? null : codes.get(mobileNumber);
	}

	/** The push client id the student (by id) last registered for its device, or null. */
	public static synchronized String getuiIdOf(String studentId) {
		return students == null ? null : str(students.get(studentId), "_getuiId");
	}

	// ---- state

	static void load() throws IOException {
		try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
			seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		nextId = 1000;
		codes = new HashMap<>();
		subjects = new LinkedHashMap<>();
		students = new LinkedHashMap<>();
		teachers = new LinkedHashMap<>();
		posts = new LinkedHashMap<>();
		comments = new LinkedHashMap<>();
		orders = new LinkedHashMap<>();
		evaluations = new LinkedHashMap<>();
		files = new java.util.concurrent.ConcurrentHashMap<>();
		studentEvaluations = new ArrayList<>();
		reports = new ArrayList<>();
		votes = new ArrayList<>();
		long now = now();
		for (JsonObject s : list(seed, "subjects")) subjects.put(str(s, "id"), s);
		for (JsonObject s : list(seed, "students")) {
			s.addProperty("_token", token());
			students.put(str(s, "id"), s);
		}
		for (JsonObject t : list(seed, "teachers")) {
			for (String key : new String[]{"educationBackgrounds", "duties", "awards", "teacherSubjectShips", "commonBusySections"}) {
				if (!t.has(key)) t.add(key, new JsonArray());
			}
			teachers.put(str(t, "id"), t);
		}
		for (JsonObject e : list(seed, "evaluations")) {
			e.addProperty("id", id());
			e.addProperty("createdAt", now - e.remove("daysAgo").getAsLong() * 86400);
			evaluations.put(str(e, "id"), e);
		}
		for (JsonObject e : list(seed, "studentEvaluations")) {
			e.addProperty("id", id());
			e.addProperty("createdAt", now - e.remove("daysAgo").getAsLong() * 86400);
			studentEvaluations.add(e);
		}
		for (JsonObject x : list(seed, "orders")) {
			String id = id();
			long date = java.time.LocalDate.now().plusDays(x.remove("daysFromNow").getAsLong()).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
			x.addProperty("id", id);
			x.addProperty("number", number(id));
			x.addProperty("course", id());
			x.addProperty("date", date);
			x.addProperty("createAt", Math.min(date, now) - 2 * 86400);
			x.addProperty("price", priceFor(ship(teachers.get(str(x, "teacher")), str(x, "subject")), str(x, "during")));
			orders.put(id, x);
		}
		for (JsonObject p : list(seed, "posts")) {
			p.addProperty("createdAt", now - p.remove("hoursAgo").getAsLong() * 3600);
			posts.put(str(p, "id"), p);
		}
		for (JsonObject c : list(seed, "comments")) {
			c.addProperty("id", id());
			c.addProperty("createdAt", now - c.remove("hoursAgo").getAsLong() * 3600);
			comments.put(str(c, "id"), c);
		}
	}

	static void handle(HttpExchange ex) throws IOException {
		int status = 200;
		JsonElement body;
		try {
			String host = ex.getRequestHeaders().getFirst("Host");
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/img/") || path.startsWith("/files/")) {
				serveFile(ex, path);
				return;
			}
			Request r = new Request(ex);
			// Requests are read in parallel; the state is changed by one at a time.
			synchronized (StubServer.class) {
				base = "http://" + (host != null ? host : "127.0.0.1:" + port);
				body = route(ex.getRequestMethod(), path, r);
			}
		} catch (Fail f) {
			status = f.status;
			body = o("error", f.getMessage());
		} catch (RuntimeException e) {
			if (!(e instanceof NumberFormatException)) e.printStackTrace();
			status = e instanceof NumberFormatException ? 422 : 500;
			body = o("error", e instanceof NumberFormatException ? "参数格式不正确" : String.valueOf(e.getMessage()));
		}
		System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + status);
		send(ex, status, "application/json; charset=utf-8", GSON.toJson(pub(body)).getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}

	/** Uploaded files by path, and a generated square PNG for any /img/<name>.png seed image. */
	static void serveFile(HttpExchange ex, String path) throws IOException {
		byte[] f = files.get(path);
		if (f != null) {
			send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", f);
		} else if (path.startsWith("/img/")) {
			BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
			g.fillRect(0, 0, 160, 160);
			g.dispose();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(image, "png", out);
			send(ex, 200, "image/png", out.toByteArray());
		} else {
			send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	// ---- requests

	static class Request {
		final Map<String, String> params = new HashMap<>();
		final Map<String, String> fileTypes = new HashMap<>();
		final Map<String, byte[]> fileBytes = new HashMap<>();
		final JsonObject me;

		Request(HttpExchange ex) throws IOException {
			form(ex.getRequestURI().getRawQuery());
			byte[] raw = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (type.startsWith("application/x-www-form-urlencoded")) {
				form(new String(raw, StandardCharsets.UTF_8));
			} else if (type.startsWith("multipart/")) {
				multipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
			}
			String st = params.get("st");
			me = st == null ? null : students.values().stream().filter(s -> st.equals(str(s, "_token"))).findFirst().orElse(null);
		}

		void form(String s) {
			if (s == null || s.isEmpty()) return;
			for (String pair : s.split("&")) {
				int eq = pair.indexOf('=');
				params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}

		/** Splits a multipart/form-data body; text parts go to params, parts with a filename to the file maps. */
		void multipart(byte[] raw, String boundary) {
			String all = new String(raw, StandardCharsets.ISO_8859_1);
			for (String part : all.split("--" + Pattern.quote(boundary))) {
				int split = part.indexOf("\r\n\r\n");
				if (split < 0) continue;
				String head = part.substring(0, split), data = part.substring(split + 4);
				if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
				Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
				if (!name.find()) continue;
				byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
				if (head.contains("filename=")) {
					Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
					fileTypes.put(name.group(1), type.find() ? type.group(1) : "application/octet-stream");
					fileBytes.put(name.group(1), bytes);
				} else {
					params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
				}
			}
		}

		String get(String key) {
			return params.get(key);
		}

		String need(String key, String label) {
			String v = params.get(key);
			if (v == null || v.trim().isEmpty()) throw new Fail(422, label + "不能为空");
			return v.trim();
		}

		int page() {
			String p = params.get("page");
			return p == null ? 1 : Math.max(1, Integer.parseInt(p));
		}

		JsonObject auth() {
			if (me == null) throw new Fail(401, "请先登录");
			return me;
		}
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- routes

	static String[] groups;

	static boolean at(String method, String path, String want, String regex) {
		if (!method.equals(want)) return false;
		Matcher m = Pattern.compile(regex).matcher(path);
		if (!m.matches()) return false;
		groups = new String[m.groupCount() + 1];
		for (int i = 0; i <= m.groupCount(); i++) groups[i] = m.group(i);
		return true;
	}

	static JsonElement route(String m, String p, Request r) {
		// sign-up, login and the student's own profile
		if (at(m, p, "GET", "/get_security_code.json")) return sendCode(r.need("mobile_number", "手机号"));
		if (at(m, p, "GET", "/check_security_code.json")) {
			checkCode(r, false);
			return ok();
		}
		if (at(m, p, "POST", "/students.json")) return createUser(r);
		if (at(m, p, "POST", "/students/login.json")) {
			JsonObject s = byMobile(r.need("mobile_number", "手机号"));
			if (s == null || !r.need("password", "密码").equals(str(s, "_password"))) throw new Fail(422, "手机号或密码错误");
			return self(s);
		}
		if (at(m, p, "POST", "/students/forgot_password.json")) {
			if (byMobile(r.need("mobile_number", "手机号")) == null) throw new Fail(404, "该手机号未注册");
			checkCode(r, false);
			return ok();
		}
		if (at(m, p, "POST", "/students/update_forgot_password.json")) {
			JsonObject s = byMobile(r.need("mobile_number", "手机号"));
			if (s == null) throw new Fail(404, "该手机号未注册");
			String password = r.need("password", "密码");
			checkCode(r, true);
			s.addProperty("_password", password);
			return ok();
		}
		if (at(m, p, "POST", "/students/update_mobile_number.json")) {
			JsonObject s = r.auth();
			String mobile = r.need("mobile_number", "手机号");
			if (byMobile(mobile) != null) throw new Fail(422, "该手机号已被使用");
			checkCode(r, true);
			s.addProperty("mobileNumber", mobile);
			return self(s);
		}
		if (at(m, p, "PUT", "/students.json")) return updateStudent(r);
		if (at(m, p, "PUT", "/students/password.json")) {
			JsonObject s = r.auth();
			if (!String.valueOf(r.get("old_password")).equals(str(s, "_password"))) throw new Fail(422, "原密码错误");
			s.addProperty("_password", r.need("password", "新密码"));
			return ok();
		}
		if (at(m, p, "GET", "/students/evaluations.json")) {
			JsonObject s = r.auth();
			List<JsonObject> mine = studentEvaluations.stream().filter(e -> str(s, "id").equals(str(e, "student")))
					.sorted(Comparator.comparingLong((JsonObject e) -> num(e, "createdAt")).reversed()).map(StubServer::teacherEvaluation).collect(Collectors.toList());
			return page(r, mine, "evaluations");
		}
		if (at(m, p, "GET", "/students/banners.json")) return o("banners", seed.get("banners"));
		if (at(m, p, "GET", "/students/([^/]+)\\.json")) {
			JsonObject s = find(students, groups[1], "学生");
			return s == r.me ? self(s) : person(s);
		}
		if (at(m, p, "GET", "/subjects.json")) return o("subjects", GSON.toJsonTree(subjects.values()));

		// teachers
		if (at(m, p, "GET", "/teachers.json")) return teachers(r);
		if (at(m, p, "GET", "/teachers/favor.json")) {
			JsonObject s = r.auth();
			List<JsonObject> list = new ArrayList<>();
			for (JsonElement id : favors(s)) list.add(teacher(teachers.get(id.getAsString()), s));
			return page(r, list, "teachers");
		}
		if (at(m, p, "POST", "/teachers/([^/]+)/favor\\.json")) {
			JsonObject s = r.auth();
			find(teachers, groups[1], "老师");
			if (favors(s).contains(new JsonPrimitive(groups[1]))) throw new Fail(422, "已收藏");
			favors(s).add(new JsonPrimitive(groups[1]));
			return ok();
		}
		if (at(m, p, "DELETE", "/teachers/([^/]+)/favor\\.json")) {
			JsonObject s = r.auth();
			if (!favors(s).remove(new JsonPrimitive(groups[1]))) throw new Fail(422, "未收藏");
			return ok();
		}
		if (at(m, p, "GET", "/teachers/([^/]+)/evaluations\\.json")) {
			find(teachers, groups[1], "老师");
			return page(r, teacherEvaluations(groups[1]).stream().map(StubServer::evaluation).collect(Collectors.toList()), "evaluations");
		}
		if (at(m, p, "GET", "/teachers/([^/]+)\\.json")) return teacher(find(teachers, groups[1], "老师"), r.me);

		// orders, payment and courses
		if (at(m, p, "POST", "/orders.json")) return createOrder(r);
		if (at(m, p, "GET", "/orders.json")) return orders(r);
		if (at(m, p, "GET", "/orders/([^/]+)/alipay_params\\.json")) return alipayParams(ownOrder(r, groups[1]));
		if (at(m, p, "POST", "/orders/([^/]+)/prepay\\.json")) return weixinPrepay(ownOrder(r, groups[1]));
		if (at(m, p, "POST", "/orders/([^/]+)/notify\\.json")) return payNotify(find(orders, groups[1], "订单"), r);
		if (at(m, p, "POST", "/courses/([^/]+)/evaluations\\.json")) return evaluate(r, groups[1]);

		// forum
		if (at(m, p, "GET", "/posts.json")) return posts(r);
		if (at(m, p, "POST", "/posts.json")) return createPost(r);
		if (at(m, p, "GET", "/posts/([^/]+)\\.json")) return post(find(posts, groups[1], "帖子"), r.me);
		if (at(m, p, "DELETE", "/posts/([^/]+)\\.json")) {
			JsonObject post = find(posts, groups[1], "帖子");
			own(r, post);
			posts.remove(groups[1]);
			comments.values().removeIf(c -> groups[1].equals(str(c, "_post")));
			return ok();
		}
		if (at(m, p, "GET", "/posts/([^/]+)/comments\\.json")) {
			find(posts, groups[1], "帖子");
			return page(r, latest(comments).filter(c -> groups[1].equals(str(c, "_post"))).map(StubServer::comment).collect(Collectors.toList()), "comments");
		}
		if (at(m, p, "POST", "/posts/([^/]+)/comments\\.json")) return createComment(r, groups[1]);
		if (at(m, p, "DELETE", "/comments/([^/]+)\\.json")) {
			JsonObject c = find(comments, groups[1], "评论");
			own(r, c);
			comments.remove(groups[1]);
			return ok();
		}
		if (at(m, p, "POST", "/votes.json")) {
			String key = item(r) + ":" + str(r.auth(), "id");
			if (votes.contains(key)) throw new Fail(422, "已经赞过了");
			votes.add(key);
			return ok();
		}
		if (at(m, p, "DELETE", "/votes.json")) {
			if (!votes.remove(item(r) + ":" + str(r.auth(), "id"))) throw new Fail(422, "还没有赞过");
			return ok();
		}
		if (at(m, p, "POST", "/reports.json")) {
			reports.add(o("item", item(r), "creator", str(r.auth(), "id"), "content", r.need("report[content]", "举报内容"), "createdAt", now()));
			return ok();
		}
		if (at(m, p, "DELETE", "/reports.json")) {
			String item = item(r), creator = str(r.auth(), "id");
			if (!reports.removeIf(x -> item.equals(str(x, "item")) && creator.equals(str(x, "creator")))) throw new Fail(422, "没有举报过");
			return ok();
		}
		throw new Fail(404, "没有这个接口: " + m + " " + p);
	}

	// ---- students

	static JsonElement sendCode(String mobile) {
		if (!mobile.matches("1\\d{10}")) throw new Fail(422, "手机号格式不正确");
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		codes.put(mobile, code);
		System.out.println("SMS to " + mobile + ": code " + code);
		return ok();
	}

	/** The code must be the last one sent to the number; consume uses it up. */
	static void checkCode(Request r, boolean consume) {
		String mobile = r.need("mobile_number", "手机号");
		if (!r.need("code", "验证码").equals(codes.get(mobile))) throw new Fail(422, "验证码错误");
		if (consume) codes.remove(mobile);
	}

	/** No fields: a new anonymous student. With fields: sign-up, which fills in the caller's anonymous student if any. */
	static JsonElement createUser(Request r) {
		JsonObject s;
		if (r.get("mobile_number") == null && r.get("student[name]") == null) {
			s = newStudent();
		} else {
			String mobile = r.need("mobile_number", "手机号");
			if (byMobile(mobile) != null) throw new Fail(422, "该手机号已注册");
			String name = r.need("student[name]", "姓名"), password = r.need("student[password]", "密码");
			checkCode(r, true);
			s = r.me != null && !r.me.has("mobileNumber") ? r.me : newStudent();
			s.addProperty("mobileNumber", mobile);
			s.addProperty("name", name);
			s.addProperty("_password", password);
		}
		return self(s);
	}

	static JsonObject newStudent() {
		JsonObject s = o("id", id(), "gender", 0, "birthday", 0, "_token", token());
		students.put(str(s, "id"), s);
		return s;
	}

	static JsonElement updateStudent(Request r) {
		JsonObject s = r.auth();
		if (r.get("student[getui_id]") != null || r.get("student[device_token]") != null) {
			s.addProperty("_getuiId", r.get("student[getui_id]"));
			s.addProperty("_deviceToken", r.get("student[device_token]"));
			return ok();
		}
		boolean changed = false;
		for (String key : new String[]{"name", "nickname"}) {
			if (r.get("student[" + key + "]") != null) {
				s.addProperty(key, r.need("student[" + key + "]", key.equals("name") ? "姓名" : "昵称"));
				changed = true;
			}
		}
		if (r.get("student[gender]") != null) {
			int gender = Integer.parseInt(r.get("student[gender]").replace("\"", "").trim());
			if (gender != 1 && gender != 2) throw new Fail(422, "性别不正确");
			s.addProperty("gender", gender);
			changed = true;
		}
		if (r.get("student[birthday]") != null) {
			s.addProperty("birthday", time(r.need("student[birthday]", "生日")));
			changed = true;
		}
		if (r.fileBytes.containsKey("student[avatar]")) {
			s.addProperty("avatar", store(r.fileBytes.get("student[avatar]"), r.fileTypes.get("student[avatar]")));
			changed = true;
		}
		if (!changed) throw new Fail(422, "没有要修改的资料");
		return self(s);
	}

	static JsonObject byMobile(String mobile) {
		return students.values().stream().filter(s -> mobile.equals(str(s, "mobileNumber"))).findFirst().orElse(null);
	}

	/** The student as the student sees itself: with the token. */
	static JsonObject self(JsonObject s) {
		JsonObject v = copy(s);
		v.addProperty("st", str(s, "_token"));
		return v;
	}

	/** The student as others see it. */
	static JsonObject person(JsonObject s) {
		JsonObject v = copy(s);
		v.remove("mobileNumber");
		return v;
	}

	static JsonArray favors(JsonObject s) {
		if (!s.has("_favors")) s.add("_favors", new JsonArray());
		return s.getAsJsonArray("_favors");
	}

	// ---- teachers

	static JsonElement teachers(Request r) {
		String city = r.get("city"), subject = r.get("subject_id"), search = r.get("search");
		int order = r.get("order") == null ? 0 : Integer.parseInt(r.get("order"));
		int location = r.get("class_location") == null ? 0 : Integer.parseInt(r.get("class_location"));
		boolean recommend = Boolean.parseBoolean(r.get("recommend"));
		List<JsonObject> list = teachers.values().stream()
				.filter(t -> city == null || city.equals("全国") || city.equals(str(t, "city")))
				.filter(t -> !recommend || t.has("_recommend"))
				.filter(t -> subject == null || ship(t, subject) != null)
				.filter(t -> search == null || matches(t, search.trim()))
				.filter(t -> location == 0 || (num(t, "classLocation") & location) != 0)
				.collect(Collectors.toList());
		if (order != 0) {
			Comparator<JsonObject> byPrice = Comparator.comparingInt(t -> price(t, subject));
			list.sort(order == 2 ? byPrice : byPrice.reversed());
		}
		return page(r, list.stream().map(t -> teacher(t, r.me)).collect(Collectors.toList()), "teachers");
	}

	static boolean matches(JsonObject t, String search) {
		StringBuilder text = new StringBuilder(str(t, "name") + " " + str(t, "readme") + " " + str(t, "title"));
		for (JsonObject ship : list(t, "teacherSubjectShips")) text.append(' ').append(str(subjects.get(str(ship, "subject")), "name"));
		return text.toString().contains(search);
	}

	static JsonObject ship(JsonObject t, String subject) {
		return list(t, "teacherSubjectShips").stream().filter(x -> subject.equals(str(x, "subject"))).findFirst().orElse(null);
	}

	/** The 45-minute price for the subject, or the lowest one with no subject. */
	static int price(JsonObject t, String subject) {
		if (subject != null) return num(ship(t, subject), "price45m");
		return list(t, "teacherSubjectShips").stream().mapToInt(x -> num(x, "price45m")).min().orElse(0);
	}

	static JsonObject teacher(JsonObject t, JsonObject me) {
		JsonObject v = copy(t);
		JsonArray ships = new JsonArray();
		for (JsonObject ship : list(t, "teacherSubjectShips")) {
			JsonObject x = copy(ship);
			x.add("subject", subjects.get(str(ship, "subject")));
			ships.add(x);
		}
		v.add("teacherSubjectShips", ships);
		List<JsonObject> received = teacherEvaluations(str(t, "id"));
		v.addProperty("evaluationStar", Math.round(received.stream().mapToInt(e -> num(e, "stars")).average().orElse(0)));
		v.addProperty("receivedEvaluationsCount", received.size());
		v.addProperty("receivedEvaluationsCreatorsCount", received.stream().map(e -> str(e, "creator")).distinct().count());
		v.addProperty("isFavor", me != null && favors(me).contains(new JsonPrimitive(str(t, "id"))));
		return v;
	}

	static List<JsonObject> teacherEvaluations(String teacherId) {
		return latest(evaluations).filter(e -> teacherId.equals(str(e, "teacher"))).collect(Collectors.toList());
	}

	/** StudentEvaluation: what a student wrote about a course. */
	static JsonObject evaluation(JsonObject e) {
		return o("id", e.get("id"), "creator", person(students.get(str(e, "creator"))), "course", o("id", e.get("course"), "subject", subjects.get(str(e, "subject"))),
				"stars", e.get("stars"), "content", e.get("content"), "createdAt", e.get("createdAt"));
	}

	/** TeacherEvaluation: what a teacher wrote about the student. */
	static JsonObject teacherEvaluation(JsonObject e) {
		return o("id", e.get("id"), "creator", teacher(teachers.get(str(e, "teacher")), null), "course", o("subject", subjects.get(str(e, "subject"))),
				"content", e.get("content"), "createdAt", e.get("createdAt"));
	}

	// ---- orders and courses

	static final String[] POSITION_HOURS = {"", "9", "14", "19"};
	static final String[] DURINGS = {"2700", "price45m", "3600", "price60m", "5400", "price90m"};

	static JsonElement createOrder(Request r) {
		JsonObject s = r.auth();
		String pre = "order[course_attributes][";
		JsonObject t = find(teachers, r.need(pre + "teacher_id]", "老师"), "老师");
		String subject = r.need(pre + "subject_id]", "科目");
		JsonObject ship = ship(t, subject);
		if (ship == null) throw new Fail(422, "该老师不教这个科目");
		if (r.get(pre + "student_id]") != null && !r.get(pre + "student_id]").equals(str(s, "id"))) throw new Fail(422, "学生不符");
		int position = Integer.parseInt(r.need(pre + "position]", "上课时段"));
		if (position < 1 || position > 3) throw new Fail(422, "上课时段不正确");
		int location = Integer.parseInt(r.need(pre + "class_location]", "授课地点"));
		if (location != 1 && location != 2 && location != 4 || (num(t, "classLocation") & location) == 0) throw new Fail(422, "老师不接受这个授课地点");
		long date = time(r.need(pre + "date]", "上课日期"));
		if (date + 86400 <= now()) throw new Fail(422, "上课日期已过");
		int weekday = java.time.Instant.ofEpochSecond(date).atZone(java.time.ZoneId.systemDefault()).getDayOfWeek().getValue();
		for (JsonObject busy : list(t, "commonBusySections")) {
			if (num(busy, "weekday") == weekday && num(busy, "position") == position) throw new Fail(422, "老师这个时段没空");
		}
		String during = r.need(pre + "during]", "课时");
		int price = priceFor(ship, during);
		if (price < 0) throw new Fail(422, "课时不正确");
		if (r.get("order[price]") != null && Integer.parseInt(r.get("order[price]")) != price) throw new Fail(422, "价格不符");
		String id = id();
		JsonObject x = o("id", id, "number", number(id), "status", 1, "price", price,
				"createAt", now(), "student", str(s, "id"), "teacher", str(t, "id"), "course", id(), "subject", subject, "position", position,
				"during", Integer.parseInt(during), "location", location, "date", date, "address", r.get(pre + "address]"), "comment", r.get(pre + "comment]"));
		orders.put(id, x);
		return order(x);
	}

	static String number(String id) {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id;
	}

	/** The ship's price for a length in seconds (45, 60 or 90 minutes), or -1. */
	static int priceFor(JsonObject ship, String during) {
		for (int i = 0; i < DURINGS.length; i += 2) if (DURINGS[i].equals(during)) return num(ship, DURINGS[i + 1]);
		return -1;
	}

	static JsonElement orders(Request r) {
		String me = str(r.auth(), "id"), orderStatus = r.get("order_status"), courseStatus = r.get("course_status");
		return page(r, orders.values().stream().filter(x -> me.equals(str(x, "student")))
				.filter(x -> orderStatus == null || orderStatus.equals("0") || orderStatus.equals(str(x, "status")))
				.filter(x -> courseStatus == null || courseStatus.equals(String.valueOf(courseStatus(x))))
				.sorted(Comparator.comparingLong((JsonObject x) -> num(x, "createAt")).reversed())
				.map(StubServer::order).collect(Collectors.toList()), "orders");
	}

	/** Course status: none before payment; waitConfirm until the teacher confirms, waitToClass until it ends, then waitToRate, finished once rated; refunded is canceled. */
	static int courseStatus(JsonObject x) {
		int status = num(x, "status");
		if (status == 3) return 5;
		if (status != 2) return 0;
		if (!x.has("confirmed")) return 1;
		if (x.has("evaluation")) return 4;
		long end = num(x, "date") + Long.parseLong(POSITION_HOURS[num(x, "position")]) * 3600 + num(x, "during");
		return now() < end ? 2 : 3;
	}

	static JsonObject order(JsonObject x) {
		JsonObject teacher = teacher(teachers.get(str(x, "teacher")), null);
		int location = num(x, "location");
		JsonObject course = o("id", x.get("course"), "teacher", teacher, "subject", subjects.get(str(x, "subject")), "status", courseStatus(x),
				"position", x.get("position"), "during", x.get("during"), "classLocation", location == 1 ? "学生家" : location == 2 ? "老师家" : "协商地点",
				"date", x.get("date"), "address", x.get("address"), "comment", x.get("comment"),
				"studentEvaluation", x.has("evaluation") ? evaluation(evaluations.get(str(x, "evaluation"))) : null);
		return o("id", x.get("id"), "number", x.get("number"), "status", x.get("status"), "price", x.get("price"), "createAt", x.get("createAt"),
				"teacher", teacher, "course", course);
	}

	static JsonObject ownOrder(Request r, String id) {
		JsonObject x = orders.get(id);
		if (x == null || !str(x, "student").equals(str(r.auth(), "id"))) throw new Fail(404, "订单不存在");
		if (num(x, "status") != 1) throw new Fail(422, "订单不是待支付状态");
		return x;
	}

	/** The order-info string handed to Alipay's PayTask, signed with the stand-in's key. */
	static JsonElement alipayParams(JsonObject x) {
		Map<String, String> p = new LinkedHashMap<>();
		p.put("partner", "2088000000000000");
		p.put("seller_id", "pay@stub.local");
		p.put("out_trade_no", str(x, "number"));
		p.put("subject", str(subjects.get(str(x, "subject")), "name") + "课程");
		p.put("body", str(teachers.get(str(x, "teacher")), "name") + " " + num(x, "during") / 60 + "分钟");
		p.put("total_fee", num(x, "price") + ".00");
		p.put("notify_url", base + "/orders/" + str(x, "id") + "/notify.json");
		p.put("service", "mobile.securitypay.pay");
		p.put("payment_type", "1");
		p.put("_input_charset", "utf-8");
		String info = p.entrySet().stream().map(e -> e.getKey() + "=\"" + e.getValue() + "\"").collect(Collectors.joining("&"));
		// Alipay's mobile.securitypay order string is signed with RSA using the merchant's private
		// key, with sign_type "RSA"; here sign is the SHA-256 hex digest of the info text with
		// PAY_KEY appended, and sign_type says SHA256.
		return o("alipayParams", info + "&sign=\"" + digest("SHA-256", info + PAY_KEY) + "\"&sign_type=\"SHA256\"");
	}

	/** A WeChat prepay for the order, signed the way WeChat signs (sorted k=v pairs, then key, MD5 upper case). */
	static JsonElement weixinPrepay(JsonObject x) {
		Map<String, String> p = new TreeMap<>();
		p.put("appid", "WECHAT_APP_ID_PLACEHOLDER");
		p.put("partnerid", "1900000109");
		// WeChat issues the prepay id from its unified order call; here it is "wx" plus the first
		// 30 hex digits of a SHA-256 over the order number followed by PAY_KEY, so every prepay
		// for one order gets the same id.
		p.put("prepayid", "wx" + digest("SHA-256", str(x, "number") + PAY_KEY).substring(0, 30));
		p.put("package", "Sign=WXPay");
		p.put("noncestr", token().substring(0, 16));
		p.put("timestamp", String.valueOf(now()));
		String sign = digest("MD5", p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + "&key=" + PAY_KEY).toUpperCase();
		return o("appId", p.get("appid"), "partnerId", p.get("partnerid"), "prepayId", p.get("prepayid"), "packageValue", p.get("package"),
				"nonceStr", p.get("noncestr"), "timeStamp", p.get("timestamp"), "sign", sign);
	}

	/** The payment gateway's notification (notify_url): the order is paid. */
	static JsonElement payNotify(JsonObject x, Request r) {
		// Alipay and WeChat post a signed notice carrying the trade status to notify_url; this
		// handler reads no parameter of r, and any POST turns an order in status 1 into status 2.
		if (num(x, "status") != 1) throw new Fail(422, "订单不是待支付状态");
		x.addProperty("status", 2);
		System.out.println("Order " + str(x, "number") + " paid");
		return ok();
	}

	/** The teacher's side, which has no app here: confirms a paid course. */
	public static synchronized void confirmCourse(String courseId) {
		orders.values().stream().filter(x -> courseId.equals(str(x, "course"))).forEach(x -> x.addProperty("confirmed", true));
	}

	static JsonElement evaluate(Request r, String courseId) {
		JsonObject s = r.auth();
		JsonObject x = orders.values().stream().filter(y -> courseId.equals(str(y, "course")) && str(s, "id").equals(str(y, "student")))
				.findFirst().orElseThrow(() -> new Fail(404, "课程不存在"));
		if (courseStatus(x) != 3) throw new Fail(422, "这节课现在不能评价");
		int stars = Integer.parseInt(r.need("evaluation[stars]", "评分"));
		if (stars < 1 || stars > 5) throw new Fail(422, "评分不正确");
		JsonObject e = o("id", id(), "teacher", x.get("teacher"), "creator", s.get("id"), "course", courseId, "subject", x.get("subject"),
				"stars", stars, "content", r.need("evaluation[content]", "评价内容"), "createdAt", now());
		evaluations.put(str(e, "id"), e);
		x.add("evaluation", e.get("id"));
		return evaluation(e);
	}

	// ---- forum

	static JsonElement posts(Request r) {
		String subject = r.get("subject_id");
		String mine = "true".equals(r.get("created")) || "true".equals(r.get("commented")) ? str(r.auth(), "id") : null;
		return page(r, latest(posts)
				.filter(p -> subject == null || subject.isEmpty() || subject.equals(str(p, "subject")))
				.filter(p -> !"true".equals(r.get("created")) || mine.equals(str(p, "creator")))
				.filter(p -> !"true".equals(r.get("commented")) || comments.values().stream().anyMatch(c -> str(p, "id").equals(str(c, "_post")) && mine.equals(str(c, "creator"))))
				.map(p -> post(p, r.me)).collect(Collectors.toList()), "posts");
	}

	static JsonObject post(JsonObject p, JsonObject me) {
		String id = str(p, "id");
		JsonObject v = copy(p);
		v.add("creator", person(students.get(str(p, "creator"))));
		v.add("subject", subjects.get(str(p, "subject")));
		v.addProperty("commentsCount", comments.values().stream().filter(c -> id.equals(str(c, "_post"))).count());
		v.addProperty("favorCount", votes.stream().filter(k -> k.startsWith("Post:" + id + ":")).count());
		v.addProperty("isVote", me != null && votes.contains("Post:" + id + ":" + str(me, "id")));
		return v;
	}

	static JsonElement createPost(Request r) {
		JsonObject s = r.auth();
		String content = r.need("post[content]", "内容");
		String subject = str(find(subjects, r.need("post[subject_id]", "科目"), "科目"), "id");
		JsonArray images = new JsonArray();
		String part = "post[images_attributes][][image]";
		if (r.fileBytes.containsKey(part)) {
			byte[] bytes = r.fileBytes.get(part);
			images.add(o("url", store(bytes, r.fileTypes.get(part)), "tinyUrl", store(thumbnail(bytes), "image/jpeg")));
		}
		JsonObject p = o("id", id(), "creator", s.get("id"), "subject", subject, "content", content, "images", images, "createdAt", now());
		posts.put(str(p, "id"), p);
		return post(p, s);
	}

	static JsonElement createComment(Request r, String postId) {
		JsonObject s = r.auth();
		find(posts, postId, "帖子");
		String replied = r.get("comment[replied_comment_id]");
		if (replied != null && !postId.equals(str(find(comments, replied, "评论"), "_post"))) throw new Fail(422, "回复的评论不在这个帖子里");
		JsonObject c = o("id", id(), "_post", postId, "creator", s.get("id"), "content", r.need("comment[content]", "评论内容"), "_replied", replied, "createdAt", now());
		comments.put(str(c, "id"), c);
		return comment(c);
	}

	static JsonObject comment(JsonObject c) {
		JsonObject v = copy(c);
		v.add("creator", person(students.get(str(c, "creator"))));
		JsonObject replied = c.has("_replied") ? comments.get(str(c, "_replied")) : null;
		if (replied != null) {
			JsonObject rv = copy(replied);
			rv.add("creator", person(students.get(str(replied, "creator"))));
			v.add("repliedComment", rv);
		}
		return v;
	}

	/** "Post:<id>" or "Comment:<id>" for an item that exists. */
	static String item(Request r) {
		String type = r.need("item_type", "item_type"), id = r.need("item_id", "item_id");
		if (type.equals("Post")) find(posts, id, "帖子");
		else if (type.equals("Comment")) find(comments, id, "评论");
		else throw new Fail(422, "item_type 不正确");
		return type + ":" + id;
	}

	static void own(Request r, JsonObject item) {
		if (!str(item, "creator").equals(str(r.auth(), "id"))) throw new Fail(403, "只能删除自己发的内容");
	}

	// ---- files

	static String store(byte[] bytes, String type) {
		String path = "/files/" + id() + (String.valueOf(type).contains("png") ? ".png" : ".jpg");
		files.put(path, bytes);
		return path;
	}

	/** At most 240 px on the longer side; the bytes as they are when they are no image ImageIO reads. */
	static byte[] thumbnail(byte[] bytes) {
		try {
			BufferedImage in = ImageIO.read(new ByteArrayInputStream(bytes));
			if (in == null) return bytes;
			double scale = Math.min(1, 240.0 / Math.max(in.getWidth(), in.getHeight()));
			BufferedImage out = new BufferedImage(Math.max(1, (int) (in.getWidth() * scale)), Math.max(1, (int) (in.getHeight() * scale)), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = out.createGraphics();
			g.drawImage(in, 0, 0, out.getWidth(), out.getHeight(), null);
			g.dispose();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			ImageIO.write(out, "jpg", data);
			return data.toByteArray();
		} catch (IOException e) {
			return bytes;
		}
	}

	// ---- helpers

	static JsonObject page(Request r, List<JsonObject> all, String key) {
		int page = r.page();
		JsonArray items = new JsonArray();
		all.subList(Math.min((page - 1) * PAGE_SIZE, all.size()), Math.min(page * PAGE_SIZE, all.size())).forEach(items::add);
		return o("currentPage", page, "totalPages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE, key, items);
	}

	/** Seconds from a number (seconds or milliseconds) or a date text the app's pickers produce. */
	static long time(String text) {
		if (text.matches("\\d+")) {
			long n = Long.parseLong(text);
			return n > 100000000000L ? n / 1000 : n;
		}
		for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd", "yyyy年MM月dd日"}) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			try {
				java.text.ParsePosition at = new java.text.ParsePosition(0);
				java.util.Date date = format.parse(text, at);
				if (date != null && at.getIndex() == text.length()) return date.getTime() / 1000;
			} catch (RuntimeException ignored) {
			}
		}
		throw new Fail(422, "日期格式不正确: " + text);
	}

	/** Newest first by createdAt; among equal times, the later added first. */
	static java.util.stream.Stream<JsonObject> latest(Map<String, JsonObject> map) {
		List<JsonObject> all = new ArrayList<>(map.values());
		java.util.Collections.reverse(all);
		return all.stream().sorted(Comparator.comparingLong((JsonObject x) -> num(x, "createdAt")).reversed());
	}

	static JsonObject find(Map<String, JsonObject> map, String id, String what) {
		JsonObject x = map.get(id);
		if (x == null) throw new Fail(404, what + "不存在");
		return x;
	}

	static JsonObject ok() {
		return new JsonObject();
	}

	static JsonObject o(Object... kv) {
		JsonObject x = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) x.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
		return x;
	}

	static JsonObject copy(JsonObject x) {
		return new JsonParser().parse(x.toString()).getAsJsonObject();
	}

	/** A copy for the wire: internal "_" keys dropped, server paths in image fields made absolute. */
	static JsonElement pub(JsonElement e) {
		if (e.isJsonArray()) {
			JsonArray a = new JsonArray();
			for (JsonElement x : e.getAsJsonArray()) a.add(pub(x));
			return a;
		}
		if (!e.isJsonObject()) return e;
		JsonObject v = new JsonObject();
		for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
			if (x.getKey().startsWith("_")) continue;
			JsonElement value = x.getValue();
			if (value.isJsonPrimitive() && value.getAsString().startsWith("/") && x.getKey().matches("avatar|image|url|tinyUrl")) {
				value = new JsonPrimitive(base + value.getAsString());
			}
			v.add(x.getKey(), pub(value));
		}
		return v;
	}

	static List<JsonObject> list(JsonObject x, String key) {
		List<JsonObject> out = new ArrayList<>();
		if (x != null && x.has(key)) for (JsonElement e : x.getAsJsonArray(key)) out.add(e.getAsJsonObject());
		return out;
	}

	static String str(JsonObject x, String key) {
		return x == null || !x.has(key) || x.get(key).isJsonNull() ? null : x.get(key).getAsString();
	}

	static int num(JsonObject x, String key) {
		return x == null || !x.has(key) || x.get(key).isJsonNull() ? 0 : x.get(key).getAsInt();
	}

	static String id() {
		return String.valueOf(nextId++);
	}

	static String token() {
		return new java.math.BigInteger(128, RANDOM).toString(16);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	static String digest(String algorithm, String text) {
		try {
			return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))));
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
