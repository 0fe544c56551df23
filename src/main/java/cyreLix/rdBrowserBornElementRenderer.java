/*
 * Replaces marked HTML fragments in a report stream with markup rendered by an external browser
 * process. RenderBrowserBornElements drives the work: if the stream holds the rdBrowserBorn
 * marker, it writes an adjusted copy of the page next to the PDF, and either an Exporter or
 * rdPhantomjsWrapper renders each marked element into a per-element file.
 * ReplaceBrowserBornElementContentInStream then splices those files back in place of the marked
 * divs, passing each through FixSvgForExport. WrapHtmlToBrowserBornTag builds the marked wrapper
 * that these scans look for, so the marker class and id format must stay in step across all of
 * them. __Attrib supplies type metadata, and the two FieldRef classes expose the dbug and st
 * fields by reference.
 */
package cyreLix;

import LogiAnalytics.Exporter;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.ClrInt64;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Guid;
import system.IDisposable;
import system.IO.File;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Match;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Web.HttpContext;

public class rdBrowserBornElementRenderer extends system.Object implements Cloneable, ITypeableImplementable {

	private rdDebug dbug;
	private rdState st;
	private String _appPhysicalPath;
	private String _separator;
	/**
	 * Compiled once per instance in the constructor; matches the value of an id attribute, which
	 * ReplaceBrowserBornElementContentInStream uses to locate each element's rendered file.
	 */
	private Regex rxExtractId;

	private static final String sBrowserWrapperElementName = "div";

	/**
	 * Marker class shared by WrapHtmlToBrowserBornTag, HtmlStreamContainsBrowserBornElements and
	 * ReplaceBrowserBornElementContentInStream; changing it in one place breaks the others' scans.
	 */
	private static final String sBrowserWrapperKeyClassName = "rdBrowserBorn";

	private static final String sHtmlFileName = "processed.html";

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;


	/**
	 * Lazily filled Class cache shared by _GetType and writeObject, so Class.forName runs only
	 * while the field is still null.
	 */
	private static Class rendererClass;

	/**
	 * Returns the shared __Attrib metadata only when the runtime class is exactly this class; a
	 * subclass instance gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return ((rendererClass == null ? (rendererClass = Class.forName("cyreLix.rdBrowserBornElementRenderer")) : rendererClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}


	/**
	 * Reads the current values out of the two reference wrappers once; later changes made through
	 * those wrappers do not reach this instance.
	 */
	public rdBrowserBornElementRenderer(ObjectRefWrapper dbugRef, ObjectRefWrapper stRef) {
		super();
		dbug = null;
		st = null;
		rxExtractId = null;
		_appPhysicalPath = null;
		_separator = null;
		rxExtractId = new Regex("((?<=id=\")[^\"]*)");
		dbug = (rdDebug) dbugRef.getValue();
		st = (rdState) stRef.getValue();
	}


	/**
	 * Filled on first use and cached; an empty result is not cached, so rdState.sGetPhysicalPath
	 * is called again on the next access.
	 */
	public final String get_appPhysicalPath() {
		if (StringStaticWrapper.IsNullOrEmpty(_appPhysicalPath)) {
			_appPhysicalPath = rdState.sGetPhysicalPath();
		}
		return _appPhysicalPath;
	}


	public final String get_separator() {
		if (StringStaticWrapper.IsNullOrEmpty(_separator)) {
			_separator = rdState.GetSlash();
		}
		return _separator;
	}


