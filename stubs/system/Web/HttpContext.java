// Stand-in for ASP.NET's System.Web.HttpContext, the request context of the web application that hosts the renderer:
// the application's folder, its application state and the session. The host creates it and sets it current.
package system.Web;

import java.util.HashMap;

public class HttpContext {

	/**
	 * Shared by all threads here, while ASP.NET's Current belongs to the running request.
	 */
	private static HttpContext current;
	public final String PhysicalApplicationPath;
	public final HashMap<String, Object> Application = new HashMap<>();
	private final HttpSessionState session;

	public HttpContext(String physicalApplicationPath, String sessionId) {
		PhysicalApplicationPath = physicalApplicationPath;
		session = new HttpSessionState(sessionId);
	}


	public static HttpContext get_Current() {
		return current;
	}


	public static void set_Current(HttpContext context) {
		current = context;
	}


	public HttpSessionState get_Session() {
		return session;
	}


	public static class HttpSessionState extends HashMap<String, Object> {

		private final String sessionId;

		public HttpSessionState(String sessionId) {
			this.sessionId = sessionId;
		}


		public String get_SessionID() {
			return sessionId;
		}


		public Object get_Item(String key) {
			return get(key);
		}
	}
}
