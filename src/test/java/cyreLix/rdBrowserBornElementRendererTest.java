/*
 * Tests the browser-born renderer and its helpers against a temporary folder serving as the
 * application path, with a fresh current HttpContext for each test. Full renders go through both
 * export routes and match the rewritten page by regular expression, since new UUIDs replace ids;
 * smaller tests cover SVG fixing, wrapping, type description, serialization, element search, token
 * replacement and Format.
 */
package cyreLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.TypeInfo;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import system.ClrInt64;
import system.ObjectRefWrapper;
import system.Web.HttpContext;

public class rdBrowserBornElementRendererTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpContext context;
	private rdBrowserBornElementRenderer renderer;

	@Before
	public void setUp() {
		// Current is static, so each test installs its own context rooted at its temporary folder.
		context = new HttpContext(folder.getRoot().getPath(), "s1");
		HttpContext.set_Current(context);
		renderer = new rdBrowserBornElementRenderer(new ObjectRefWrapper(new rdDebug()), new ObjectRefWrapper(new rdState()));
	}


	/**
	 * The expected pages below begin and end with this fixed skeleton.
	 */
	private rdServerHtmlStreamer page(String body) throws IOException {
		File file = folder.newFile();
		Files.writeString(file.toPath(), "<HTML><HEAD></HEAD><BODY>" + body + "</BODY></HTML>");
		return new rdServerHtmlStreamer(file.getPath(), folder.getRoot().getPath());
	}


	/**
	 * Renders at width 800 toward report.pdf in the temporary folder, then checks that no
	 * processed.html is left there.
	 */
	private String render(rdServerHtmlStreamer rdHS) {
		renderer.RenderBrowserBornElements(new File(folder.getRoot(), "report.pdf").getPath(), rdHS, 800, Boxer.Box(true));
		assertFalse(new File(folder.getRoot(), "processed.html").exists());
		return rdHS.InputStream.Text.toString();
	}


	/**
	 * Each element's drawing comes out as its inner markup, so each wrapper gives way to its
	 * content; the backreference \1 makes the chart's new id and its url reference share one UUID,
	 * with the page path dropped and the tspan unwrapped.
	 */
	private void assertRendersBothElements() throws IOException {
		String chart = "<svg><rect id=\"highcharts-7\"/><g clip-path=\"url(page.html#highcharts-7)\"><tspan>Größe</tspan></g></svg>";
		String rendered = render(page("<p>a</p>" + rdBrowserBornElementRenderer.WrapHtmlToBrowserBornTag("<div>x</div>", BrowserBornRenderType.ChartCanvas)
			+ "<p>b</p>" + rdBrowserBornElementRenderer.WrapHtmlToBrowserBornTag(chart, BrowserBornRenderType.ChartCanvas) + "<p>c</p>"));
		assertTrue(rendered, rendered.matches("<HTML><HEAD></HEAD><BODY><p>a</p><div>x</div><p>b</p><svg><rect id=\"highcharts-([0-9a-f-]{36})\"/>"
			+ "<g clip-path=\"url\\(#highcharts-\\1\\)\">Größe</g></svg><p>c</p></BODY></HTML>"));
	}


	@Test
	public void rendersElementsThroughPhantomJs() throws IOException {
		context.Application.put("rdConstant-rdExportBrowserBornCheckTime", ".5");
		context.get_Session().put("rdNgpAccessToken", "t0k3n");
		assertRendersBothElements();
	}


	@Test
	public void rendersElementsThroughSeleniumExporter() throws IOException {
		context.Application.put("rdConstant-rdSeleniumChartExport", "True");
		assertRendersBothElements();
	}


	@Test
	public void leavesPageWithoutElementsAsItWas() throws IOException {
		// A chart class alone does not make an element browser-born: the page comes back unchanged
		// and the folder holds only the page file.
		rdServerHtmlStreamer rdHS = page("<div class=\"chart\">x</div>");
		assertFalse(renderer.HtmlStreamContainsBrowserBornElements(rdHS));
		assertEquals("<HTML><HEAD></HEAD><BODY><div class=\"chart\">x</div></BODY></HTML>", render(rdHS));
		assertEquals(1, folder.getRoot().list().length);
	}


	@Test
	public void fixSvgForExport() {
		// Each highcharts id gets its own new UUID ((?!\1) makes the second differ), the url
		// reference follows the second id with host and path dropped, href gains an xlink prefix,
		// and the tspan tags and backspace character are removed.
		String fixed = rdBrowserBornElementRenderer.FixSvgForExport("<svg><clipPath id=\"highcharts-1\"/><clipPath id=\"highcharts-2\"/>"
			+ "<g clip-path=\"url(http://host/page#highcharts-2)\"><image href=\"a.png\"/><text><tspan>A\b</tspan></text></g></svg>");
		assertTrue(fixed, fixed.matches("<svg><clipPath id=\"highcharts-([0-9a-f-]{36})\"/><clipPath id=\"highcharts-((?!\\1)[0-9a-f-]{36})\"/>"
			+ "<g clip-path=\"url\\(#highcharts-\\2\\)\"><image  xlink:href=\"a.png\"/><text>A</text></g></svg>"));
	}


	@Test
	public void wrapHtmlToBrowserBornTag() {
		assertTrue(rdBrowserBornElementRenderer.WrapHtmlToBrowserBornTag("<svg/>", BrowserBornRenderType.ChartCanvas)
			.matches("<div id=\"[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}\" class=\"rdBrowserBorn rdBrowserBornChartCanvas\"><svg/></div>"));
	}


	@Test
	public void getTypeDescribesTheRendererAndNoSubclass() throws ClassNotFoundException {
		// 22 entries come from TypeInfo's hooks; an anonymous subclass gets null, so only the
		// renderer class itself is described.
		TypeInfo type = (TypeInfo) renderer._GetType();
		assertEquals(22, type.Data.size());
		assertFalse(type.Data.contains("null"));
		assertTrue(type.Data.contains("[cyreLix.rdBrowserBornElementRenderer, cyreLix, 1, null, null, null]"));
		assertNull(new rdBrowserBornElementRenderer(new ObjectRefWrapper(null), new ObjectRefWrapper(null)) {}._GetType());
	}


	@Test
	public void serializesAndReadsBack() throws Exception {
		// A Java serialization round trip must keep both the state and the debug field.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(renderer);
		out.flush();
		rdBrowserBornElementRenderer copy = (rdBrowserBornElementRenderer) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertTrue(rdBrowserBornElementRenderer.StFieldRef.Box(copy).getValue() instanceof rdState);
		assertTrue(rdBrowserBornElementRenderer.DbugFieldRef.Box(copy).getValue() instanceof rdDebug);
	}


	@Test
	public void findElementByKeywordCountsNestedElements() throws IOException {
		// The first div lacks the keyword and is skipped; the uppercase DIV matches, its nested
		// divs are counted, and end lands where the next chart div begins, which the second search
		// starts from.
		rdServerHtmlStreamer rdHS = page("<div id=\"a\"><div>1</div></div><DIV class=\"chart\">ü<div><div>2</div></div></DIV><div class=\"chart\">3</div>");
		ClrInt64 start = Boxer.Box(0L);
		ClrInt64 end = Boxer.Box(0L);
		assertEquals("<DIV class=\"chart\">ü<div><div>2</div></div></DIV>", rdHS.FindElementByKeyword("chart", "div", start, end, 0L));
		assertEquals(rdHS.IndexOf("<DIV", 0L), start.getValue());
		assertEquals(rdHS.IndexOf("<div class=\"chart\">3", 0L), end.getValue());
		assertEquals("<div class=\"chart\">3</div>", rdHS.FindElementByKeyword("chart", "div", start, end, end.getValue()));
		assertNull(rdHS.FindElementByKeyword("chart", "div", start, end, end.getValue()));
	}


	@Test
	public void replaceTokensWithConstantOrEmpty() {
		context.Application.put("rdConstant-Timeout", "90");
		// An unset constant gives empty text.
		assertEquals("t=90, c=", new rdState().sReplaceTokens("t=@Constant.Timeout~, c=@Constant.CheckTime~", false, null, "", false, null, false, false, null));
	}


	@Test
	public void formatReplacesItemsAndEscapedBracesOnly() {
		// Doubled braces give one brace and are never read as items, so {{0}} stays {0}.
		assertEquals("{'x'} y{0}", StringStaticWrapper.Format("{{'{0}'}} {1}{{0}}", "x", "y"));
	}
}
