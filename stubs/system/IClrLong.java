// Stand-in for the converter's boxed System.Int64.
package system;

public interface IClrLong {

	long getValue();
}
