// Renders the browser-born elements of a page as the reporting web application does for a PDF export, and prints the page.
// It plays the host's part (the current HttpContext) and the caller's. Run from the project's root after `mvn -B -ntp -q compile`:
//   PATH="$PWD/stubs:$PATH" java -cp target/classes example/RenderBrowserBorn.java PAGE.html [NAME=VALUE ...]
// Each NAME=VALUE sets an application constant; rdSeleniumChartExport=True takes the Selenium exporter's route.
import clr.compiler.Boxer;
import cyreLix.rdBrowserBornElementRenderer;
import cyreLix.rdDebug;
import cyreLix.rdServerHtmlStreamer;
import cyreLix.rdState;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import system.ObjectRefWrapper;
import system.Web.HttpContext;

public class RenderBrowserBorn {

	public static void main(String[] args) {
		HttpContext context = new HttpContext(System.getProperty("user.dir"), "example");
		// Set before the renderer is built, since rdState reads application constants through
		// HttpContext.get_Current().
		HttpContext.set_Current(context);
		for (int i = 1; i < args.length; i++) {
			// Limit 2 keeps any '=' inside the value. An argument with no '=' throws here.
			String[] constant = args[i].split("=", 2);
			// The rdConstant- prefix is the key rdState looks up for a @Constant.NAME~ token.
			context.Application.put("rdConstant-" + constant[0], constant[1]);
		}
		rdBrowserBornElementRenderer renderer = new rdBrowserBornElementRenderer(new ObjectRefWrapper(new rdDebug()), new ObjectRefWrapper(new rdState()));
		Path page = Path.of(args[0]).toAbsolutePath();
		rdServerHtmlStreamer rdHS = new rdServerHtmlStreamer(page.toString(), page.getParent().toString());
		renderer.RenderBrowserBornElements(page.resolveSibling("report.pdf").toString(), rdHS, 800, Boxer.Box(true));
		// Written as UTF-8 whatever the platform's default charset.
		System.out.writeBytes(rdHS.InputStream.Text.toString().getBytes(StandardCharsets.UTF_8));
		System.out.flush();
	}
}
