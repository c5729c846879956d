// Stand-in for the app's backend server, which can't be had here; state in memory. Forms with "model"
// and "method" posted to its root get {"status","msg","data"}; GET images/<name> serves that file.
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

	static final int SIGN_IN_POINTS = 10; // each lasts a year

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
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		File image = new File(imagesDir, new File(path).getName());
		byte[] body = new byte[0];
		if (!path.startsWith("/images/")) {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				String[] field = (pair + "=").split("=", -1);
				form.put(URLDecoder.decode(field[0], UTF_8), URLDecoder.decode(field[1], UTF_8));
			}
			body = answer(form.get("model") + "/" + form.get("method"), form.get("customerId")).getBytes(UTF_8);
		} else if (image.isFile()) {
			body = Files.readAllBytes(image.toPath());
		}
		exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private synchronized String answer(String call, String customerId) {
		if (call.equals("common/showMall")) {
			return json(1, "", "\"showMall\":" + showMall);
		} else if (call.equals("component/info")) {
			return json(1, "", "\"componentName\":" + quote(componentName) + ",\"platformUrl\":" + quote(platformUrl));
		} else if (!call.equals("customer/score") && !call.equals("customer/register")) {
			return json(0, "未知接口：" + call, "");
		} else if (customerId == null || customerId.isEmpty()) {
			return json(0, "请先登录", "");
		}
		List<LocalDate> days = signIns.computeIfAbsent(customerId, id -> new ArrayList<>());
		LocalDate today = LocalDate.now();
		if (call.equals("customer/register")) {
			boolean first = !days.contains(today) && days.add(today);
			return json(first ? 1 : 0, first ? "签到成功，积分+" + SIGN_IN_POINTS : "今日已签到", "");
		}
		int total = 0;
		int expiring = 0; // gone within 30 days
		for (LocalDate day : days) {
			LocalDate expiry = day.plusYears(1);
			total += expiry.isAfter(today) ? SIGN_IN_POINTS : 0;
			expiring += expiry.isAfter(today) && !expiry.isAfter(today.plusDays(30)) ? SIGN_IN_POINTS : 0;
		}
		String pages = "http://score.shop.example/";
		return json(1, "", "\"totalScore\":" + total + ",\"expireScore\":" + expiring
				+ ",\"isRegister\":\"" + (days.contains(today) ? 1 : 0) + "\",\"centerUrl\":"
				+ quote(pages + "center/" + customerId) + ",\"indexUrl\":" + quote(pages + "index/" + customerId));
	}

	private static String json(int status, String msg, String data) {
		return "{\"status\":" + status + ",\"msg\":" + quote(msg) + ",\"data\":{" + data + "}}";
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
