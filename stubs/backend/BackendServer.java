// Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
// that keeps its state in memory and computes every answer from the request. The app posts forms
// with "model" and "method" to its root and gets {"status","msg","data"}; GET images/<name> serves
// that file from the images folder.
// Start: java stubs/backend/BackendServer.java [port=8765] [showMall=false] [imagesDir=.]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

	/** Points for one daily sign-in; they last a year. */
	static final int SIGN_IN_POINTS = 10;

	public volatile boolean showMall;
	public volatile String componentName = "示例社区";
	public volatile String platformUrl = "https://community.example/channel";

	private final File imagesDir;
	private final Map<String, List<LocalDate>> signIns = new HashMap<>();

	public BackendServer(int port, boolean showMall, File imagesDir) throws IOException {
		this.showMall = showMall;
		this.imagesDir = imagesDir;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		new BackendServer(port, args.length > 1 && Boolean.parseBoolean(args[1]), new File(args.length > 2 ? args[2] : "."));
		System.out.println("backend stand-in on 127.0.0.1:" + port);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		if (path.startsWith("/images/")) {
			File image = new File(imagesDir, new File(path).getName());
			body = image.isFile() ? Files.readAllBytes(image.toPath()) : null;
		} else {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
			}
			body = answer(form.get("model") + "/" + form.get("method"), form.get("customerId")).getBytes(UTF_8);
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		exchange.getResponseBody().write(body == null ? new byte[0] : body);
		exchange.close();
	}

	private synchronized String answer(String call, String customerId) {
		if (call.equals("common/showMall")) {
			return ok("", "\"showMall\":" + showMall);
		} else if (call.equals("component/info")) {
			return ok("", "\"componentName\":" + quote(componentName) + ",\"platformUrl\":" + quote(platformUrl));
		} else if (!call.equals("customer/score") && !call.equals("customer/register")) {
			return fail("未知接口：" + call);
		} else if (customerId == null || customerId.isEmpty()) {
			return fail("请先登录");
		}
		List<LocalDate> days = signIns.computeIfAbsent(customerId, id -> new ArrayList<>());
		LocalDate today = LocalDate.now();
		if (call.equals("customer/register")) {
			if (days.contains(today)) {
				return fail("今日已签到");
			}
			days.add(today);
			return ok("签到成功，积分+" + SIGN_IN_POINTS, "");
		}
		int total = 0;
		int expiring = 0;
		for (LocalDate day : days) {
			LocalDate expiry = day.plusYears(1);
			if (expiry.isAfter(today)) {
				total += SIGN_IN_POINTS;
				// Expiring: gone within the next 30 days.
				expiring += expiry.isAfter(today.plusDays(30)) ? 0 : SIGN_IN_POINTS;
			}
		}
		String pages = "http://score.shop.example/";
		return ok("", "\"totalScore\":" + total + ",\"expireScore\":" + expiring
				+ ",\"isRegister\":\"" + (days.contains(today) ? 1 : 0) + "\",\"centerUrl\":"
				+ quote(pages + "center/" + customerId) + ",\"indexUrl\":" + quote(pages + "index/" + customerId));
	}

	private static String ok(String msg, String data) {
		return "{\"status\":1,\"msg\":" + quote(msg) + ",\"data\":{" + data + "}}";
	}

	private static String fail(String msg) {
		return "{\"status\":0,\"msg\":" + quote(msg) + "}";
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
