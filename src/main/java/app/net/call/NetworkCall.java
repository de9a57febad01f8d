package app.net.call;

import gj.h0_2;

import java.io.IOException;

public interface NetworkCall {
	/**
	 * Reading the body may throw IOException; abort is the way to cancel the call.
	 */
	h0_2 body() throws IOException;
	void abort();
}
