/*
 * Holds a page's HTML in memory as an input stream, with searches and in-place edits on it, and an
 * output stream built from input slices and new text. SwapOutputToInputStream makes that output
 * the new input and starts an empty output, so a rewrite pass copies, appends, then swaps.
 */
package cyreLix;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import system.ClrInt64;
import system.IO.File;
import system.IO.MemoryStream;

public class rdServerHtmlStreamer extends system.Object {

	public MemoryStream InputStream;
	private MemoryStream outputStream = new MemoryStream("");

	public rdServerHtmlStreamer(String fileName, String workingDir) {
		InputStream = new MemoryStream(File.ReadAllText(fileName));
	}


	public final long IndexOf(String text, long from) {
		return InputStream.Text.indexOf(text, (int) from);
	}


	public final void Replace(String oldText, String newText) {
		InputStream = new MemoryStream(InputStream.Text.toString().replace(oldText, newText));
	}


	public final void Insert(long offset, String text) {
		InputStream.Text.insert((int) offset, text);
	}


	public final void AppendSubStream(long start, long length) {
		// The length is clamped to what remains, so start 40 and length 100 on 50 characters
		// copies 40 to 50.
		outputStream.Text.append(InputStream.Text, (int) start, (int) (start + Math.min(length, InputStream.Text.length() - start)));
	}


	public final void AppendString(String text) {
		outputStream.Text.append(text);
	}


	public final void SwapOutputToInputStream() {
		InputStream = outputStream;
		outputStream = new MemoryStream("");
	}


	public final void SaveInputStreamToFile(String fileName, String encoding) {
		try {
			java.nio.file.Files.write(java.nio.file.Paths.get(fileName), InputStream.Text.toString().getBytes(encoding));
		}
		catch (java.io.IOException ex) {
			throw new java.io.UncheckedIOException(ex);
		}
	}


	public final String FindElementByKeyword(String keyword, String elementName, ClrInt64 start, ClrInt64 end, long from) {
		Matcher tag = Pattern.compile("<(/?)" + elementName + "\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(InputStream.Text).region((int) from, InputStream.Text.length());
		int depth = 0;
		// Element names match ignoring case, the keyword only by exact text; from the first
		// opening tag holding it, same-name opens and closes are counted until depth is back to 0.
		// Gives null if no tag matches or the element never closes.
		while (tag.find()) {
			if (depth > 0) {
				depth += tag.group(1).isEmpty() ? 1 : -1;
				if (depth == 0) {
					end.setValue(tag.end());
					return InputStream.Text.substring((int) start.getValue(), tag.end());
				}
			}
			else if (tag.group(1).isEmpty() && tag.group().contains(keyword)) {
				start.setValue(tag.start());
				depth = 1;
			}
		}
		return null;
	}
}
