/*
 * Runs phantomjs with the given argument text, sharing this process's console, and waits until it
 * exits.
 */
package cyreLix;

import Microsoft.VisualBasic.CompilerServices.Operators;

import system.ObjectRefWrapper;

public class rdPhantomjsWrapper extends system.Object {

	private rdDebug dbug;
	private rdState st;

	public rdPhantomjsWrapper(ObjectRefWrapper dbugRef, ObjectRefWrapper stRef) {
		dbug = (rdDebug) dbugRef.getValue();
		st = (rdState) stRef.getValue();
	}


	public final void ExecutePhantomJs(String phantomjsArgs) {
		// Where the separator is /, the text is split on @ into arguments (a@b gives phantomjs, a,
		// b); elsewhere cmd /c gets it as one line.
		String[] command = Operators.CompareString(rdState.GetSlash(), "/", false) == 0 ? ("phantomjs@" + phantomjsArgs).split("@", -1) : new String[] { "cmd", "/c", "phantomjs " + phantomjsArgs };
		try {
			new ProcessBuilder(command).inheritIO().start().waitFor();
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
