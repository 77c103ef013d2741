/*
 * Stand-in for the bank's backend, which can't be had here. Not part of the app: a small HTTPS server on
 * 127.0.0.1:443 that serves https://bank.example/mobile-banking/<path> in the app's two request styles (Retrofit's
 * JSON body, RestClient's form parameter holding the request JSON). State lives in memory, seeded from
 * stubs/bank-data.json; every answer is computed from the request and that state. One Area class per group of paths.
 */
package bankstub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BankServer {

	/** Answers one request: the parsed call in, the JSON answer out. */
	public interface Handler {
		JsonObject handle(Call call);
	}

	/** Answers one request of a signed-in client. */
	public interface ClientHandler {
		JsonObject handle(Call call, JsonObject client);
	}

	/** A refusal that a client handler throws: its code and message become the answer. */
	public static final class Refused extends RuntimeException {
		final String code;

		public Refused(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** A group of paths; each registers its handlers by path (the part after /mobile-banking/). */
	public interface Area {
		void register(BankServer server);
	}

	/** One request as the handlers see it. */
	public static final class Call {
		public final String path;
		/** The form parameter that held the request JSON (RestClient style), or null for a JSON body. */
		public final String operation;
		public final JsonObject body;
		public final Map<String, String> params;
		public final BankState state;

		Call(String path, String operation, JsonObject body, Map<String, String> params, BankState state) {
			this.path = path;
			this.operation = operation;
			this.body = body;
			this.params = params;
			this.state = state;
		}

		/** A string member of the request body, "" when absent or null. */
		public String str(String name) {
			return Json.str(body, name);
		}
	}

	private static final String PREFIX = "/mobile-banking/";
	private static BankServer running;

	private final Map<String, Handler> routes = new HashMap<>();
	private final BankState state;
	private HttpsServer server;

	public BankServer(BankState state) {
		this.state = state;
		new LoginArea().register(this);
		new AccountsArea().register(this);
		new TransfersArea().register(this);
		new BeneficiariesArea().register(this);
		new CardsArea().register(this);
		new ProfileArea().register(this);
		new ServicesArea().register(this);
		new EfawateercomArea().register(this);
		new SyBillsArea().register(this);
		new WorkflowArea().register(this);
		new InfoArea().register(this);
	}

	public void on(String path, Handler handler) {
		routes.put(path, handler);
	}

	/** Runs the handler for the client the request names while it is signed in; otherwise the session has ended. */
	public void onClient(String path, ClientHandler handler) {
		on(path, call -> {
			JsonObject client = state.client(call);
			if (client == null || !state.signedIn(Json.str(client, "clientId"))) {
				return Json.sessionEnded();
			}
			try {
				return handler.handle(call, client);
			} catch (Refused r) {
				return Json.error(r.code, r.getMessage());
			}
		});
	}

	public BankState state() {
		return state;
	}

	/** Listens on 127.0.0.1:port with the key pair in the PKCS12 key store (password changeit). */
	public void start(int port, String keyStore) throws Exception {
		char[] pw = "changeit".toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
		try (InputStream in = new FileInputStream(keyStore)) {
			ks.load(in, pw);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		kmf.init(ks, pw);
		SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
		ctx.init(kmf.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ctx));
		server.createContext(PREFIX, this::serve);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * Starts the stand-in once in this JVM (tests): port 443, the key store named by javax.net.ssl.trustStore and the
	 * data file named by bank.data (default stubs/bank-data.json).
	 */
	public static synchronized BankServer startOnce() throws Exception {
		if (running == null) {
			BankServer s = new BankServer(BankState.load(System.getProperty("bank.data", "stubs/bank-data.json")));
			s.start(443, System.getProperty("javax.net.ssl.trustStore"));
			running = s;
		}
		return running;
	}

	/** Usage: BankServer KEYSTORE.p12 [DATA.json] — serves until the process ends. */
	public static void main(String[] args) throws Exception {
		BankServer s = new BankServer(BankState.load(args.length > 1 ? args[1] : "stubs/bank-data.json"));
		s.start(443, args[0]);
		System.out.println("bank stand-in listening on https://127.0.0.1:443" + PREFIX);
	}

	private void serve(HttpExchange ex) throws IOException {
		JsonObject answer;
		int status = 200;
		try {
			String path = ex.getRequestURI().getPath().substring(PREFIX.length());
			Map<String, String> params = new LinkedHashMap<>();
			parseForm(ex.getRequestURI().getRawQuery(), params);
			String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
			String operation = null;
			JsonObject body;
			if (text.startsWith("{")) {
				body = JsonParser.parseString(text).getAsJsonObject();
			} else {
				Map<String, String> form = new LinkedHashMap<>();
				parseForm(text, form);
				params.putAll(form);
				body = new JsonObject();
				for (Map.Entry<String, String> e : params.entrySet()) {
					String v = e.getValue().trim();
					if (!e.getKey().equals("lang") && !e.getKey().equals("dataMode") && v.startsWith("{")) {
						operation = e.getKey();
						body = JsonParser.parseString(v).getAsJsonObject();
					}
				}
			}
			Handler h = routes.get(path);
			if (h == null) {
				status = 404;
				answer = Json.error("404", "No such service: " + path);
			} else {
				synchronized (state) {
					answer = h.handle(new Call(path, operation, body, params, state));
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			status = 500;
			answer = Json.error("500", String.valueOf(e));
		}
		byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static void parseForm(String text, Map<String, String> into) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}
}
