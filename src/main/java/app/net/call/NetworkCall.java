/*
 * Declares a call whose response body is read as an okio Source and which can be aborted.
 */
package app.net.call;

import okio.Source;

import java.io.IOException;

public interface NetworkCall {
	Source body() throws IOException;
	void abort();
}
