/*
 * An empty type that adds nothing to its serializable base class.
 */
package cyreLix;

public class rdDebug extends system.Object {
}
