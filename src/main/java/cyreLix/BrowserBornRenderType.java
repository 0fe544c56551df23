/*
 * Render-type constants; Box shows 0 as ChartCanvas and any other value as its number.
 */
package cyreLix;

public final class BrowserBornRenderType {

	public static final int ChartCanvas = 0;

	public static system.Enum Box(int value) {
		return new system.Enum(value == ChartCanvas ? "ChartCanvas" : String.valueOf(value));
	}
}