	/**
	 * Does nothing unless the stream contains the marker class. On success the stream's input is
	 * replaced by the spliced output, and processed.html in the PDF's directory is removed;
	 * bAutoFit is not read here.
	 */
	public final void RenderBrowserBornElements(String sPdfFilename, rdServerHtmlStreamer rdHS, int pageWidth, ClrBoolean bAutoFit) {
		String sWorkingDir = null;
		String remoteDriverUrl = null;
		String rdDownloadPath = null;
		String rdTemplatePath = null;
		String sID = null;
		String sPreparedHtmlFileName = null;
		String sOutputFileNameTemplate = null;
		String[] parts = null;

		if (HtmlStreamContainsBrowserBornElements(rdHS)) {
			// Keeps the directory part of the PDF path including its trailing separator, e.g.
			// "C:\out\rep.pdf" with "\" gives LastIndexOf 6, plus 1, so "C:\out\". With no
			// separator, LastIndexOf is -1 and the directory becomes empty.
			sWorkingDir = StringStaticWrapper.Substring(sPdfFilename, 0, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(sPdfFilename, get_separator()), 1));
			sPreparedHtmlFileName = StringStaticWrapper.Concat(sWorkingDir, sHtmlFileName);
			sID = HttpContext.get_Current().get_Session().get_SessionID();
			// With session id "abc" and the directory above this gives
			// "C:\out\rdDLabcelement-{0}.html"; {0} is later filled with each element id, so the
			// renderer and the reader must use the same template.
			sOutputFileNameTemplate = StringStaticWrapper.Concat(new String[] {
				sWorkingDir,
				"rdDL",
				sID,
				"element-{0}.html"
			});
			// The prepared page must exist on disk before either renderer runs, since both receive
			// only its file name.
			PrepareHtmAndSaveToFile(sPreparedHtmlFileName, sWorkingDir, rdHS);
			// The Exporter path runs only when the application constant equals "True"; any other
			// value, including a missing one, falls through to rdPhantomjsWrapper.
			if (Operators.ConditionalCompareObjectEqual(rdState.get_Application("rdConstant-rdSeleniumChartExport"), "True", false)) {
				remoteDriverUrl = Conversions.ToString(rdState.get_Application("rdConstant-rdSeleniumWebDriverUrl"));
				rdDownloadPath = StringStaticWrapper.Concat(new String[] {
					rdState.sGetPhysicalPath(),
					rdState.GetSlash(),
					"rdDownload"
				});
				rdTemplatePath = StringStaticWrapper.Concat(new String[] {
					rdState.sGetPhysicalPath(),
					rdState.GetSlash(),
					"rdTemplate"
				});
				parts = new String[5];
				parts[0] = rdTemplatePath;
				parts[1] = rdState.GetSlash();
				parts[2] = "rdChartCanvas";
				parts[3] = rdState.GetSlash();
				parts[4] = "chartWrapper.html";
				StringStaticWrapper.Concat(parts);
				// Built from the configured driver URL plus the rdTemplate and rdDownload folders
				// under the application's physical path.
				Exporter exporter = new Exporter(remoteDriverUrl, rdTemplatePath, rdDownloadPath);
				exporter.ExportResponsiveCharts(sPreparedHtmlFileName, sOutputFileNameTemplate, pageWidth);
			}
			else {
				ExecutePhantomJs(sPreparedHtmlFileName, sOutputFileNameTemplate, pageWidth, sWorkingDir);
			}
			// Runs after rendering on both paths; elements whose output file is missing are
			// replaced with a fixed placeholder message.
			ReplaceBrowserBornElementContentInStream(rdHS, sOutputFileNameTemplate);
			if (File.Exists(sPreparedHtmlFileName)) {
				File.Delete(sPreparedHtmlFileName);
			}
		}
	}


	public final void ExecutePhantomJs(String sourceFileName, String outputFileNameTemplate, int pageWidth, String sWorkingDir) {
		String sBrowserTimeout = null;
		String sCheckTimeInterval = null;
		String argsTemplate = null;
		String phantomjsArgs = null;
		String sAccessToken = null;

		Object[] formatArgs = null;
		// The "@Constant.name~" token is resolved through sReplaceTokens; an empty result falls
		// back to "50".
		sBrowserTimeout = st.sReplaceTokens(StringStaticWrapper.Format("@Constant.{0}~", "rdExportBrowserBornTimeout"), false, null, "", false, null, false, false, null);
		if (StringStaticWrapper.IsNullOrEmpty(sBrowserTimeout)) {
			sBrowserTimeout = "50";
		}
		sCheckTimeInterval = st.sReplaceTokens(StringStaticWrapper.Format("@Constant.{0}~", "rdExportBrowserBornCheckTime"), false, null, "", false, null, false, false, null);
		if (StringStaticWrapper.IsNullOrEmpty(sCheckTimeInterval)) {
			sCheckTimeInterval = "1.0";
		}
		else if (StringStaticWrapper.StartsWith(sCheckTimeInterval, ".")) {
			// A value such as ".5" becomes "0.5", so the argument always begins with a digit.
			sCheckTimeInterval = StringStaticWrapper.Concat("0", sCheckTimeInterval);
		}
		String[] parts = new String[7];
		parts[0] = "--web-security=false \"{0}";
		parts[1] = get_separator();
		parts[2] = "rdTemplate";
		parts[3] = get_separator();
		parts[4] = "rdExportScripts";
		parts[5] = get_separator();
		parts[6] = "export-browser-born-elements.js\" \"file:///{1}\"  \"{2}\" \"{3}\" \"{4}\" \"{5}\" \"{6}\"";
		argsTemplate = StringStaticWrapper.Concat(parts);
		if (Operators.CompareString(get_separator(), "/", false) == 0) {
			parts = new String[7];
			parts[0] = "--web-security=false@{0}";
			parts[1] = get_separator();
			parts[2] = "rdTemplate";
			parts[3] = get_separator();
			parts[4] = "rdExportScripts";
			parts[5] = get_separator();
			parts[6] = "export-browser-born-elements.js@{1}@{2}@{3}@{4}@{5}@{6}";
			argsTemplate = StringStaticWrapper.Concat(parts);
		}
		sAccessToken = StringStaticWrapper.Empty;
		// Session item rdNgpAccessToken, when present, is sent as "Bearer <value>"; otherwise the
		// seventh argument is an empty string.
		if (!Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Session().get_Item("rdNgpAccessToken")))) {
			sAccessToken = StringStaticWrapper.Format("Bearer {0}", RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Session().get_Item("rdNgpAccessToken")));
		}
		formatArgs = new Object[7];
		formatArgs[0] = get_appPhysicalPath();
		formatArgs[1] = StringStaticWrapper.Trim(sourceFileName);
		formatArgs[2] = StringStaticWrapper.Trim(outputFileNameTemplate);
		formatArgs[3] = Boxer.Box(pageWidth);
		formatArgs[4] = sBrowserTimeout;
		formatArgs[5] = sCheckTimeInterval;
		formatArgs[6] = sAccessToken;
		// After formatting, every backslash becomes the trimmed slash, e.g. with "/" a path "C:\x"
		// turns into "C:/x"; with "\" the text is unchanged.
		phantomjsArgs = StringStaticWrapper.Replace(StringStaticWrapper.Format(argsTemplate, formatArgs), "\\", StringStaticWrapper.Trim(rdState.GetSlash()));
		// Hands the wrapper live references to this renderer's dbug and st fields rather than
		// copies of their values.
		rdPhantomjsWrapper phantomWrapper = new rdPhantomjsWrapper(DbugFieldRef.Box(this), StFieldRef.Box(this));
		phantomWrapper.ExecutePhantomJs(phantomjsArgs);
	}


	/**
	 * Copies the input stream to the output piece by piece: text before each marked div unchanged,
	 * the div itself replaced by its rendered file. nPrevPos tracks where the next unchanged
	 * stretch begins.
	 */
	private final void ReplaceBrowserBornElementContentInStream(rdServerHtmlStreamer rdHS, String outputFileNameTemplate) {
		long nEnd = 0L;
		long nPrevPos = 0L;
		long nStart = 0L;
		String sElementId = null;
		String sElementContent = null;
		String sFileFileName = null;
		ClrInt64 nStartRef = Boxer.Box(nStart);
		ClrInt64 nEndRef = Boxer.Box(nEnd);
		while (true) {
			// The search starts at nPrevPos and writes the element bounds into nStartRef and
			// nEndRef; an empty result ends the loop.
			sElementContent = rdHS.FindElementByKeyword(sBrowserWrapperKeyClassName, sBrowserWrapperElementName, nStartRef, nEndRef, nPrevPos);
			if (StringStaticWrapper.IsNullOrEmpty(sElementContent)) {
				break;
			}
			// Copies the unchanged text between the previous element's end and this element's
			// start, e.g. nPrevPos 100 and start 250 copies 150 characters.
			rdHS.AppendSubStream(nPrevPos, OverflowArithmetics.sub(nStartRef.getValue(), nPrevPos));
			// Takes the first id value in the returned content; with no match the value is empty
			// and the file name becomes "...element-.html".
			sElementId = rxExtractId.Match(sElementContent).get_Value();
			sFileFileName = StringStaticWrapper.Format(outputFileNameTemplate, sElementId);
			if (File.Exists(sFileFileName)) {
				rdHS.AppendString(FixSvgForExport(File.ReadAllText(sFileFileName)));
			}
			else {
				rdHS.AppendString("The element has not been rendered");
			}
			// The next copy resumes just past the replaced element.
			nPrevPos = nEndRef.getValue();
		}
		// Long.MAX_VALUE as length copies everything that remains after the last element.
		rdHS.AppendSubStream(nPrevPos, Long.MAX_VALUE);
		// Output becomes the new input and is rewound, so later readers of rdHS start at the
		// spliced page's beginning.
		rdHS.SwapOutputToInputStream();
		rdHS.InputStream.set_Position(0);
	}


	/**
	 * Writes a standalone version of the page to fileName by way of a temporary copy, so relative
	 * links, scripts and encoding work when it is opened from disk.
	 */
	private final void PrepareHtmAndSaveToFile(String fileName, String workingDir, rdServerHtmlStreamer rdHS) {
		String tempFileName = null;
		String rdTemplateLinkPrefix = null;
		String basePath = null;
		String sFile = null;
		long nPrevPos = 0L;
		long nStart = 0L;
		long nEnd = 0L;
		long indexForInsert = 0L;
		// "C:\out\processed.html" becomes "C:\out\processed-temp.html", with the name cut at its
		// last dot.
		tempFileName = StringStaticWrapper.Concat(StringStaticWrapper.Substring(fileName, 0, StringStaticWrapper.LastIndexOf(fileName, ".")), "-temp.html");
		rdHS.SaveInputStreamToFile(tempFileName, "utf-8");
		rdServerHtmlStreamer fStream = new rdServerHtmlStreamer(tempFileName, workingDir);
		rdTemplateLinkPrefix = StringStaticWrapper.Format("\"file:///{0}/rdTemplate/", get_appPhysicalPath());
		if (fStream.IndexOf("\"../../rdTemplate", 0) != -1) {
			fStream.Replace("\"../../rdTemplate", rdTemplateLinkPrefix);
		}
		basePath = StringStaticWrapper.Format("<base href='file:///{0}../../'>", StringStaticWrapper.Substring(tempFileName, 0, OverflowArithmetics.add(StringStaticWrapper.LastIndexOf(tempFileName, get_separator()), 1)));
		// The base tag goes right after the upper-case <HEAD>, and the charset meta right after
		// the base tag, hence the offset by basePath's length.
		indexForInsert = OverflowArithmetics.add(fStream.IndexOf("<HEAD>", 0), StringStaticWrapper.get_Length("<HEAD>"));
		fStream.Insert(indexForInsert, basePath);
		fStream.Insert(OverflowArithmetics.add(indexForInsert, StringStaticWrapper.get_Length(basePath)), "<meta charset=\"UTF-8\" />");
		// Searches from position 1 and handles only the first matching run-on-load script block.
		nStart = fStream.IndexOf("<SCRIPT TYPE=\"text/javascript\" rdAjaxRunOnLoad=\"True\"", OverflowArithmetics.add(nStart, 1));
		if (nStart != -1) {
			fStream.AppendSubStream(nPrevPos, OverflowArithmetics.sub(nStart, nPrevPos));
			nEnd = OverflowArithmetics.add(fStream.IndexOf("</SCRIPT>", nStart), StringStaticWrapper.get_Length("</SCRIPT>"));
			// The original block up to and including its </SCRIPT> is skipped and replaced by a
			// fixed startup script plus the export-check script.
			fStream.AppendString("<SCRIPT TYPE=\"text/javascript\" rdAjaxRunOnLoad=\"True\"> Y.use('chartCanvas', function(Y) { Y.on('domready', function() {Y.LogiXML.ChartCanvas.createElements();window.LogiXML.initChartCheckingForExport();}); }); </SCRIPT>" +
				"<SCRIPT SRC=\"rdTemplate/rdChartCanvas/rdChartCheckingForExport.js\"></SCRIPT>");
			nPrevPos = nEnd;
			fStream.AppendSubStream(nPrevPos, Long.MAX_VALUE);
			fStream.SwapOutputToInputStream();
		}
		// Saved through fStream whether or not a script block was found, then reread to put the
		// doctype in front of everything.
		fStream.SaveInputStreamToFile(fileName, "utf-8");
		sFile = File.ReadAllText(fileName);
		sFile = StringStaticWrapper.Concat("<!DOCTYPE HTML>", sFile);
		File.WriteAllText(fileName, sFile);
		if (File.Exists(tempFileName)) {
			File.Delete(tempFileName);
		}
	}


	/**
	 * Adjusts rendered SVG markup so several charts can share one HTML page. It makes clip-path
	 * references local, gives every numeric chart id a fresh GUID, switches image href to
	 * xlink:href, unwraps plain tspan elements and removes backspace characters.
	 */
	public static String FixSvgForExport(String svgObject) {
		Regex rxClipPathIdSuffix = null;
		Regex rxRemoveUrlFromClipPath = null;
		Regex rxImageHref = null;
		Regex rxRemoveNotRequiredTspans = null;
		Regex rxReplace = null;
		IEnumerator matchEnumerator = null;
		String clipPathIdSuffix = null;
		String newSuffix = null;
		Guid guid = new Guid();
		// Drops whatever precedes the '#' in a clip-path url, e.g. url(page.html#highcharts-3)
		// becomes url(#highcharts-3), so the reference points inside this document.
		rxRemoveUrlFromClipPath = new Regex("(?<=clip-path=\\\"url\\()([^\\\"]*)#highcharts-");
		String svgResult = rxRemoveUrlFromClipPath.Replace(svgObject, "#highcharts-");
		// Captures the digits after the prefix only when a double quote follows them, i.e. id
		// values such as "highcharts-3".
		rxClipPathIdSuffix = new Regex("(?<=\\\"highcharts-)([0-9]+)(?=[\\\"])");
		rxImageHref = new Regex("(?<=<image[^<]*)href\\=");
		try {
			// Matches are taken from the text as it stands before any id is replaced, so the loop
			// works over a fixed list even as svgResult changes.
			matchEnumerator = rxClipPathIdSuffix.Matches(svgResult).GetEnumerator();
			while (matchEnumerator.MoveNext()) {
				Match match = (Match)matchEnumerator.get_Current();
				clipPathIdSuffix = match.get_Value();
				// replace the numeric highcharts id suffix with a unique one
				guid = Guid.NewGuid();
				newSuffix = ObjectStaticWrapper.toString(guid);
				// Replaces the number only where a quote or ')' follows it, so the id and its
				// url(#...) reference get the same GUID, and "1" does not touch "12". A repeated
				// number finds nothing left to replace on later passes.
				rxReplace = new Regex(StringStaticWrapper.Format("(?<=highcharts-){0}(?=[\\\"\\)])", clipPathIdSuffix));
				svgResult = rxReplace.Replace(svgResult, newSuffix);
			}
		}
		finally {
			// Disposes the enumerator only when it implements IDisposable.
			IEnumerator enumeratorCopy = matchEnumerator;
			if ((!(enumeratorCopy instanceof IDisposable) ? null : (IDisposable)enumeratorCopy) != null) {
				IEnumerator enumeratorCopy_1 = matchEnumerator;
				(!(enumeratorCopy_1 instanceof IDisposable) ? null : (IDisposable)enumeratorCopy_1).Dispose();
			}
		}
		// Affects only an href inside an <image tag with no '<' between them, giving "
		// xlink:href=".
		svgResult = rxImageHref.Replace(svgResult, " xlink:href=");
		rxRemoveNotRequiredTspans = new Regex("<tspan>(.*?)</tspan>");
		// Only attribute-less tspan pairs are unwrapped, keeping their inner text; the lazy match
		// handles each pair on its own.
		svgResult = rxRemoveNotRequiredTspans.Replace(svgResult, "$1");
		// The Java literal "\b" is the backspace character, so this strips U+0008 and leaves the
		// text otherwise unchanged.
		svgResult = StringStaticWrapper.Replace(svgResult, "\b", "");
		return svgResult;
	}


	/**
	 * Plain text search for the marker class, which also hits the word outside a class attribute.
	 * The stream is rewound before and after, so callers still read from the start.
	 */
	public final boolean HtmlStreamContainsBrowserBornElements(rdServerHtmlStreamer rdHS) {
		boolean isExists = false;
		rdHS.InputStream.set_Position(0);
		long index = rdHS.IndexOf(sBrowserWrapperKeyClassName, 0);
		long notFound = -1;
		isExists = index != notFound;
		rdHS.InputStream.set_Position(0);
		return isExists;
	}


	/**
	 * Builds the wrapper that the other methods look for, e.g. <div id="<guid>"
	 * class="rdBrowserBorn rdBrowserBorn<type>">html</div>, where <type> is the text of the boxed
	 * render type. A fresh GUID per call keeps ids distinct so each element maps to its own output
	 * file.
	 */
	public static String WrapHtmlToBrowserBornTag(String sHtml, int renderType) {
		Guid guid = new Guid();
		Object[] formatArgs = null;
		formatArgs = new Object[5];
		formatArgs[0] = sBrowserWrapperElementName;
		guid = Guid.NewGuid();
		formatArgs[1] = ObjectStaticWrapper.toString(guid);
		formatArgs[2] = sBrowserWrapperKeyClassName;
		formatArgs[3] = BrowserBornRenderType.Box(renderType).toString();
		formatArgs[4] = sHtml;
		return StringStaticWrapper.Format("<{0} id=\"{1}\" class=\"{2} {2}{3}\">{4}</{0}>", formatArgs);
	}


	/**
	 * Writes the default field data and then signals the end of serialization with this class; any
	 * failure is rethrown unchecked.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, rendererClass == null ? (rendererClass = Class.forName("cyreLix.rdBrowserBornElementRenderer")) : rendererClass);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		} 
	}


	/**
	 * Metadata describing this class's constructor, properties, fields and methods; _GetType hands
	 * out the single _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;


		public void createTypeData() {
			((TypeInfo)this).addTypeData("cyreLix.rdBrowserBornElementRenderer", "cyreLix", 1, null, null, null);
			((TypeInfo)this).addBaseType("System.Object");
		}


		public void createConstructorData() {
			GenericParameterType[] types = null;
			((TypeInfo)this).addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
				null, 
				((TypeInfo)this).createParameterInfo("dbug", "cyreLix.rdDebug", 1, 32768, types), 
				((TypeInfo)this).createParameterInfo("st", "cyreLix.rdState", 2, 32768, types)
			}, null);
		}


		public void createPropertyData() {
			((TypeInfo)this).addPropertyData("appPhysicalPath", "System.String", 0, "get_appPhysicalPath", null, null, null);
			((TypeInfo)this).addPropertyData("separator", "System.String", 0, "get_separator", null, null, null);
		}


		public void createFieldData() {
			((TypeInfo)this).addFieldData("dbug", "dbug", "cyreLix.rdDebug", 1, null);
			((TypeInfo)this).addFieldData("st", "st", "cyreLix.rdState", 1, null);
			((TypeInfo)this).addFieldData("sBrowserWrapperElementName", "sBrowserWrapperElementName", "System.String", 32849, null);
			((TypeInfo)this).addFieldData("sBrowserWrapperKeyClassName", "sBrowserWrapperKeyClassName", "System.String", 32849, null);
			((TypeInfo)this).addFieldData("sHtmlFileName", "sHtmlFileName", "System.String", 32849, null);
			((TypeInfo)this).addFieldData("rxExtractId", "rxExtractId", "System.Text.RegularExpressions.Regex", 1, null);
			((TypeInfo)this).addFieldData("_appPhysicalPath", "_appPhysicalPath", "System.String", 1, null);
			((TypeInfo)this).addFieldData("_separator", "_separator", "System.String", 1, null);
		}


		protected String[] GetPrivateMethodsNames() {
			return new String[] {
				"ReplaceBrowserBornElementContentInStream", 
				"PrepareHtmAndSaveToFile"
			};
		}


		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {
				"get_appPhysicalPath", 
				"get_separator", 
				"RenderBrowserBornElements", 
				"ExecutePhantomJs", 
				"FixSvgForExport", 
				"HtmlStreamContainsBrowserBornElements", 
				"WrapHtmlToBrowserBornTag"
			};
		}


		/**
		 * Keys are lower-case method names; any other name yields null.
		 */
		protected MethodData[] createMethodData(String s) {
			if (s.equals("executephantomjs")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				// Void methods start their parameter array with null, while methods that return a
				// value start it with an unnamed entry for the return type.
				datas[0] = TypeInfo.CreateMethodData("ExecutePhantomJs", "ExecutePhantomJs", 6, 0, null, null, "", new ParameterInfo[] {
					null, 
					((TypeInfo)this).createParameterInfo("sourceFileName", "System.String", 1, 0, types), 
					((TypeInfo)this).createParameterInfo("outputFileNameTemplate", "System.String", 2, 0, types), 
					((TypeInfo)this).createParameterInfo("pageWidth", "System.Int32", 3, 0, types), 
					((TypeInfo)this).createParameterInfo("sWorkingDir", "System.String", 4, 0, types)
				}, types, 0, 0, 3);
				return datas;
			}
			if (s.equals("fixsvgforexport")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("FixSvgForExport", "FixSvgForExport", 22, 0, null, null, "", new ParameterInfo[] {
					((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, types), 
					((TypeInfo)this).createParameterInfo("svgObject", "System.String", 1, 0, types)
				}, types, 0, 0, 6);
				return datas;
			}
			if (s.equals("get_appphysicalpath")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("get_appPhysicalPath", "get_appPhysicalPath", 2054, 0, null, null, "", new ParameterInfo[] {
					((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, types)
				}, types, 0, 0, 0);
				return datas;
			}
			if (s.equals("get_separator")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("get_separator", "get_separator", 2054, 0, null, null, "", new ParameterInfo[] {
					((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, types)
				}, types, 0, 0, 1);
				return datas;
			}
			if (s.equals("htmlstreamcontainsbrowserbornelements")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("HtmlStreamContainsBrowserBornElements", "HtmlStreamContainsBrowserBornElements", 6, 0, null, null, "", new ParameterInfo[] {
					((TypeInfo)this).createParameterInfo(null, "System.Boolean", 0, 0, types), 
					((TypeInfo)this).createParameterInfo("rdHS", "cyreLix.rdServerHtmlStreamer", 1, 0, types)
				}, types, 0, 0, 7);
				return datas;
			}
			if (s.equals("preparehtmandsavetofile")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("PrepareHtmAndSaveToFile", "PrepareHtmAndSaveToFile", 1, 0, null, null, "", new ParameterInfo[] {
					null, 
					((TypeInfo)this).createParameterInfo("fileName", "System.String", 1, 0, types), 
					((TypeInfo)this).createParameterInfo("workingDir", "System.String", 2, 0, types), 
					((TypeInfo)this).createParameterInfo("rdHS", "cyreLix.rdServerHtmlStreamer", 3, 0, types)
				}, types, 0, 0, 5);
				return datas;
			}
			if (s.equals("renderbrowserbornelements")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				// bAutoFit is the only parameter here given an extra boxed value, true.
				datas[0] = TypeInfo.CreateMethodData("RenderBrowserBornElements", "RenderBrowserBornElements", 6, 0, null, null, "", new ParameterInfo[] {
					null, 
					((TypeInfo)this).createParameterInfo("sPdfFilename", "System.String", 1, 0, types), 
					((TypeInfo)this).createParameterInfo("rdHS", "cyreLix.rdServerHtmlStreamer", 2, 0, types), 
					((TypeInfo)this).createParameterInfo("pageWidth", "System.Int32", 3, 0, types), 
					((TypeInfo)this).createParameterInfo("bAutoFit", "System.Boolean", 4, 36880, types, Boxer.Box(true))
				}, types, 0, 0, 2);
				return datas;
			}
			if (s.equals("replacebrowserbornelementcontentinstream")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("ReplaceBrowserBornElementContentInStream", "ReplaceBrowserBornElementContentInStream", 1, 0, null, null, "", new ParameterInfo[] {
					null, 
					((TypeInfo)this).createParameterInfo("rdHS", "cyreLix.rdServerHtmlStreamer", 1, 0, types), 
					((TypeInfo)this).createParameterInfo("outputFileNameTemplate", "System.String", 2, 0, types)
				}, types, 0, 0, 4);
				return datas;
			}
			if (s.equals("wraphtmltobrowserborntag")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("WrapHtmlToBrowserBornTag", "WrapHtmlToBrowserBornTag", 22, 0, null, null, "", new ParameterInfo[] {
					((TypeInfo)this).createParameterInfo(null, "System.String", 0, 0, types), 
					((TypeInfo)this).createParameterInfo("sHtml", "System.String", 1, 0, types), 
					((TypeInfo)this).createParameterInfo("renderType", "cyreLix.BrowserBornRenderType", 2, 0, types)
				}, types, 0, 0, 8);
				return datas;
			}
			return null;
		}
	}


	/**
	 * Passes the typeable to the base class; the fields keep their defaults and rxExtractId stays
	 * null.
	 */
	public rdBrowserBornElementRenderer(ITypeable typeable) {
		super(typeable);
	}


	/**
	 * Casting to the generic T lets a checked exception be thrown without declaring it; the method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	/**
	 * getValue and setValue act on the wrapped renderer's live dbug field, so a value written
	 * through this wrapper changes that renderer.
	 */
	public static class DbugFieldRef extends ObjectRefWrapper implements Cloneable {

		private rdBrowserBornElementRenderer objref;

		public DbugFieldRef(rdBrowserBornElementRenderer objref) {
			this.objref = objref;
		}


		public static DbugFieldRef Box(rdBrowserBornElementRenderer renderer) {
			return new DbugFieldRef(renderer);
		}


		public Object getValue() {
			return objref.dbug;
		}


		public void setValue(Object o) {
			objref.dbug = (rdDebug)o;
		}
	}


	/**
	 * Same pattern as DbugFieldRef, reading and writing the wrapped renderer's st field directly.
	 */
	public static class StFieldRef extends ObjectRefWrapper implements Cloneable {

		private rdBrowserBornElementRenderer objref;

		public StFieldRef(rdBrowserBornElementRenderer objref) {
			this.objref = objref;
		}


		public static StFieldRef Box(rdBrowserBornElementRenderer renderer) {
			return new StFieldRef(renderer);
		}


		public Object getValue() {
			return objref.st;
		}


		public void setValue(Object o) {
			objref.st = (rdState)o;
		}
	}
}
